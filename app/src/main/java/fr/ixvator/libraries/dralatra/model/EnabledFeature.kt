/*
 * Profile features that can be switched on, listed in RentalProfile.enabledFeatures.
 */
package fr.ixvator.libraries.dralatra.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class EnabledFeature : Parcelable {
    CHECKED_IDENTITY,
    CHECKED_INCOME
}
