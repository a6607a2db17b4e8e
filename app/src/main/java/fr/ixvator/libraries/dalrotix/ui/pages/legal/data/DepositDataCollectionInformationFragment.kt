package fr.ixvator.libraries.dalrotix.ui.pages.legal.data

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.ixvator.libraries.dalrotix.databinding.DalroTixFragmentLegalDataCollectionInformationBinding

/**
 * The data collection legal text that [DepositDataCollectionInformationActivity] shows, written from
 * that caller (declared nowhere), as its built conservation sibling is.
 */
internal class DepositDataCollectionInformationFragment : Fragment() {

    private var _binding: DalroTixFragmentLegalDataCollectionInformationBinding? = null
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DalroTixFragmentLegalDataCollectionInformationBinding.inflate(inflater, container, false).apply {
            _binding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.depositLegalDataCollectionContent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        val TAG: String = DepositDataCollectionInformationFragment::class.java.simpleName

        fun newInstance() = DepositDataCollectionInformationFragment()
    }
}
