/*
 * Country selection state: selected indices for country and country code, both zero by default,
 * over allowed Serializable countries.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import aJ.AnimatedLoopSerializer
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryOptions(
    val selectedCountryIndex: Int = 0,
    val selectedCountryCodeIndex: Int = 0,
    val allowedCountries: List<Serializable> = AnimatedLoopSerializer.defaultAllowedCountries()
) : Parcelable
