/*
 * Holds two string lists, phone and language, which start empty and sit inside Checks.
 */
package com.example.fav_info_notes.data.model.firebase

import androidx.annotation.Keep

@Keep
data class CheckLists(
    var phone: ArrayList<String> = ArrayList(),
    var language: ArrayList<String> = ArrayList()
)
