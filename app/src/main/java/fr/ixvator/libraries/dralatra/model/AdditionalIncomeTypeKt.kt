package fr.ixvator.libraries.dralatra.model

import android.content.Context
import fr.ixvator.libraries.dralatra.R

/**
 * The label of each type, as `features.dralatra.model.displayType` gives it for that package's copy
 * of the enum (same constants); NO_ADDITIONAL_INCOME shows the bottom sheet's "no selection" text.
 */
fun AdditionalIncomeType.displayType(context: Context): String = when (this) {
    AdditionalIncomeType.NO_ADDITIONAL_INCOME -> context.getString(R.string.real_estate_tenant_profile_bottom_sheet_not_selection)
    AdditionalIncomeType.RENTAL_PROPERTY_INVESTMENT -> context.getString(R.string.real_estate_tenant_profile_rental_property_investment)
    AdditionalIncomeType.SOCIAL_WELFARE -> context.getString(R.string.real_estate_tenant_profile_social_welfare)
    AdditionalIncomeType.ALIMONY -> context.getString(R.string.real_estate_tenant_profile_alimony)
    AdditionalIncomeType.GRANT -> context.getString(R.string.real_estate_tenant_profile_grant)
}
