package app.features.inappupdate

import android.content.DialogInterface
import fr.ixvator.features.inappupdate.ui.InAppUpdateActivity
import fr.ixvator.features.inappupdate.ui.InstallUpdateDialogFragment

/**
 * Click listener for In-app update dialog.
 */
class UpdateDialogClickListener(
    private val inAppUpdateDialogFragment: InstallUpdateDialogFragment,
    private val kind: Int
) : DialogInterface.OnClickListener {

    /**
     * Provide action for click on the received fragment dialog depending on the button type.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Kind 0 confirms the update; any other kind only closes the dialog and the activity.
        when (kind) {
            0 -> {
                dialog.dismiss()
                // This cast throws if the fragment's confirm listener is not an
                // InAppUpdateActivity.
                val inAppUpdateActivity = inAppUpdateDialogFragment.confirmListener as InAppUpdateActivity
                inAppUpdateActivity.finish()
                // The update starts after finish is requested, using the manager held by the
                // activity's view model.
                inAppUpdateActivity.viewModel.inAppUpdateManager.initialiseUpdate(true)
            }

            else -> {
                dialog.dismiss()
                (inAppUpdateDialogFragment.confirmListener as InAppUpdateActivity).finish()
            }
        }
    }
}
