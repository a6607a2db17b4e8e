/*
 * A bottom sheet survey dialog that reports a button tap or a cancel to a host listener. The
 * listener is looked up on attach from the parent fragment, or from the activity when there is no
 * parent fragment, and cleared on detach. If the host does not implement InteractionListener, both
 * events are silently dropped. The sheet is expanded once shown, and show() creates a fresh
 * instance under a fixed tag.
 */
package fr.ixvator.features.addeposit.ui.pages.photo.photobackgroundremoval

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.features.addeposit.databinding.AdDepositBackgroundlessPhotoSurveyDialogFragmentBinding

class BackgroundlessPhotoSurveyBottomSheetDialogFragment : RoundedBottomSheetDialogFragment() {

    private val binding by viewBinding(AdDepositBackgroundlessPhotoSurveyDialogFragmentBinding::bind)

    private var interactionListener: InteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves the listener null instead of throwing when the host lacks the interface.
        interactionListener = (getParentFragment() ?: getActivity()) as? InteractionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AdDepositBackgroundlessPhotoSurveyDialogFragmentBinding.inflate(layoutInflater).root

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            // Expansion waits for the show callback rather than running at dialog creation.
            setOnShowListener { this.expand() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.giveOpinionButton.setOnClickListener { interactionListener?.onGiveOpinionButtonClicked() }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Reports back-press or outside-touch dismissal before the superclass handles the cancel.
        interactionListener?.onPhotoSurveyDialogCancel()
        super.onCancel(dialog)
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so a detached fragment does not hold its parent or activity.
        interactionListener = null
    }

    interface InteractionListener {
        fun onPhotoSurveyDialogCancel()
        fun onGiveOpinionButtonClicked()
    }

    companion object {
        const val TAG = "BackgroundlessPhotoSurveyBottomSheetDialogFragment"

        /**
         * Each call adds a new instance; TAG lets callers find it with findFragmentByTag.
         */
        fun show(fragmentManager: FragmentManager) {
            BackgroundlessPhotoSurveyBottomSheetDialogFragment().show(fragmentManager, TAG)
        }
    }
}
