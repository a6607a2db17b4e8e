/*
 * Routes a compound button's checked change to one of two handlers, chosen by the constructor's
 * value. With value 0 the receiver is an AttachmentView: the change sets the authorization flag on
 * its presenter state, and unchecking clears the selected file through the ServiceAdapter
 * listener. Any other value treats the receiver as a Chip, passes the change to a group handler
 * first and then to the chip's own listener.
 */
package app.attachment4

import android.view.View
import android.widget.CompoundButton
import app.network6.ServiceAdapter
import com.google.android.material.chip.Chip
import fr.ixvator.libraries.attachment.AttachmentView
import fr.ixvator.libraries.attachment.presenter.AttachmentPresenter

class AttachmentCheckChangeListener(private val receiver: View, private val value: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (value) {
            0 -> {
                val localPresenter = (receiver as AttachmentView).presenter
                val localState = localPresenter.state as AttachmentPresenter.AttachmentState
                val localConfig = localState.attachmentConfiguration

                // Without an attachment configuration the change is ignored, so isAuthorized keeps
                // its old value.
                if (localConfig != null) {
                    localState.isAuthorized = isChecked
                    val localListener = localPresenter.listener
                    if (localListener != null) {
                        val localAdapter = localListener as ServiceAdapter
                        if (!isChecked) {
                            // The selected file is removed before onClear runs; when no file is
                            // selected, only onClear is invoked.
                            localAdapter.selectedFile?.let { localAdapter.onFileRemoved(it.path, false) }
                            localAdapter.onClear.invoke()
                        }
                    }
                }
            }
            else -> {
                // notify the chip's group listener first, then the listener set on the chip
                val localChip = receiver as Chip
                val localOnCloseIconChangeListener = localChip.j

                if (localOnCloseIconChangeListener != null) {
                    val localGroup = (localOnCloseIconChangeListener as ne.h_2).b_4 as Hf.a_2
                    // Checking and unchecking call different methods on the group, and the
                    // follow-up call runs only when the chosen method returns true.
                    if (if (isChecked) localGroup.a(localChip) else localGroup.e(localChip, localGroup.b)) {
                        localGroup.d()
                    }
                }

                localChip.i?.onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}
