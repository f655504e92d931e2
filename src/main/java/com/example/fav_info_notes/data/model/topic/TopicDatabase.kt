/*
 * A flat topic record with a Long date, a plain-string title and text, and a category.
 */
package com.example.fav_info_notes.data.model.topic

import androidx.annotation.Keep

@Keep
data class TopicDatabase(
    val id: Int,
    val date: Long,
    val link: String,
    val title: String,
    val text: String,
    val image: String,
    val category: String
)
