/*
 * Returns one of the activity's view-model components chosen by intValue: 0 gives the default
 * factory, 1 gives the store, and any other value gives the default creation extras.
 */
package app.fendavel

import fr.ixvator.quadera.modification.JobProfileModificationActivity

class ViewModelSupplier(
        private val activity: JobProfileModificationActivity,
        private val intValue: Int
) : () -> Any {

    override fun invoke(): Any {
        return if (this.intValue == 0) {
            this.activity.defaultViewModelProviderFactory
        } else if (this.intValue == 1) {
            this.activity.viewModelStore
        } else {
            this.activity.defaultViewModelCreationExtras
        }
    }
}
