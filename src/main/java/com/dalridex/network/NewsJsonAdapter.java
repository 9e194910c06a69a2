/*
 * Converts a decoded JSON list of NullableNews items into News entities for Moshi. Items whose
 * cover is null are dropped, a null icon becomes an empty string, and every other field is passed
 * through as read.
 */
package com.dalridex.network;

import com.squareup.moshi.FromJson;
import com.dalridex.room.entities.News;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NewsJsonAdapter {

    @FromJson
    public final List<News> selverioFromJson(List<NullableNews> jsonList) {
        Intrinsics.checkNotNullParameter(jsonList, "jsonList");
        List<News> list = new ArrayList<>();

        // Entries without a cover are skipped
        for (NullableNews item : jsonList) {
            if (item.getCover() != null) {
                News news = new News(
                        item.getId(),
                        item.getDate(),
                        item.getUrl(),
                        item.getTitle(),
                        item.getDescription(),
                        item.getIcon() != null ? item.getIcon() : "",
                        item.getCover(),
                        item.getContent());

                list.add(news);
            }
        }
        // Output keeps the input order; an empty input gives an empty list.
        return list;
    }

}
