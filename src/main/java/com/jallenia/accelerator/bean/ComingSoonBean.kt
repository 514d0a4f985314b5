/*
 * As a data class, two entries with equal fields compare equal and can be copied with changes;
 * every field except id has a default, so an ad slot needs only id, isAd and adTag.
 */
package com.jallenia.accelerator.bean

/**
 * A coming-soon game, or an ad slot (isAd) among them: its title, tags, age rating, score,
 * summary, whether it is featured, and its poster; name and icon are its title and poster.
 */
data class ComingSoonBean(
    val id: Int,
    val title: String = "",
    val tags: List<String> = emptyList(),
    val ageRating: String = "",
    val score: String = "",
    val summary: String = "",
    val isFeatured: Boolean = false,
    val posterRes: Int = 0,
    val content: Any? = null,
    val isAd: Boolean = false,
    val adTag: String = ""
) {
    val name: String
        get() = title

    val icon: Int
        get() = posterRes
}
