/*
 * openDatabase copies the asset to the app's database path in 8 KB chunks, and only when no file
 * is there yet. A failed copy deletes the partial file, so the next call copies again instead of
 * keeping a truncated database.
 */
package com.garsatix.monitor.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The bundled database (assets/monitor.db, named in litepal.xml) with the articles: copied into
 * place on first run, never overwritten later.
 */
public class SQLdm {

    private static final String DB_NAME = "monitor.db";

    public void openDatabase(Context context) {
        File file = context.getDatabasePath(DB_NAME);
        if (!file.exists()) {
            // On first run the databases directory may not exist yet.
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(DB_NAME);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read() returns -1 at the end, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                e.printStackTrace();
                file.delete();
            }
        }
    }
}
