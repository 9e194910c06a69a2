/*
 * Bundles one main banner and one more-carousel with lists of video carousels, promo photos and
 * store carousels.
 */
package com.dalridex.room.entities

data class Playstore(
    val main_banner:PlaystoreMainBanner,
    val video_carousel: List<PlaystoreVideoCarousel>,
    val promo_photos: List<PlaystorePromoPhoto>,
    val carousel_store: List<PlaystoreCarouselStore>,
    val carousel_more: PlaystoreCarouselMore,
)
