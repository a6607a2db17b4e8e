/*
 * Supplies view-model CreationExtras for a ComponentActivity on demand, as a function object.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's defaults when there is no producer or it returns null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
