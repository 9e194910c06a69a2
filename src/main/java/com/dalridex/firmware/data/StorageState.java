/*
 * Pairs a non-null list of installation items with an optional active item. Equality, hash and
 * text form are built from both fields, so two states with equal lists and equal active items
 * compare equal, and a state can be compared for change or used as a map key.
 */
package com.dalridex.firmware.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StorageState {

    private final List<InstallationOperationItem> items;
    private final InstallationOperationItem activeItem;

    public StorageState(List<InstallationOperationItem> list, InstallationOperationItem activeItem) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        this.activeItem = activeItem;
    }

    public final InstallationOperationItem getActiveItem() {
        return activeItem;
    }

    public final List<InstallationOperationItem> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StorageState)) {
            return false;
        }
        StorageState other2 = (StorageState) other;
        if (!Intrinsics.areEqual(items, other2.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(activeItem, other2.activeItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is the list hash times 31 plus the active item's hash, where a null active item
        // counts as 0; for example, a list hash of 2 and no active item gives 62.
        int result = items.hashCode() * 31;
        InstallationOperationItem item = activeItem;
        return result + (item == null ? 0 : item.hashCode());
    }

    @Override
    public String toString() {
        return "StorageState(list=" + items + ", activeItem=" + activeItem + ")";
    }
}
