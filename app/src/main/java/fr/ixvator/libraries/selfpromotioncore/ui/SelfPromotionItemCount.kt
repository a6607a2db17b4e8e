package fr.ixvator.libraries.selfpromotioncore.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How many items a self-promotion layout shows ([itemCount] of the configured components).
 */
@Parcelize
enum class SelfPromotionItemCount(val itemCount: Int) : Parcelable {
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
}
