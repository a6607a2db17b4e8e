/*
 * Holds three O_2 state objects and, on creation, passes viewModelScope and a SuspendTask bound to
 * this view model to E_2.B.
 */
package adview.gallery2

import Nf0.E_2
import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contract.CallbackMarker
import app.session2.ScopedDependencies
import app.proposal.securedpayment.SuspendTask
import veldenix.VeldeNixSource

internal class AdViewGalleryViewModel(
    val adProvider: CallbackMarker,
    val userSession: ScopedDependencies,
    val veldeNix: VeldeNixSource,
) : ViewModel() {

    val galleryState = O_2()
    private val unusedState = O_2()
    val loadingState = O_2()

    init {
        // Runs after the three property initializers above, so the task sees them already created.
        E_2.B(viewModelScope, null, null, SuspendTask(11, null, this), 3)
    }

}
