package io.files;

import java.io.File;

import zg.m_2;

class RootPathHelper {

    /**
     * @return length of the path's root, or 0 if the path has no root
     */
    private static final int getRootLength(String path) {
        // Every branch depends on i. The javadoc rule holds: 0 means no root.
        int i = m_2.X(path, File.separatorChar, 0, false, 4, null);
        int s;

        if (i == 0) {
            // When i is 0 and the path is one character long, or its second character is not a
            // separator, the root length is 1.
            if (path.length() <= 1) return 1;
            if (path.charAt(1) != File.separatorChar) return 1;

            s = m_2.X(path, File.separatorChar, 2, false, 4, null);
            if (s >= 0) {
                int n = m_2.X(path, File.separatorChar, s + 1, false, 4, null);
                // A path with no further separator counts entirely as root.
                return n >= 0 ? n + 1 : path.length();
            }

            return 1;
        }
        if (i > 0 && (path.charAt(i - 1) == ':')) {
            return i + 1;
        }
        // When i is -1 and the second check passes, the whole path is treated as root.
        if (i == -1 && m_2.O(path, ':', false, 2, null)) {
            return path.length();
        }

        return 0;
    }

    /**
     * Returns whether the path of the file has a root.
     */
    public static final boolean isAbsolute(File f) {
        String path = f.getPath();
        return getRootLength(path) > 0;
    }

}
