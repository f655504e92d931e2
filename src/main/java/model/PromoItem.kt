package model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

/**
 * One promo card. destination is the value PromoAdapter hands to Listener.onNavigate.
 */
@Keep
data class PromoItem(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    val destination: Int
)
