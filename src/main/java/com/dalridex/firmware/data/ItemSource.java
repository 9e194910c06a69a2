/*
 * Gathers the shapes an item can take under one interface: holders of a string list or a list of
 * string pairs, items with a name and title plus an optional count or url, and a stateless empty
 * item. Callers tell the shapes apart by type and read them only through getters, since none of
 * them has a setter.
 */
package com.dalridex.firmware.data;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

interface ItemSource {

    final class StringListItem implements ItemSource {

        private List<String> items;

        public final List<String> getItems() {
            return items;
        }
    }

    final class PairListItem implements ItemSource {

        private List<Pair<String, String>> items;

        public final List<Pair<String, String>> getItems() {
            return items;
        }
    }

    final class CountedItem implements ItemSource {

        /**
         * Name and title are checked non-null in the constructor; count has no range check, so
         * zero and negative values are accepted.
         */
        private final String name;
        private final String title;
        private final int count;

        public CountedItem(String name, String title, int count) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(title, "title");
            this.name = name;
            this.title = title;
            this.count = count;
        }

        public final int getCount() {
            return count;
        }

        public final String getName() {
            return name;
        }

        public final String getTitle() {
            return title;
        }
    }

    final class NamedItem implements ItemSource {

        private final String name;
        private final String title;

        /**
         * Either string being null makes the constructor throw, naming that parameter.
         */
        public NamedItem(String name, String title) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(title, "title");
            this.name = name;
            this.title = title;
        }

        public final String getName() {
            return name;
        }

        public final String getTitle() {
            return title;
        }
    }

    final class LinkItem implements ItemSource {

        private final String name;
        private final String title;
        private final String url;

        /**
         * All three strings must be non-null; the url is stored as given, without parsing or
         * validation.
         */
        public LinkItem(String name, String title, String url) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.name = name;
            this.title = title;
            this.url = url;
        }

        public final String getName() {
            return name;
        }

        public final String getTitle() {
            return title;
        }

        public final String getUrl() {
            return url;
        }
    }

    final class EmptyItem implements ItemSource {

        /**
         * The only instance because the constructor is private; check for it by identity or by
         * type.
         */
        public static final EmptyItem INSTANCE = new EmptyItem();

        private EmptyItem() {}
    }
}
