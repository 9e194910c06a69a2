package com.dalridex.room.entities;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SelverioSectionKt {

    /**
     * Builds a new list of new SelverioSection objects with the same id, name and sort; the input
     * list is left unchanged.
     */
    public static final List<SelverioSection> asDomainModel(List<SelverioSection> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Capacity is the input size, or 10 when the size is unknown.
        List<SelverioSection> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

        for (SelverioSection selverio : list) {
            SelverioSection cubletSection = new SelverioSection(selverio.getId(), selverio.getName(), selverio.getSort());
            arrayList.add(cubletSection);
        }

        return arrayList;
    }
}
