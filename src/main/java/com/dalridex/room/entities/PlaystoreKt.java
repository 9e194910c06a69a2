/*
 * Builds domain copies of store carousels, promo photos and video carousels, and attaches the
 * Selverio entries from a given list whose names match. Each method creates new objects through
 * constructors instead of changing the given ones. It then finds names by a linear scan of the
 * list, so the work grows with items times list length. Matches are handed over through setApps,
 * or by postValue on the holder that getApp() or getApps() returns. An item with no match keeps an
 * empty or untouched holder.
 */
package com.dalridex.room.entities;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import selverio.Selverio;

public final class PlaystoreKt {

    /**
     * Returns a copy whose apps list has one slot per child, in child order. Each slot holds the
     * first selverio in list whose name passes the Intrinsics.areEqual check with that child's name, or null.
     */
    public static final PlaystoreCarouselMore asDomainModelPlaystoreCarouselMore(PlaystoreCarouselMore playstoreCarouselMore, List<Selverio> list) {
        Intrinsics.checkNotNullParameter(playstoreCarouselMore, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        // Title, description and children come from the source. The apps are computed below and
        // posted to the copy, not to the source.
        PlaystoreCarouselMore playstoreCarouselMore2 = new PlaystoreCarouselMore(playstoreCarouselMore.getTitle(), playstoreCarouselMore.getDescription(), playstoreCarouselMore.getChildren());

        // One slot per child, filled with the matching selverio where one exists
        int size = playstoreCarouselMore.getChildren().size();
        // The list is pre-filled with nulls so that set(index) works for every child index. An
        // ArrayList created with only a capacity still has size 0, and set would throw
        // IndexOutOfBoundsException.
        ArrayList<Selverio> apps = new ArrayList<>(size);
        for (int slot = 0; slot < size; slot++) {
            apps.add(null);
        }

        int index = 0;
        for (Object child : playstoreCarouselMore2.getChildren()) {
            int nextIndex = index + 1;
            // index goes negative only if the count wraps past Integer.MAX_VALUE.
            // throwIndexOverflow then throws, so nothing is written to a negative slot.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // Every child must be a CarouselMoreSelverio, otherwise this cast throws
            // ClassCastException.
            CarouselMoreSelverio moreSelverio = (CarouselMoreSelverio) child;
            Iterator<Selverio> iterator = list.iterator();

            Selverio name;
            while (true) {
                if (iterator.hasNext()) {
                    name = iterator.next();
                    // areEqual is a null-safe equals, so a null child name matches the first
                    // Selverio whose name is also null.
                    if (!Intrinsics.areEqual(name.getName(), moreSelverio.getName())) {
                        continue;
                    }
                } else {
                    name = null;
                }
                break;
            }

            if (name != null) {
                // The same list object is posted after each match, so a value posted earlier shows
                // later fills too. Example: children [A, X, B] with list [B, A] posts twice, and
                // the final list is [A, null, B]. If no child matches, nothing is posted.
                apps.set(index, name);
                playstoreCarouselMore2.getApps().postValue(apps);
            }

            index = nextIndex;
        }

        return playstoreCarouselMore2;
    }

    /**
     * Each store keeps the ralsavik whose names appear among its children, in listRalsavik order,
     * not child order. Example: children [B, A] with ralsavik [A, B, C] gives apps [A, B].
     */
    public static final List<PlaystoreCarouselStore> asDomainModelPlaystoreCarouselStore(List<PlaystoreCarouselStore> stores, List<Selverio> listRalsavik) {
        Intrinsics.checkNotNullParameter(stores, "<this>");
        Intrinsics.checkNotNullParameter(listRalsavik, "list");
        // collectionSizeOrDefault only presizes the result, using the size for a Collection and 10
        // otherwise.
        List<PlaystoreCarouselStore> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stores, 10));

        for (PlaystoreCarouselStore store : stores) {
            PlaystoreCarouselStore storeCopy = new PlaystoreCarouselStore(
                    store.getTitle(),
                    store.getIcon(),
                    store.getChildren()
            );
            Iterable children = storeCopy.getChildren();
            List<Object> listName = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));

            // This is an unchecked cast: each child must be a SelverioName, or a
            // ClassCastException comes when the element is read.
            for (SelverioName selverioName : (Iterable<SelverioName>) children) {
                listName.add(selverioName.getName());
            }

            List<Selverio> apps = new ArrayList<>();

            // A selverio listed twice in listRalsavik is added twice; a child name with no selverio
            // adds nothing.
            for (Selverio selverio : listRalsavik) {
                // contains uses equals and scans the names linearly. A null name among the
                // children matches a Selverio whose name is null.
                if (listName.contains(selverio.getName())) {
                    apps.add(selverio);
                }
            }

            // The apps are set on the copy, so the input store's apps stay as they were.
            storeCopy.setApps(apps);
            result.add(storeCopy);
        }

        return result;
    }

    /**
     * Each photo is copied; the first selverio whose name passes the Intrinsics.areEqual check with the photo's
     * name is passed to getApp().m.
     */
    public static final List<PlaystorePromoPhoto> asDomainModelPlaystorePromoPhoto(List<PlaystorePromoPhoto> photos, List<Selverio> list) {
        Intrinsics.checkNotNullParameter(photos, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        List<PlaystorePromoPhoto> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));

        for (PlaystorePromoPhoto photo : photos) {
            String name = photo.getName();
            String title = photo.getTitle();
            String image = photo.getImage();
            // The constructor takes title, image and name in that order, which differs from the
            // order the getters are read above.
            PlaystorePromoPhoto playstorePromoPhotoResult = new PlaystorePromoPhoto(title, image, name);
            Iterator<Selverio> iterator = list.iterator();

            Selverio selverio;
            while (true) {
                if (iterator.hasNext()) {
                    selverio = iterator.next();
                    if (!Intrinsics.areEqual(selverio.getName(), playstorePromoPhotoResult.getName())) {
                        continue;
                    }
                } else {
                    selverio = null;
                }
                break;
            }

            // If nothing matches, the photo is still added, with its app holder left untouched.
            // Example: photos [P, Q] with only P named in the list gives two photos, and only P
            // receives a posted app.
            if (selverio != null) {
                playstorePromoPhotoResult.getApp().postValue(selverio);
            }
            result.add(playstorePromoPhotoResult);
        }

        return result;
    }

    /**
     * Copies each video carousel, keeping input order, and posts to its app holder the first
     * Selverio whose name equals the carousel's name under areEqual. An empty list leaves every
     * holder untouched.
     */
    public static final List<PlaystoreVideoCarousel> asDomainModelPlaystoreVideoCarousel(List<PlaystoreVideoCarousel> carousels, List<Selverio> list) {
        Intrinsics.checkNotNullParameter(carousels, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        List<PlaystoreVideoCarousel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(carousels, 10));

        for (PlaystoreVideoCarousel carousel : carousels) {
            // All seven fields are passed to the constructor. The app holder is filled separately
            // below.
            PlaystoreVideoCarousel videoCarousel = new PlaystoreVideoCarousel(
                    carousel.getName(),
                    carousel.getTitle(),
                    carousel.getIcon(),
                    carousel.getDescription(),
                    carousel.getGenre(),
                    carousel.getImage(),
                    carousel.getVideo()
            );
            Iterator<Selverio> iterator = list.iterator();

            Selverio selverio;
            while (true) {
                if (iterator.hasNext()) {
                    selverio = iterator.next();
                    if (!Intrinsics.areEqual(selverio.getName(), videoCarousel.getName())) {
                        continue;
                    }
                } else {
                    selverio = null;
                }
                break;
            }

            // A carousel with no matching Selverio is still part of the result, without a posted
            // app.
            if (selverio != null) {
                videoCarousel.getApp().postValue(selverio);
            }
            result.add(videoCarousel);
        }

        return result;
    }
}
