/*
 * Holds one rendered text string, which Topic uses for its title and content.
 */
package com.example.fav_info_notes.data.model.topic

import androidx.annotation.Keep

@Keep
data class Rendered(val rendered: String)
