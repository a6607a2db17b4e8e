/*
 * Returns one of the activity's view-model objects when invoked: selector 0 gives the default
 * factory, 1 the store, and any other value the default creation extras.
 */
package app.consumptions

import fr.ixvator.features.subscriptions.consumptions.ConsumptionsActivity

internal class ActivityStoreProvider(private val activity: ConsumptionsActivity,private val selector: Int) : ()-> Any {
    override fun invoke(): Any {
        return when (selector) {
            0 ->activity.defaultViewModelProviderFactory
            1 ->activity.viewModelStore
            else ->activity.defaultViewModelCreationExtras
        }
    }

}
