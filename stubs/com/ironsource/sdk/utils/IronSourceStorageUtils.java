// Stand-in for ironSource's storage helpers (ironSource is not served).
package com.ironsource.sdk.utils;

import java.io.File;

public final class IronSourceStorageUtils {
    private IronSourceStorageUtils() {
    }

    public static String buildAbsolutePathToDirInCache(String root, String directory) {
        return new File(root, directory).getAbsolutePath();
    }

    public static boolean deleteFolder(String path) {
        return delete(new File(path));
    }

    public static boolean makeDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
