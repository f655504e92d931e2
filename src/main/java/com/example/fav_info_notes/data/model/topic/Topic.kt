/*
 * A topic with wrapped title and content, where image is the only field that can be reassigned.
 */
package com.example.fav_info_notes.data.model.topic

import androidx.annotation.Keep

@Keep
data class Topic(
    val id: Int,
    val date: String,
    val link: String,
    val title: Rendered,
    val content: Rendered,
    var image: String = ""
) {
    companion object
}
