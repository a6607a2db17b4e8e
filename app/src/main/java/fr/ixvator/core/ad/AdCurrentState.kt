package fr.ixvator.core.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where an ad stands in its life (moderation, payment, removal). */
@Parcelize
enum class AdCurrentState : Parcelable {
    ACCEPTED,
    PENDING_REVIEW,
    REFUSED,
    UNPAID,
    DISABLED,
    DELETED,
    UNKNOWN,
}
