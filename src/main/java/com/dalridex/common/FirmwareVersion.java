/*
 * Turns a firmware version string into one comparable integer through the shared INSTANCE.
 * parseVersion finds the first match of PATTERN, converts its three groups and packs them into a
 * single int. It logs and returns -1 when nothing matches or parsing fails.
 */
package com.dalridex.common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.Logger;

public final class FirmwareVersion {
    public static final FirmwareVersion INSTANCE = new FirmwareVersion();
    private static final Pattern PATTERN = Pattern.compile("v?(?<major>\\d{1,2}).(?<minor>\\d{1,2}).(?<patch>\\d{1,2})");
    public static final int $stable = 8;

    private FirmwareVersion() {
    }

    /**
     * Returns the version as major * 1000000 + minor * 1000 + patch, or -1 when it can't be read.
     */
    public final int parseVersion(String version) {
        Matcher matcher = PATTERN.matcher(version);
        int result = -1;

        try {
            // find accepts a match anywhere in the string, so "fw v2.10.3 beta" yields major 2,
            // minor 10, patch 3.
            if (matcher.find()) {
                String group = matcher.group("major");
                int value;
                if (group != null) {
                    value = Integer.parseInt(group);
                } else {
                    value = 0;
                }

                int major = value;
                group = matcher.group("minor");
                if (group != null) {
                    value = Integer.parseInt(group);
                } else {
                    value = 0;
                }

                int minor = value;
                group = matcher.group("patch");
                if (group != null) {
                    value = Integer.parseInt(group);
                } else {
                    value = 0;
                }

                // Each part has at most two digits, so the fields never overlap: 2.10.3 gives
                // 2*1000000 + 10*1000 + 3 = 2010003.
                result = major * 1000000 + minor * 1000 + value;
            }
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            logger.e(null, "couldn't parse version " + version);
        }

        return result;
    }
}
