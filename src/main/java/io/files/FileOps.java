/*
 * Static helpers that take a file's extension from its name and join a base file with a relative
 * path, returning the relative path unchanged when RootPathHelper finds a root in it.
 */
package io.files;

import java.io.File;

import zg.m_2;

class FileOps extends FileOpsBase {
    public static String getExtension(File file) {
        String name = file.getName();

        return m_2.I0(name, '.', "");
    }

    public static final File resolveFile(File file, File relative) {
        if (RootPathHelper.isAbsolute(relative)) {
            return relative;
        } else {
            String path = file.toString();
            // No separator is added after an empty base, so base "" and relative "a.txt" give just
            // "a.txt".
            return (((path.length() == 0) || m_2.O(path, File.separatorChar, false, 2, null))
                    ? new File(path + relative)
                    : new File(path + File.separatorChar + relative));
        }
    }

    public static File resolve(File file, String relative) {
        return resolveFile(file, new File(relative));
    }
}
