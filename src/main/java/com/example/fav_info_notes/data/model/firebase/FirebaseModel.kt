/*
 * Top-level model pairing a url with optional Checks, which default to an empty instance rather
 * than null.
 */
package com.example.fav_info_notes.data.model.firebase

import androidx.annotation.Keep

@Keep
data class FirebaseModel(
    var url: String = "",
    var checks: Checks? = Checks()
)
