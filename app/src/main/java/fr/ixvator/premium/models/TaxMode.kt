/*
 * Parcelable two-value enum for a with-taxes or without-taxes mode.
 */
package fr.ixvator.premium.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TaxMode : Parcelable {
    WITH_TAXES,
    WITHOUT_TAXES
}
