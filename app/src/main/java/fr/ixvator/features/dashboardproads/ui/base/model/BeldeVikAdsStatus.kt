/*
 * Lists the four states an ad can take, made parcelable so it can pass through a Bundle.
 */
package fr.ixvator.features.dashboardproads.ui.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class BeldeVikAdsStatus : Parcelable {
    ACTIVE,
    EXPIRED,
    PAUSED,
    SUSPENDED
}
