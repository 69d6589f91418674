package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the PDF viewer widget (no package serves it): a plain view that takes the stream,
 * keeps its bytes and counts the pages of the document. It draws no PDF.
 */
public class PDFView extends View {

    private byte[] bytes;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public byte[] getBytes() {
        return bytes;
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {

        private InputStream stream;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        /**
         * Ignored here, as are the next two setters; the library applies page spacing, annotation
         * rendering and antialiasing.
         */
        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            return this;
        }

        /**
         * The library renders the pages on load; this load only counts page markers.
         */
        public void load() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            try {
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                return;
            }
            bytes = out.toByteArray();
            String text = new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
            pageCount = text.split("/Type\\s*/Page[^s]", -1).length - 1;
            invalidate();
        }
    }
}
