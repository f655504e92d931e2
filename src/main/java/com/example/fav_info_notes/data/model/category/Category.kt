/*
 * Category with a name, numeric id and selection flag, plus a shared preset list of six where only
 * the first starts selected.
 */
package com.example.fav_info_notes.data.model.category

import androidx.annotation.Keep

@Keep
data class Category(
    val name: String,
    val id: Int,
    var isSelected: Boolean
) {
    companion object {
        /**
         * The entries are shared instances, so toggling isSelected on one changes it for every
         * reader.
         */
        @JvmField
        val categories: List<Category> = listOf(
            Category("Slot", 1, true),
            Category("Roulette", 2, false),
            Category("Poker", 3, false),
            Category("Blackjack", 4, false),
            Category("Keno", 5, false),
            Category("Craps", 6, false)
        )
    }
}
