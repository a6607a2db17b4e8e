/*
 * Maps each library LeaseTerm to a localized tenant-profile duration label, read from string
 * resources through the given Context.
 */
package fr.ixvator.features.dralatra.model

import android.content.Context
import fr.ixvator.features.dralatra.R
import fr.ixvator.libraries.dralatra.model.LeaseTerm

/**
 * There is no else branch, so a new LeaseTerm constant stops compilation until it gets a label
 * here.
 */
fun LeaseTerm.displayDuration(context: Context): String = when (this) {
    LeaseTerm.LESS_THAN_A_YEAR -> context.getString(R.string.real_estate_tenant_profile_less_than_a_year)
    LeaseTerm.BETWEEN_1_TO_3_YEARS -> context.getString(R.string.real_estate_tenant_profile_between_1_to_3_years)
    LeaseTerm.MORE_THAN_3_YEARS -> context.getString(R.string.real_estate_tenant_profile_more_than_3_years)
}
