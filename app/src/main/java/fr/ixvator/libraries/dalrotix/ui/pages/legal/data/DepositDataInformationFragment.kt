/*
 * Displays both the conservation and collection legal texts from one view-binding layout and makes
 * the links in each tappable. It follows the same binding lifetime as the conservation fragment:
 * set in onCreateView and cleared in onDestroyView.
 */
package fr.ixvator.libraries.dalrotix.ui.pages.legal.data

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.ixvator.libraries.dalrotix.databinding.DalroTixFragmentLegalDataInformationBinding

internal class DepositDataInformationFragment : Fragment() {

    private var _binding: DalroTixFragmentLegalDataInformationBinding? = null
    /**
     * Throws if read outside the view's lifetime.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DalroTixFragmentLegalDataInformationBinding.inflate(inflater, container, false).apply {
            _binding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.legalMentionsConservationContent) {
            // Each text view needs its own movement method for its links to respond.
            movementMethod = LinkMovementMethod.getInstance()
        }

        with(binding.legalMentionsCollectionContent) {
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the old views can be garbage collected.
        _binding = null
    }

    companion object {
        val TAG: String = DepositDataInformationFragment::class.java.simpleName

        fun newInstance() = DepositDataInformationFragment()
    }
}
