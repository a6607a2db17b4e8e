/*
 * Shows the offer-already-sent variant of the shared error layout: a title and image, no subtitle.
 * The return button reports to the Listener held between onAttach and onDetach. The host activity
 * must implement Listener.
 */
package fr.ixvator.p2pbuyeroffer.errors

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import fr.ixvator.common.extensions.setStatusBarColor
import fr.ixvator.p2pbuyeroffer.R

class ErrorOfferAlreadyExistFragment : Fragment() {

    interface Listener {
        fun onDealAlreadyExistButtonClicked()
    }

    companion object {
        fun newInstance(): ErrorOfferAlreadyExistFragment {
            // No arguments Bundle is set; all content comes from fixed resources in onViewCreated,
            // so a system-recreated instance looks the same.
            return ErrorOfferAlreadyExistFragment().apply {}
        }

        /**
         * The class's simple name, usable as a fragment transaction tag to look this instance up
         * again.
         */
        val TAG: String = ErrorOfferAlreadyExistFragment::class.java.simpleName
    }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_buyer_offer_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recolors the status bar to match the light grey error screen.
        setStatusBarColor(R.color.common_grey_extra_light)
        requireView().findViewById<Button>(R.id.returnButton)!!.setOnClickListener {
            // Only the host decides what happens next; the fragment does not remove itself.
            listener?.onDealAlreadyExistButtonClicked()
        }
        requireView().findViewById<TextView>(R.id.p2pErrorTitle)!!
            .also { it.text = getText(R.string.error_offer_already_send_title) }
        requireView().findViewById<TextView>(R.id.p2pErrorSubtitle)!!.also { it.visibility = View.GONE }
        requireView().findViewById<ImageView>(R.id.p2pErrorImage)!!
            .also { it.setImageResource(R.drawable.ic_buyer_offer_error_deal_already_exist) }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
