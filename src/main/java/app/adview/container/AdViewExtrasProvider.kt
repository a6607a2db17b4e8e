/*
 * A zero-argument function that, on each call, reads the fragment's default view-model creation
 * extras and returns them wrapped by Preconditions.withCreationCallback. The callback is a
 * DashboardSearchMapperState built from the same fragment and a number chosen by index.
 */
package app.adview.container

import androidx.lifecycle.viewmodel.CreationExtras
import app.support.Preconditions
import fr.ixvator.features.adview.container.AdViewContainerFragment

class AdViewExtrasProvider(
    val fragment: AdViewContainerFragment,
    val index: Int,
) : Function0<Any> {
    /**
     * The index shifts by one when it becomes the state's number: index 0 passes 1, index 1 passes
     * 2, and every other index passes 0, so index 7 falls to the else branch and passes 0. Each
     * call reads the extras again and builds a new state.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
            val containerFragment = this.fragment
            val defaultViewModelCreationExtras: CreationExtras = (containerFragment).getDefaultViewModelCreationExtras()
            Preconditions.withCreationCallback(
                defaultViewModelCreationExtras,
                DashboardSearchMapperState(containerFragment, 1),
            )
        }
        1 -> {
            val containerFragment = this.fragment
            val defaultViewModelCreationExtras: CreationExtras = (containerFragment).getDefaultViewModelCreationExtras()
            Preconditions.withCreationCallback(
                defaultViewModelCreationExtras,
                DashboardSearchMapperState(containerFragment, 2),
            )
        }
        else -> {
            val containerFragment = this.fragment
            val defaultViewModelCreationExtras: CreationExtras = (containerFragment).getDefaultViewModelCreationExtras()
            Preconditions.withCreationCallback(defaultViewModelCreationExtras, DashboardSearchMapperState(containerFragment, 0))
        }
    }
}
