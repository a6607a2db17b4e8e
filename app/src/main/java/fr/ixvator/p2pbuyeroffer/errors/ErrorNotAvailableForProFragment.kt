/*
 * Fills the shared buyer offer error layout with its own title and image, hides the subtitle, and
 * forwards return-button taps to the host. The host comes from the Context in onAttach and is
 * dropped in onDetach, so taps reach it only while the fragment is attached.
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

class ErrorNotAvailableForProFragment : Fragment() {

    interface Listener {
        fun onOnlyAvailableForProButtonClicked()
    }

    companion object {
        fun newInstance(): ErrorNotAvailableForProFragment {
            return ErrorNotAvailableForProFragment().apply {}
        }

        val TAG: String = ErrorNotAvailableForProFragment::class.java.simpleName
    }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is unchecked: attaching to a Context that does not implement Listener throws
        // ClassCastException.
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
        // The ?. call makes a tap after onDetach do nothing; each !! throws NullPointerException
        // if the inflated layout lacks that id.
        requireView().findViewById<Button>(R.id.returnButton)!!.setOnClickListener {
            listener?.onOnlyAvailableForProButtonClicked()
        }
        requireView().findViewById<TextView>(R.id.p2pErrorTitle)!!
            .also { it.text = getText(R.string.error_only_available_for_pro_title) }
        // GONE, not INVISIBLE, so the subtitle takes no space and the title and image close up.
        requireView().findViewById<TextView>(R.id.p2pErrorSubtitle)!!.also { it.visibility = View.GONE }
        requireView().findViewById<ImageView>(R.id.p2pErrorImage)!!
            .also { it.setImageResource(R.drawable.ic_buyer_offer_error_pro) }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
