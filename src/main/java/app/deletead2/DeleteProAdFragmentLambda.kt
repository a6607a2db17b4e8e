/*
 * Runs one DeleteProAdDialogFragment callback chosen by kind: kind 0 hands the factory the ad id
 * taken from the fragment arguments and returns it, kind 1 launches ViewModelSuspendLambda(27) on
 * the view model scope, and every other kind dismisses the dialog.
 */
package app.deletead2

import androidx.lifecycle.viewModelScope
import app.coroutines.ViewModelSuspendLambda
import app.room.tracker.CoroutineLauncher
import fr.ixvator.features.deletead.pro.DeleteProAdDialogFragment

/**
 * Callbacks of [DeleteProAdDialogFragment]; [kind] selects the action.
 */
class DeleteProAdFragmentLambda(
    private val fragment: DeleteProAdDialogFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val factory = fragment.factory
                // A missing "ad" argument fails here instead of leaving factory.adId unset.
                val adId = fragment.requireArguments().getString("ad")
                    ?: throw IllegalStateException("ad string value is required but not present in the bundle.")
                factory.adId = adId
                return factory
            }
            1 -> {
                val viewModel = fragment.viewModel
                // No new launch while the view model reports isDeleting.
                if (!viewModel.isDeleting) {
                    CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ViewModelSuspendLambda(27, null, viewModel), 3)
                }
                return Unit
            }
            2 -> fragment.dismiss()
            3 -> fragment.dismiss()
            4 -> fragment.dismiss()
            else -> fragment.dismiss()
        }
        return Unit
    }
}
