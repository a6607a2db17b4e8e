/*
 * Builds an InformationState from the view model's store data and publishes it through
 * infoLiveData. Optional fields come out null when their source is missing or blank, when a
 * visibility marker hides them, or when a feature flag is off. The activity zone and the plain map
 * location never appear together: the location is only considered when no zone survives the flag
 * checks.
 */
package app.categories

import app.featureflags.TorteNiaDisableOpeningHoursToggle
import app.featureflags.TorteNiaLocationOnMap
import app.featureflags.TorteNiaShowActivityZoneFlag
import app.featureflags.TorteNiaShowImprint
import app.outcome.getOrNull
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.tortenia.ui.information.InformationViewModel

internal suspend fun InformationViewModel.buildInformation() {
    val servicesList = store.j?.b?.map {
        it.b
    }
    val adCategory =
        when {
            // Checks run in order, so the first category that matches wins.
            CategoryId.RealEstate.contains("${store.c.f}") -> AdCategory.REAL_ESTATE
            CategoryId.Jobs.contains("${store.c.f}") -> AdCategory.JOB
            CategoryId.Vehicles.contains("${store.c.f}") -> AdCategory.VEHICLE
            else -> null
        }

    // A null or empty services list, or an unmatched category, leaves services out.
    val servicesState = if (adCategory != null && servicesList?.isNotEmpty() == true) {
        ServicesState(
            adCategory = adCategory,
            services = servicesList
        )
    } else {
        null
    }

    val address = store.f
    // Only an explicit true hides the address, so a null address gives false.
    val hideRealAddress = address?.d == true
    // Only an explicit false shows the phone, so a missing store.h hides it.
    val displayPhoneNumber = store.h?.c == false

    val city = address?.b
    val zipCode = address?.c
    val activityZone = store.j?.a?.let { zone ->
        val value = zone.a
        val location = zone.b
        // Map zoom level derived from the activity zone radius
        val zoom = when {
            // For example, a value of 30000 falls in 20000..39999 and gives zoom 9f. A value
            // matching no range, such as a negative one or one above 200000, gets 5.5f.
            value in 0..4999 -> 13f
            value in 5000..19999 -> 10f
            value in 20000..39999 -> 9f
            value in 40000..74999 -> 8f
            value in 75000..144999 -> 7f
            value in 150000..200000 -> 6f
            else -> 5.5f
        }

        ActivityZone(
            radius = value,
            location = location,
            zoom = zoom
        )
    }.takeIf {
        // The zone is kept only when both the global flag and this view model's flagEnabled are
        // true.
        TorteNiaShowActivityZoneFlag.isEnabled && flagEnabled
    }

    infoLiveData.value = InformationState(
        siren = store.c.b,
        hasWebsite = !store.e?.c.isNullOrBlank(),
        slogan = store.i?.c?.takeIf { it.isNotBlank() },
        description = store.e?.a?.takeIf { it.isNotBlank() },
        servicesState = servicesState,
        openingHours = store.e?.run {
            // Blank hours text yields no OpeningHours at all.
            b?.takeIf { it.isNotBlank() }?.run {
                // The limit is 3 unless the toggle lifts it to Int.MAX_VALUE.
                OpeningHours(
                    value = this,
                    allowedTextLength = if (TorteNiaDisableOpeningHoursToggle.isEnabled) Int.MAX_VALUE else 3
                )
            }
        },
        address = address?.a?.takeIf { !hideRealAddress && it.isNotBlank() },
        cityDetails = if (!hideRealAddress && city != null && zipCode != null) {
            "$city $zipCode"
        } else {
            // Both parts are needed. For example, "Lyon" and "69001" give "Lyon 69001".
            null
        },
        phoneNumber = if (displayPhoneNumber) {
            // A failed lookup becomes null instead of throwing.
            phoneNumber.value.getPhoneNumber("${store.a}").getOrNull()
        } else {
            null
        },
        activityZone = activityZone,
        location = if (
            activityZone == null &&
            TorteNiaLocationOnMap.isEnabled &&
            flagEnabled
        ) {
            // This is used only when no activity zone is shown.
            store.g
        } else {
            null
        },
        imprint = store.e?.d?.takeIf { TorteNiaShowImprint.isEnabled },
    )
}
