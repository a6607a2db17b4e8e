/*
 * Kinds of additional income, including an explicit none value. It is parcelable so it can go in a
 * Bundle.
 */
package fr.ixvator.features.dralatra.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal enum class AdditionalIncomeType : Parcelable {
    NO_ADDITIONAL_INCOME,
    RENTAL_PROPERTY_INVESTMENT,
    SOCIAL_WELFARE,
    ALIMONY,
    GRANT

}
