/*
 * Turns each additional income type into a localized label read from the given context's string
 * resources. The JvmName annotation sets the class name Java callers use to reach this extension.
 */
@file:JvmName("AdditionalIncomeTypeKt")

package fr.ixvator.features.dralatra.model

import android.content.Context
import fr.ixvator.features.dralatra.R
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType

/**
 * The when has no else branch and covers every enum constant, so a new constant will not compile
 * until it gets a label here.
 */
internal fun AdditionalIncomeType.displayType(context: Context): String =
    when (this) {
        // No additional income reuses the bottom sheet's no-selection text rather than a label of
        // its own.
        AdditionalIncomeType.NO_ADDITIONAL_INCOME -> context.getString(R.string.real_estate_tenant_profile_bottom_sheet_not_selection)
        AdditionalIncomeType.RENTAL_PROPERTY_INVESTMENT -> context.getString(R.string.real_estate_tenant_profile_rental_property_investment)
        AdditionalIncomeType.SOCIAL_WELFARE -> context.getString(R.string.real_estate_tenant_profile_social_welfare)
        AdditionalIncomeType.ALIMONY -> context.getString(R.string.real_estate_tenant_profile_alimony)
        AdditionalIncomeType.GRANT -> context.getString(R.string.real_estate_tenant_profile_grant)
    }
