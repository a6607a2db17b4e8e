/*
 * Kinds of additional income; NO_ADDITIONAL_INCOME is an explicit value, distinct from null.
 */
package fr.ixvator.libraries.dralatra.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AdditionalIncomeType : Parcelable {
    NO_ADDITIONAL_INCOME,
    RENTAL_PROPERTY_INVESTMENT,
    SOCIAL_WELFARE,
    ALIMONY,
    GRANT
}
