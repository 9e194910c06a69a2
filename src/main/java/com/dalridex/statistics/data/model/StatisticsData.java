/*
 * Immutable value holding hwid, cubeStats and firmware strings plus a list of AppStats, all of
 * which must be non-null at construction. Equality, hash code and text form each cover all four
 * fields, in declaration order. The @JsonClass annotation asks Moshi for a generated adapter.
 */
package com.dalridex.statistics.data.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class StatisticsData {

    private final String hwid;

    private final String cubeStats;

    private final String firmware;

    /**
     * Stored as given, so equality depends on the list's own equals, which compares elements in
     * order.
     */
    private final List<AppStats> appStats;

    /**
     * A null argument throws NullPointerException naming that parameter, before any field is set.
     */
    public StatisticsData(String hwid, String cubeStats, String firmware, List<AppStats> appStats) {
        Intrinsics.checkNotNullParameter(hwid, "hwid");
        Intrinsics.checkNotNullParameter(cubeStats, "cubeStats");
        Intrinsics.checkNotNullParameter(firmware, "firmware");
        Intrinsics.checkNotNullParameter(appStats, "appStats");
        this.hwid = hwid;
        this.cubeStats = cubeStats;
        this.firmware = firmware;
        this.appStats = appStats;
    }

    public final List<AppStats> getAppStats() {
        return this.appStats;
    }

    public final String getCubeStats() {
        return this.cubeStats;
    }

    public final String getFirmware() {
        return this.firmware;
    }

    public final String getHwid() {
        return this.hwid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StatisticsData)) {
            return false;
        } else {
            StatisticsData data = (StatisticsData) other;
            if (!Intrinsics.areEqual(this.hwid, data.hwid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cubeStats, data.cubeStats)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firmware, data.firmware)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.appStats, data.appStats);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the four hashes as h = ((hwid*31 + cubeStats)*31 + firmware)*31 + appStats,
        // with int overflow wrapping silently. Example: hashes 1, 2, 3 and 4 give ((33*31+3)*31)+4
        // = 31810. The same fields as equals are used, so equal objects hash alike.
        return (((this.hwid.hashCode() * 31 + this.cubeStats.hashCode()) * 31 + this.firmware.hashCode()) * 31) + this.appStats.hashCode();
    }

    @Override
    public String toString() {
        return "StatisticsData(hwid=" + this.hwid + ", cubeStats=" + this.cubeStats + ", firmware=" + this.firmware + ", appStats=" + this.appStats + ')';
    }
}
