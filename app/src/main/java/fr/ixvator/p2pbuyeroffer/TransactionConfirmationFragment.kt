/*
 * Shows the confirmation screen after an offer and forwards its two button taps to the hosting
 * context. The host must implement Listener, since onAttach casts to it, and the reference is
 * dropped in onDetach. The messaging button is shown only when the fragment is built through
 * newInstanceWithMessaging.
 */
package fr.ixvator.p2pbuyeroffer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import fr.ixvator.common.extensions.setStatusBarColor

class TransactionConfirmationFragment : Fragment() {

    interface Listener {
        fun onGoMessagingButtonClicked()
        fun onGoOfferButtonClicked()
    }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the attaching context does not implement Listener.
        listener = context as Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_buyer_offer_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarColor(R.color.common_grey_extra_light)

        // Missing arguments, as with newInstance, default to hiding the messaging button.
        val hasRedirection = arguments?.getBoolean(HAS_MESSAGING_REDIRECTION, false) ?: false
        requireView().findViewById<Button>(R.id.goToMessaging)!!.visibility = if (hasRedirection) View.VISIBLE else View.GONE

        requireView().findViewById<Button>(R.id.goToMessaging)!!.setOnClickListener {
            listener?.onGoMessagingButtonClicked()
        }

        requireView().findViewById<Button>(R.id.goBackToOffer)!!.setOnClickListener {
            listener?.onGoOfferButtonClicked()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, the null-safe calls in the click handlers turn taps into no-ops.
        listener = null
    }

    companion object {
        val TAG: String = TransactionConfirmationFragment::class.java.simpleName
        private const val HAS_MESSAGING_REDIRECTION = "has_messaging_redirection"

        /**
         * Has no arguments, so the messaging button stays hidden.
         */
        fun newInstance() = TransactionConfirmationFragment()

        fun newInstanceWithMessaging() = TransactionConfirmationFragment().apply {
            arguments = Bundle().apply {
                putBoolean(HAS_MESSAGING_REDIRECTION, true)
            }
        }
    }
}
