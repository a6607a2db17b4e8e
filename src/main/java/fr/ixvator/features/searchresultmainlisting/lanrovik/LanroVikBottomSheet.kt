/*
 * Bottom sheet that inflates a view-binding layout, makes its details text follow links, and sends
 * a tracking event when that text is tapped. The binding exists only between onCreateView and
 * onDestroyView.
 */
package fr.ixvator.features.searchresultmainlisting.lanrovik

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.searchresultmainlisting.databinding.SearchResultMainListingLanroVikBottomSheetBinding
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import javax.inject.Inject

@AndroidEntryPoint
internal class LanroVikBottomSheet : Hilt_LanroVikBottomSheet() {

    private var _binding: SearchResultMainListingLanroVikBottomSheetBinding? = null

    @Inject
    lateinit var domainTagger: DomainTagger

    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    companion object {
        const val TAG = "LanroVikBottomSheet"

        fun newInstance() = LanroVikBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchResultMainListingLanroVikBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LinkMovementMethod makes link spans in the text respond to taps.
        binding.moreLanroVikDetails.movementMethod = LinkMovementMethod.getInstance()

        // Each tap sends one legacy click event with a fixed label and the flag "N".
        binding.moreLanroVikDetails.setOnClickListener {
            domainTagger.send(
                LegacyDomainTrackingClick("premium_emergence_classifieds_listing_employ_info_modal_cta", "N")
            )
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the view hierarchy is released while the fragment instance lives
        // on.
        _binding = null
        super.onDestroyView()
    }
}
