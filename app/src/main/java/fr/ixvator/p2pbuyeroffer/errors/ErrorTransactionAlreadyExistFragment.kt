/*
 * Shows the transaction-already-running variant of the shared error layout. Unlike the other two
 * error fragments, it fills the subtitle instead of hiding it. Return-button taps go to the
 * Listener taken from the attaching Context, which is cleared on detach.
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

class ErrorTransactionAlreadyExistFragment : Fragment() {

    interface Listener {
        fun onErrorTransactionAlreadyExistButtonClicked()
    }

    companion object {
        fun newInstance(): ErrorTransactionAlreadyExistFragment {
            return ErrorTransactionAlreadyExistFragment().apply {}
        }

        val TAG: String = ErrorTransactionAlreadyExistFragment::class.java.simpleName
    }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement this fragment's Listener.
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
        setStatusBarColor(R.color.common_grey_extra_light)
        // requireView() is the view just returned by onCreateView. The button lookup fails with
        // NullPointerException if the id is missing.
        requireView().findViewById<Button>(R.id.returnButton)!!.setOnClickListener {
            listener?.onErrorTransactionAlreadyExistButtonClicked()
        }
        requireView().findViewById<TextView>(R.id.p2pErrorTitle)!!
            .also { it.text = getText(R.string.error_transaction_already_running_title) }
        // The layout is inflated fresh for each view, so no GONE from a sibling fragment carries
        // over. The subtitle stays visible with its text.
        requireView().findViewById<TextView>(R.id.p2pErrorSubtitle)!!
            .also { it.text = getText(R.string.error_transaction_already_running_subtitle) }
        requireView().findViewById<ImageView>(R.id.p2pErrorImage)!!
            .also { it.setImageResource(R.drawable.ic_buyer_offer_error_transaction_already_exist) }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
