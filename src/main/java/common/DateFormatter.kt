/*
 * Formats an epoch-millisecond timestamp as day.month.year text in the device's default locale and
 * time zone.
 */
package common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows the epoch-millisecond dates of topics and notes as day.month.year.
 */
object DateFormatter {
    /**
     * A new formatter is built on every call, so no SimpleDateFormat instance is shared between
     * callers or threads.
     */
    fun format(date: Long): String = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(date))
}
