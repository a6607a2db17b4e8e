/*
 * Maps each MovingInDate imported from the libraries package to a localized move-in label, read
 * from string resources through the given Context.
 */
package fr.ixvator.features.dralatra.model

import android.content.Context
import fr.ixvator.features.dralatra.R
import fr.ixvator.libraries.dralatra.model.MovingInDate

/**
 * There is no else branch, so any added constant needs its own string here.
 */
fun MovingInDate.displayDate(context: Context): String = when (this) {
    MovingInDate.ASAP -> context.getString(R.string.real_estate_tenant_profile_asap)
    MovingInDate.IN_ABOUT_A_MONTH -> context.getString(R.string.real_estate_tenant_profile_in_about_a_month)
    MovingInDate.MORE_THAN_A_MONTH -> context.getString(R.string.real_estate_tenant_profile_more_than_a_month)
}
