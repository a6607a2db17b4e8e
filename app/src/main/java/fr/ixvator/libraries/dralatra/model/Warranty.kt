package fr.ixvator.libraries.dralatra.model

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.ixvator.libraries.dralatra.R

/**
 * Return a string representing a warranty
 */
fun Warranty.displayWarranty(
    context: Context,
    guarantorsCount: Int?
): String = when (this) {
    // A null count selects the plural form for 0 and is shown as 0 in the format argument.
    Warranty.NEXT_OF_KIN -> context.resources.getQuantityString(
        R.plurals.real_estate_tenant_profile_warranty_next_of_kin,
        guarantorsCount ?: 0,
        guarantorsCount ?: 0
    )
    // Here the Context is given as a parameter, unlike displayWarrantyFormOption, which must run
    // inside a composition.
    Warranty.GARANTIE_VISALE -> context.getString(R.string.real_estate_tenant_profile_warranty_garantie_visale)
    Warranty.BANK -> context.getString(R.string.real_estate_tenant_profile_warranty_bank)
    Warranty.NONE -> context.getString(R.string.real_estate_tenant_profile_warranty_none)
}

/**
 * Readable string of Warranty to display as a form option
 */
@Composable
fun Warranty.displayWarrantyFormOption() = when (this) {
    // The form option uses the plain string, not the plural, because no guarantor count is known
    // yet.
    Warranty.NEXT_OF_KIN -> stringResource(R.string.real_estate_tenant_profile_warranty_next_of_kin)
    Warranty.GARANTIE_VISALE -> stringResource(R.string.real_estate_tenant_profile_warranty_garantie_visale)
    Warranty.BANK -> stringResource(R.string.real_estate_tenant_profile_warranty_bank)
    Warranty.NONE -> stringResource(R.string.real_estate_tenant_profile_warranty_none)
}
