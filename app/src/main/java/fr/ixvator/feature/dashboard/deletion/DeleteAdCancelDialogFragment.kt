/*
 * Confirmation dialog shown when the user backs out of deleting an ad, asking whether to abandon
 * the deletion or return to it. Dependencies are injected on attach, and a page-load tag is sent
 * each time the view is created. The positive button reports a result through the inherited
 * listener, and the greyed negative button reports a cancellation. Each choice, and a cancel
 * through back or an outside touch, also sends its own click tag.
 */
package fr.ixvator.feature.dashboard.deletion

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.R
import fr.ixvator.feature.dashboard.deletion.tracking.DeleteAdClick
import fr.ixvator.feature.dashboard.deletion.tracking.DeleteAdLoad
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.ui.fragments.dialogs.BaseDialogFragment
import javax.inject.Inject

class DeleteAdCancelDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var tealiumTagger: TealiumTagger

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so tealiumTagger is set before any later lifecycle
        // callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The load tag is sent only after the parent view is built, so it fires again whenever the
        // view is recreated.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            tealiumTagger.send(DeleteAdLoad("ad_suppression::suppression::annuler"))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment is not attached; onCreateDialog is only expected while attached.
        val context = context!!

        val clickableSpanColor = ContextCompat.getColor(context, R.color.lbc_grey)
        val spannableDescriptionPart = getString(R.string.delete_ad_cancel_dialog_back)
                .let { SpannableString(it) }
        // The colour span covers the whole label, from 0 to its length, so the entire negative
        // button text shows in the grey colour.
        spannableDescriptionPart.setSpan(
                ForegroundColorSpan(clickableSpanColor),
                0,
                spannableDescriptionPart.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return AlertDialog.Builder(context)
                .setTitle(R.string.delete_ad_cancel_dialog_title)
                .setMessage(R.string.delete_ad_cancel_dialog_content)
                .setPositiveButton(R.string.delete_ad_cancel_dialog_continue) { _, _ ->
                    onPositiveButtonClick()
                }
                .setNegativeButton(spannableDescriptionPart) { _, _ ->
                    onNegativeButtonClick()
                }
                .create()

    }

    /**
     * A back press or outside touch sends the same retour tag as the negative button, so analytics
     * sees both paths as one exit.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        tealiumTagger.send(DeleteAdClick("ad_suppression::suppression::annuler::retour"))
    }

    private fun onPositiveButtonClick() {
        tealiumTagger.send(DeleteAdClick("ad_suppression::suppression::annuler::valider"))
        // Passes null because continuing carries no data; the caller only needs the signal.
        mDialogSendResultListener.onDialogSendResult(null)
    }

    private fun onNegativeButtonClick() {
        tealiumTagger.send(DeleteAdClick("ad_suppression::suppression::annuler::retour"))
        mDialogSendResultListener.onDialogCanceled()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): DeleteAdCancelDialogFragment {
            return DeleteAdCancelDialogFragment()
        }
    }
}
