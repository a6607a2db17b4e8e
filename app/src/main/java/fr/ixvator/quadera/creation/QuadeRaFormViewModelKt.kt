/*
 * Converts the navigator's entry point into the origin value that is passed along when a candidate
 * profile is created.
 */
@file:JvmName("QuadeRaFormViewModelKt")

package fr.ixvator.quadera.creation

import androidx.annotation.VisibleForTesting

import fr.ixvator.quadera.navigator.EntryPoint
import fr.ixvator.usecases.quadera.models.ProfileCreationOrUpdateOrigin

@VisibleForTesting
fun EntryPoint.toProfileCreationOrUpdateOrigin(): ProfileCreationOrUpdateOrigin {
    // Three entry points map to origins of the same name, and any other entry point falls back to
    // Application.
    return when (this) {
        EntryPoint.ZalroRen -> ProfileCreationOrUpdateOrigin.ZalroRen
        EntryPoint.DeepLink -> ProfileCreationOrUpdateOrigin.DeepLink
        EntryPoint.Profile -> ProfileCreationOrUpdateOrigin.Profile
        else -> ProfileCreationOrUpdateOrigin.Application
    }
}
