/*
 * Declares the two Parcelable results the cart screen can hand back: exit to the ads, or exit to
 * deposit.
 */
package fr.ixvator.features.adoptions.cart

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface AdOptionsCartFragmentNavigator {
    sealed interface AdOptionsCartFragmentResult : Parcelable {
        @Parcelize
        data object ExitAndGoToAds : AdOptionsCartFragmentResult

        @Parcelize
        data object ExitAndGoToDeposit : AdOptionsCartFragmentResult
    }
}
