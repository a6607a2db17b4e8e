/*
 * Turns each warranty value into user-facing text from Android resources: next of kin uses a
 * plural resource chosen and formatted by the guarantor count, while the other kinds use fixed
 * strings.
 */
@file:JvmName("WarrantyKt")

package fr.ixvator.features.dralatra.model

import android.content.Context
import fr.ixvator.features.dralatra.R

/**
 * The when covers all four values with no else branch, so adding a warranty kind fails compilation
 * until it gets a branch here.
 */
fun Warranty.displayWarranty(context: Context, guarantorsCount: Int?): String {
    return when (this) {
        Warranty.NEXT_OF_KIN -> {
            // A null guarantorsCount selects the zero plural form and is shown
            // as 0 in the format argument.
            context.resources.getQuantityString(
                R.plurals.real_estate_tenant_profile_warranty_next_of_kin,
                guarantorsCount ?: 0,
                guarantorsCount ?: 0,
            )
        }

        Warranty.GARANTIE_VISALE -> {
            context.getString(R.string.real_estate_tenant_profile_warranty_garantie_visale)
        }

        Warranty.BANK -> {
            context.getString(R.string.real_estate_tenant_profile_warranty_bank)
        }

        Warranty.NONE -> {
            context.getString(R.string.real_estate_tenant_profile_warranty_none)
        }
    }
}
