/*
 * Note whose fields may all be null; only content, date and isEditMode can change after creation.
 */
package com.example.fav_info_notes.data.model.note

import androidx.annotation.Keep

@Keep
data class Note(
    val id: Int? = null,
    val title: String? = null,
    var content: String? = null,
    var date: Long? = null,
    var isEditMode: Boolean = false
)
