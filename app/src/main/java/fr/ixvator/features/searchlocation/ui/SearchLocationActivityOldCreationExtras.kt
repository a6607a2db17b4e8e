/*
 * Function that supplies ViewModel creation extras, preferring a supplied producer and falling
 * back to the activity's default extras.
 */
package fr.ixvator.features.searchlocation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class SearchLocationActivityOldCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The fallback is used only when no producer was passed, since the producer itself returns
        // a non-null value.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
