/*
 * Returns one of the activity's view-model plumbing objects chosen by index: 0 gives the default
 * factory, 1 the store, and any other value the default creation extras.
 */
package app.callbacks2

import fr.ixvator.ixbevel.iban.update.UpdateIbanActivity

public class ActivityViewModelSource(
    private val activity: UpdateIbanActivity,
    private val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
