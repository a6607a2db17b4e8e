/*
 * Maps a score category to the string and drawable resources for its badge. A null category falls
 * back to a general good-reviews title and the reputation icon.
 */
package com.oblera.trust.feature.profile.reputation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.oblera.trust.R
import com.oblera.trust.feature.profile.reputation.ScoreCategory.*

internal class CategoryBadgeViewModel constructor(
        val category: ScoreCategory?
) {

    // This when has no else branch, so it must cover every ScoreCategory value; a new value needs
    // a branch here and in icon.
    @StringRes
    val title: Int = when (category) {
        null -> R.string.trust_badge_good_reviews
        COMMUNICATION -> R.string.trust_badge_communication
        TRANSACTION -> R.string.trust_badge_transaction
        AS_ADVERTISED -> R.string.trust_badge_description
        PAYMENT -> R.string.trust_badge_payment
    }

    @DrawableRes
    val icon: Int = when (category) {
        null -> R.drawable.trust_ic_reputation_24dp
        COMMUNICATION -> R.drawable.trust_ic_communication_24dp
        TRANSACTION -> R.drawable.trust_ic_transaction_24dp
        AS_ADVERTISED -> R.drawable.trust_ic_as_advertised_24dp
        PAYMENT -> R.drawable.trust_ic_payment_24dp
    }
}
