/*
 * Public entry points that pass extension lookup and path resolution straight through to the
 * package-private FileOps.
 */
package io.files;

import java.io.File;

public final class PathUtils extends FileOps {
    public static String getExtension(File file) {
        return FileOps.getExtension(file);
    }

    public static File resolve(File file, String relative) {
        return FileOps.resolve(file, relative);
    }
}
