/*
 * Holds an open flag, a host and nested CheckLists; because every field has a default, a
 * no-argument constructor exists.
 */
package com.example.fav_info_notes.data.model.firebase

import androidx.annotation.Keep

@Keep
data class Checks(
    var isOpen: Boolean = false,
    var host: String = "",
    var lists: CheckLists? = CheckLists()
)
