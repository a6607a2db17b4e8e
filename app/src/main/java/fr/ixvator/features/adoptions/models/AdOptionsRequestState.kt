/*
 * Four parcelable states for the ad options pricing request: idle, loading, failed or ready to
 * display; each is a singleton data object.
 */
package fr.ixvator.features.adoptions.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed class AdOptionsRequestState : Parcelable {

    @Parcelize
    data object Idle : AdOptionsRequestState()

    @Parcelize
    data object LoadingAdOptionsPricing : AdOptionsRequestState()

    @Parcelize
    data object ErrorAdOptionsPricing : AdOptionsRequestState()

    @Parcelize
    data object DisplayAdOptionsPricing : AdOptionsRequestState()

}
