/*
 * Lists the promo cards of the home screen, each with an image, a title and the navigation index
 * it hands on when chosen.
 */
package data

import com.jokerinfogamer33.R
import model.PromoItem

/**
 * The three games in HomeFragment.onNavigate order: roll, candy, ancient.
 */
object PromoItems {
    @JvmField
    val items: List<PromoItem> = listOf(
        PromoItem(R.drawable.promo_roll, R.string.promo_roll, 0),
        PromoItem(R.drawable.promo_candy, R.string.promo_candy, 1),
        PromoItem(R.drawable.promo_ancient, R.string.promo_ancient, 2)
    )
}
