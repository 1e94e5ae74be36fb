/*
 * Opens streams on files inside the context's files directory, which is read once in the
 * constructor; every path is resolved against it.
 */
package jp.syrebex.and.device;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files under the app's own files directory. Paths are relative to it.
 */
public class MyFileIO {
    private final File dir;

    public MyFileIO(Context ctx) {
        dir = ctx.getFilesDir();
    }

    public InputStream readFile(String path) throws IOException {
        return new FileInputStream(new File(dir, path));
    }

    public OutputStream writeFile(String path) throws IOException {
        File f = new File(dir, path);
        // Creates missing folders, so a path like "save/a.dat" can be written on first use.
        f.getParentFile().mkdirs();
        return new FileOutputStream(f);
    }
}
