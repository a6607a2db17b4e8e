/*
 * Shows a private-data screen whose more-info button clicks are reported to the hosting activity.
 * The activity is cast to OnMoreInfoButtonClickListener when the fragment attaches, and the
 * reference is dropped on detach. Clicks between those two points are forwarded to it.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.privatedata

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.ixvator.dorbenex.R
import kotlinx.android.synthetic.main.practicalinformation_fragment_private_data.*
import timber.log.Timber

/**
 * Fragment displaying {@link R.layout#dorbenex_fragment_private_data} with a more info button
 */
class PrivateDataFragment : Fragment() {

    private var onMoreButtonInfoClickListener: OnMoreInfoButtonClickListener? = null

    // Container Activity must implement this interface
    interface OnMoreInfoButtonClickListener {
        fun onMoreInfoButtonClicked()
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            // If the activity does not implement the interface, the cast fails and the error is
            // only logged. The listener then stays null, so button clicks do nothing.
            onMoreButtonInfoClickListener = requireActivity() as OnMoreInfoButtonClickListener
        } catch (e: ClassCastException) {
            Timber.e(IllegalStateException("${requireActivity().javaClass} must implement " +
                "OnMoreInfoButtonClickListener"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.dorbenex_fragment_private_data,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        moreInfoButton.setOnClickListener {
            // The null-aware call does nothing while no listener is set, either because the cast
            // failed or because the fragment has been detached.
            onMoreButtonInfoClickListener?.onMoreInfoButtonClicked()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops the fragment from holding an activity it no longer belongs
        // to.
        onMoreButtonInfoClickListener = null
    }

    companion object {
        val TAG: String = PrivateDataFragment::class.java.simpleName

        /**
         * @return A new instance of fragment PrivateDataFragment.
         */
        fun newInstance(): PrivateDataFragment {
            return PrivateDataFragment()
        }
    }

}
