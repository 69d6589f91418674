#!/bin/bash
# Unpacks every AAR that Maven resolved: its classes go to target/classes (test-only AARs to
# target/test-classes), its res and manifest package go to one aapt run that makes R.
set -e
PKG="$1"
T=target
rm -rf $T/aars $T/generated-sources/r
mkdir -p $T/aars $T/classes $T/test-classes $T/generated-sources/r
RES=(-S src/main/res)
EXTRA=()
n=0
for aar in $(tr ':' '\n' < $T/aars-all.txt); do
  n=$((n+1))
  d=$T/aars/$n
  mkdir -p $d
  unzip -q -o "$aar" -d $d
  out=$T/test-classes
  if tr ':' '\n' < $T/aars-runtime.txt | grep -qxF "$aar"; then out=$T/classes; fi
  for jar in $d/classes.jar $d/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $out -x 'META-INF/*'
  done
  [ -d $d/res ] && RES+=(-S $d/res)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -n "$p" ] && EXTRA+=("$p")
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${RES[@]}" "${ASSETS[@]}" \
  --extra-packages "$(IFS=:; echo "${EXTRA[*]}")" -J $T/generated-sources/r -F $T/resources.ap_
