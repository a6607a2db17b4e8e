/*
 * Modal confirmation shown after a real estate contact request, with content chosen by the contact
 * type passed as a string argument. show() packs the contact type value and an optional plan URL
 * into the arguments, and onViewCreated reads them back to fill the title, description,
 * illustration and main button. The host context receives close events through OnCloseListener,
 * which is captured in onAttach and cleared in onDetach. Those events fire both when the close
 * icon is tapped and when the dialog is cancelled.
 */
package fr.ixvator.features.adview.realestate.success

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import fr.ixvator.design.modal.ModalFragment
import fr.ixvator.features.adview.R
import fr.ixvator.usecases.realestate.models.RealEstateContactType

internal class RealEstateSuccessFragment : ModalFragment() {

    companion object {
        const val TAG = "RealEstateSuccessFragment"
        const val CONTACT_TYPE = "contact_type"
        const val PLAN_URL = "plan_url"

        /**
         * planUrl is read only for DOWNLOAD, and onViewCreated throws for that type when it is
         * null; the other types ignore it.
         */
        fun show(fragmentManager: FragmentManager, contactType: RealEstateContactType, planUrl: String? = null) {
            val successFragment = RealEstateSuccessFragment()
            successFragment.arguments = bundleOf(
                CONTACT_TYPE to contactType.value,
                PLAN_URL to planUrl
            )
            successFragment.show(fragmentManager, TAG)
        }
    }

    /**
     * Set from the host in onAttach and nulled in onDetach, so it never outlives the attachment.
     */
    private var listener: OnCloseListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing contact type throws, while a value that matches no branch leaves the modal's
        // default content untouched.
        when (arguments?.getString(CONTACT_TYPE) ?: throw IllegalArgumentException("Missing required contactType")) {
            RealEstateContactType.ASK.value, RealEstateContactType.MORE_INFOS.value -> {
                getTitleTextView().text = getString(R.string.realestate_success_ask_title)
                getDescriptionTextView().text = getString(R.string.realestate_success_ask_message)
                getImageView().setImageDrawable(
                    context?.getDrawable(R.drawable.adview_realestate_illustration_ask)
                )
                // The ask flows offer no follow-up action, so only the close icon is left to
                // dismiss the modal.
                getMainButton().isVisible = false
            }
            RealEstateContactType.DOWNLOAD.value -> {
                // Read inside this branch so that ask flows may omit the URL without failing.
                val planUrl = arguments?.getString(PLAN_URL) ?: throw IllegalArgumentException("Missing required planUrl")

                getTitleTextView().text = getString(R.string.realestate_success_download_title)
                getDescriptionTextView().text = getString(R.string.realestate_success_download_message)
                getImageView().setImageDrawable(
                    context?.getDrawable(R.drawable.adview_realestate_illustration_download)
                )

                getMainButton().text = getString(R.string.realestate_success_button)
                getMainButton().setOnClickListener {
                    openBrowser(planUrl)
                }
            }
        }

        getCloseIcon().setOnClickListener {
            listener?.onClose()
        }
    }

    private fun openBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host does not implement OnCloseListener, and close events are then
        // dropped silently.
        listener = context as? OnCloseListener
    }

    /**
     * Cancelling the dialog reports a close just as the close icon does, so the host sees one
     * signal for both.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onClose()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
