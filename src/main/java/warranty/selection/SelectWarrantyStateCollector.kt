/*
 * Collects activity effects from the view model while the owner is at least resumed.
 */
package warranty.selection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import effects.ActivityEffectCollector
import fr.ixvator.features.vehiclewarranty.ui.selection.SelectWarrantyActivity
import uistate.UiStateHolder

class SelectWarrantyStateCollector(
    private val owner: LifecycleOwner, 
    private val activity: SelectWarrantyActivity, 
    private val viewModel: UiStateHolder
) {
    suspend operator fun invoke() {
        // repeatOnLifecycle starts the block each time the owner reaches RESUMED and cancels it
        // when the owner drops below that state. It suspends until the lifecycle is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ActivityEffectCollector(
                this@SelectWarrantyStateCollector.activity, 
                this@SelectWarrantyStateCollector.viewModel,
                22
            ).invoke()
        }
    }
}
