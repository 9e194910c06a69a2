/*
 * Mutable holder that pairs a DiscoveredCube, which may be null, with a list of SavedSetting
 * entries. The list starts empty, and its setter rejects null with a NullPointerException.
 */
package com.dalridex.room.entities;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SettingsForCube {
    public static final int $stable = 8;
    private DiscoveredCube discoveredCube;
    private List<SavedSetting> savedSettings = new ArrayList();

    public final DiscoveredCube getDiscoveredCube() {
        return this.discoveredCube;
    }

    /**
     * Returns the held list itself, so adding to it changes this object's state.
     */
    public final List<SavedSetting> getSavedSettings() {
        return this.savedSettings;
    }

    public final void setDiscoveredCube(DiscoveredCube discoveredCube) {
        this.discoveredCube = discoveredCube;
    }

    public final void setSavedSettings(List<SavedSetting> savedSettings) {
        Intrinsics.checkNotNullParameter(savedSettings, "<set-?>");
        this.savedSettings = savedSettings;
    }
}
