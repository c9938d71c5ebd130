// Stand-in for pickmedialib's FileUtils (not served): folder creation.
package com.quexin.pickmedialib;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** Creates the folder and any missing parents; true when it exists as a folder afterwards. */
    public static boolean createFolder(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs() || dir.isDirectory();
    }
}
