/*
 * Checks file names for image extensions and saves downloaded response bodies to disk. Both save
 * methods pass a body, a target folder and a name to write. write creates the folder if needed,
 * streams the body into the file and reports failure as null.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import okhttp3.ResponseBody;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * Tells images from other files by name, and writes downloaded files into the app's folder on
 * external storage, share copies into the app's external cache.
 */
public class FileUtils {

    private static final String[] IMAGE_TYPES = {".png", ".jpg", ".jpeg", ".gif", ".bmp"};

    private Context context;

    public FileUtils(Context context) {
        this.context = context;
    }

    public boolean checkViewFileImage(String fileName) {
        // Locale.ROOT keeps the lower-casing the same whatever the device language, so "A.JPG"
        // matches ".jpg".
        String name = fileName.toLowerCase(Locale.ROOT);
        for (String type : IMAGE_TYPES) {
            if (name.endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    public boolean writeResponseBodyToDisk(Context context, ResponseBody body, String fileName) {
        return write(body, new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name)), fileName) != null;
    }

    /**
     * Returns the written share copy's path, apart from the saved files, or null when it could
     * not be written.
     */
    public String writeResponseBodyToDiskAndShare(Context context, ResponseBody body, String fileName) {
        File file = write(body, context.getExternalCacheDir(), fileName);
        return file != null ? file.getAbsolutePath() : null;
    }

    private File write(ResponseBody body, File folder, String fileName) {
        // && binds tighter than ||, so the write gives up when there is no folder, or when the
        // folder is missing and cannot be made.
        if (folder == null || !folder.exists() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, fileName);
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int read;
            // read returns how many bytes it filled, and only those are written; a 10000-byte body
            // goes out as 4096, 4096 and 1808.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
