/*
 * Displays the data-conservation legal text from a view-binding layout and makes links inside it
 * tappable. The binding is held only from onCreateView to onDestroyView, so the view can be
 * released while the fragment instance survives.
 */
package fr.ixvator.libraries.dalrotix.ui.pages.legal.data

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.ixvator.libraries.dalrotix.databinding.DalroTixFragmentLegalDataConservationInformationBinding

internal class DepositDataConservationInformationFragment : Fragment() {

    private var _binding: DalroTixFragmentLegalDataConservationInformationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DalroTixFragmentLegalDataConservationInformationBinding.inflate(inflater, container, false).apply {
            _binding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.depositLegalMentionsContent) {
            // Without a LinkMovementMethod, link spans in the text are drawn but do not react to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    companion object {
        /**
         * Derived from the simple class name, so renaming the class changes the tag.
         */
        val TAG: String = DepositDataConservationInformationFragment::class.java.simpleName

        fun newInstance() = DepositDataConservationInformationFragment()
    }
}
