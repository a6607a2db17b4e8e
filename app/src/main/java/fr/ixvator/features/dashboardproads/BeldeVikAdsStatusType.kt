/*
 * Defines a closed, Parcelable set of six data-object statuses; each is a singleton with no
 * fields, so a when over this type can be exhaustive.
 */
package fr.ixvator.features.dashboardproads

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class BeldeVikAdsStatusType : Parcelable {

    data object None : BeldeVikAdsStatusType()

    data object NoContacts : BeldeVikAdsStatusType()

    data object NoIssue : BeldeVikAdsStatusType()

    data object NeverBumped : BeldeVikAdsStatusType()

    data object LowAttraction : BeldeVikAdsStatusType()

    data object LowVisibility : BeldeVikAdsStatusType()
}
