/*
 * Routes a dialog button click to one of several handlers chosen by the integer kind, casting
 * target to the type that handler needs. Kinds 0 and 1 forward the click to static helpers. Kind 2
 * notifies a message fragment's dismiss listener and closes the dialog, and any other value opens
 * a deep-link fragment's link. A target of the wrong type for its kind throws ClassCastException.
 */
package com.batch.android.fragment

import android.content.DialogInterface
import android.os.Bundle
import app.coroutines10.AppUtils
import com.smartadserver.android.library.coresdkdisplay.components.customerfeedback.SCSCustomerFeedbackDialogImpl
import fr.ixvator.common.android.ui.fragments.MessageDialogFragment
import fr.ixvator.features.home.deeplink.DeepLinkUnavailableDialogFragment

/**
 * Dialog click listener shared by several dialogs; [kind] selects how a click is handled for [target].
 */
class DialogClickListener(@JvmField val kind: Int, @JvmField val target: Any) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                MessageDialog.onDialogClick(target as MessageDialog, dialog, which)
            }
            1 -> {
                SCSCustomerFeedbackDialogImpl.b(target as SCSCustomerFeedbackDialogImpl, dialog, which)
            }
            2 -> {
                // Kinds 2 and above require a non-null dialog; a null one throws
                // NullPointerException before anything else runs.
                val base = dialog!!

                val fragment = target as MessageDialogFragment
                val dismissListener = fragment.dismissListener
                if (dismissListener != null) {
                    Bundle()

                    // The listener runs before the dialog is dismissed, and is skipped when none
                    // is set.
                    dismissListener.onDismiss()
                }

                base.dismiss()
            }
            else -> {
                val base = dialog!!

                val fragment = target as DeepLinkUnavailableDialogFragment

                // An empty link opens nothing and leaves the dialog open.
                if(fragment.link.isNotEmpty()) {
                    val context = fragment.requireContext()
                    AppUtils.openCustomTab(context, fragment.link, true, false, 12)
                    base.dismiss()
                }
            }
        }
    }

}
