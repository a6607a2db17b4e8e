/*
 * Creates a new Compose MutableState holding ActivitySector.NA on every call, so each caller gets
 * its own selected-sector state with that starting value.
 */
package fr.ixvator.features.galnemex.controller

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import fr.ixvator.core.account.ActivitySector

internal object SelectedActivitySectorInitializer : () -> MutableState<ActivitySector> {
    override fun invoke(): MutableState<ActivitySector> {
        return mutableStateOf(value = ActivitySector.NA)
    }
}
