/*
 * Returns the delivery note activity's default view-model factory for kind 0, its view-model store
 * for kind 1, and its default creation extras otherwise.
 */
package app.shipping

import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteActivity

class DeliveryNoteActivityLambda(private val kind: Int, private val activity: DeliveryNoteActivity) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
