/*
 * Shows a self-promotion banner inside a host screen, driven by arguments that newInstance packs
 * into the fragment. On first access, the view model's factory is configured from those arguments.
 * After the view exists, the fragment subscribes to the view model's banner state and then asks it
 * to load content for the screen's density. Each emitted state hides both templates and then
 * reveals either the text-and-image container or the full background image. The binding exists
 * only between onCreateView and onDestroyView, so every binding access must fall inside that
 * window.
 */
package fr.ixvator.p2pawarenessbanner.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.design.R
import fr.ixvator.p2pawarenessbanner.databinding.P2pAwarenessBannerFragmentBinding
import fr.ixvator.p2pawarenessbanner.domain.SelfPromotionContentUIModel
import fr.ixvator.repositories.selfpromotion.LocationId
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject

/**
 * This class allows you to instantiate the fragment that will display the awareness banner in P2P
 */
class P2PAwarenessBannerFragment : Fragment() {

    // region injections and variables
    @Inject
    lateinit var viewModelAwarenessBannerFactory: P2PAwarenessBannerViewModel.Factory

    /**
     * Backing field for the binding; it is cleared in onDestroyView so the fragment keeps no views
     * after its view is destroyed.
     */
    private var _binding: P2pAwarenessBannerFragmentBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding: P2pAwarenessBannerFragmentBinding
        get() = requireNotNull(_binding)

    /**
     * The factory producer runs only when no view model is stored yet for this fragment, so the
     * setters below apply once. The injected factory is mutated in place, so injection in onAttach
     * must already have happened.
     */
    private val awarenessBannerViewModel: P2PAwarenessBannerViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            viewModelAwarenessBannerFactory.apply {
                // A fragment built with a null categoryId fails here, on first view model access,
                // rather than in newInstance.
                setCategoryId(
                    arguments?.getString(CATEGORY_ID_KEY)
                        ?: throw IllegalArgumentException("categoryId could not be null")
                )

                setShippingTypes(
                    arguments?.getStringArrayList(SHIPPING_TYPES_KEY)
                        ?: throw IllegalArgumentException("shippingTypes could not be null")
                )

                // valueOf reverses the name stored by newInstance; a string that matches no
                // constant throws IllegalArgumentException.
                setLocationId(
                    arguments?.getString(LOCATION_ID_KEY)
                        ?.let { LocationId.valueOf(it) }
                        ?: throw IllegalArgumentException("locationId could not be null")
                )

                setListId(arguments?.getString(LIST_ID_KEY))
                setSellerId(arguments?.getString(SELLER_ID_KEY))
                // Bundle.getBoolean returns false when the stored value is null, so a null
                // isOwnerPro arrives as false. The result is null only when arguments is null.
                setOwnerPro(arguments?.getBoolean(OWNER_PRO_KEY))
            }
        }
    )
    // endregion

    // region methods
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set before any lifecycle code
        // can touch the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = P2pAwarenessBannerFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the load is requested.
        initViewModel()
        loadAwarenessBanner()
    }

    /**
     * To initialize observers and corresponding actions for the variables of the ViewModel.
     */
    private fun initViewModel() {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed,
        // before the binding is nulled. Null states are skipped.
        awarenessBannerViewModel.selfPromotionBannerState.observeNotNull(viewLifecycleOwner) {
            with(binding.p2pAwarenessBanner) {
                visibility = View.VISIBLE
            }
            // Hiding both templates first means that switching from one variant to the other never
            // leaves the previous one visible.
            disableAllTemplates()
            // exhaustive makes this when an expression, so adding a new UI model subtype fails to
            // compile until it is handled here.
            when (it) {
                is SelfPromotionContentUIModel.SelfPromotionContentUIDefault -> bindTemplateV2(it)
                is SelfPromotionContentUIModel.SelfPromotionContentUIImage -> bindTemplateImage(it)
            }.exhaustive
        }
    }

    private fun disableAllTemplates() {
        binding.p2pAwarenessBannerContainerV1.visibility = View.GONE
        binding.p2pAwarenessBannerBackground.visibility = View.GONE
    }

    /**
     * Each optional part is hidden first and shown only if its field is present, so a reused view
     * never keeps text from an earlier state.
     */
    private fun bindTemplateV2(selfPromotionContent: SelfPromotionContentUIModel.SelfPromotionContentUIDefault) {
        binding.p2pAwarenessBannerContainerV1.visibility = View.VISIBLE
        binding.p2pAwarenessBannerTitle.visibility = View.GONE
        binding.p2pAwarenessBannerSubtitle.visibility = View.GONE
        binding.p2pAwarenessBannerFootnote.visibility = View.GONE
        binding.p2pAwarenessBannerImage.visibility = View.GONE

        selfPromotionContent.headline?.let {
            binding.p2pAwarenessBannerTitle.visibility = View.VISIBLE
            binding.p2pAwarenessBannerTitle.text = it.text
            binding.p2pAwarenessBannerTitle.setTextColor(it.color)
        }

        selfPromotionContent.baseline?.let {
            binding.p2pAwarenessBannerSubtitle.visibility = View.VISIBLE
            binding.p2pAwarenessBannerSubtitle.text = it.text
            binding.p2pAwarenessBannerSubtitle.setTextColor(it.color)
        }

        selfPromotionContent.footnote?.let {
            binding.p2pAwarenessBannerFootnote.visibility = View.VISIBLE
            binding.p2pAwarenessBannerFootnote.text = it.text
            binding.p2pAwarenessBannerFootnote.setTextColor(it.color)
        }

        // The legal note is shown only for non-empty text. A null or "" note hides it.
        binding.p2pAwarenessBannerLegalNote.visibility =
            if (selfPromotionContent.legalNote.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.p2pAwarenessBannerLegalNote.text = selfPromotionContent.legalNote

        // A local image Uri takes precedence over the remote imageUrl. If both are null, the image
        // stays hidden from the reset above.
        val imgUri = selfPromotionContent.images?.bottomRightUri
        val imgUrl = selfPromotionContent.imageUrl
        if (imgUri != null) {
            binding.p2pAwarenessBannerImage.visibility = View.VISIBLE
            binding.p2pAwarenessBannerImage.setImageURI(imgUri, null)
        } else if (imgUrl != null) {
            binding.p2pAwarenessBannerImage.visibility = View.VISIBLE
            binding.p2pAwarenessBannerImage.setImageURI(imgUrl)
        }
        // The background falls back to the design blue when the hex is missing or invalid.
        binding.p2pAwarenessBannerContainerV1.setBackgroundColor(parseColorSafely(selfPromotionContent.backgroundColorHex))
    }

    /**
     * The text container stays hidden from disableAllTemplates. If neither a background Uri nor a
     * url is present, nothing but the legal note can appear.
     */
    private fun bindTemplateImage(selfPromotionContent: SelfPromotionContentUIModel.SelfPromotionContentUIImage) {
        val bgUri = selfPromotionContent.images?.backgroundUri
        val bgUrl = selfPromotionContent.imageUrl
        if (bgUri != null) {
            binding.p2pAwarenessBannerBackground.visibility = View.VISIBLE
            binding.p2pAwarenessBannerBackground.setImageURI(bgUri, null)
        } else if (bgUrl != null) {
            binding.p2pAwarenessBannerBackground.visibility = View.VISIBLE
            binding.p2pAwarenessBannerBackground.setImageURI(bgUrl)
        }
        binding.p2pAwarenessBannerLegalNote.visibility =
            if (selfPromotionContent.legalNote.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.p2pAwarenessBannerLegalNote.text = selfPromotionContent.legalNote
    }

    /**
     * Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws on anything else.
     * For example, null or "#12" yields the design blue, while "#FF0000" yields opaque red.
     */
    private fun parseColorSafely(hex: String?): Int {
        return if (hex == null) {
            ContextCompat.getColor(requireContext(), R.color.design_background_blue)
        } else {
            try {
                Color.parseColor(hex)
            } catch (e: Exception) {
                ContextCompat.getColor(requireContext(), R.color.design_background_blue)
            }
        }
    }

    /**
     * Requests the awareness banner for the screen's image density.
     */
    private fun loadAwarenessBanner() {
        // densityDpi is the raw screen density, for example 480. ImageDensity.from turns it into
        // the bucket the view model uses to pick image variants.
        awarenessBannerViewModel.onLoadAwarenessBanner(ImageDensity.from(resources.displayMetrics.densityDpi))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the views can be collected while the fragment instance itself
        // lives on.
        _binding = null
    }
    // endregion

    companion object {
        const val TAG = "P2PAwarenessBannerFragment"
        private const val CATEGORY_ID_KEY = "category_id_key"
        private const val SHIPPING_TYPES_KEY = "shipping_types_key"
        private const val LOCATION_ID_KEY = "location_id_value_key"
        private const val LIST_ID_KEY = "list_id_value_key"
        private const val SELLER_ID_KEY = "seller_id_value_key"
        private const val OWNER_PRO_KEY = "is_owner_pro_value_key"

        fun newInstance(
            categoryId: String?,
            shippingTypes: List<String>,
            locationId: LocationId,
            listId: String?,
            sellerId: String?,
            isOwnerPro: Boolean?
        ): P2PAwarenessBannerFragment {

            // shippingTypes is copied into an ArrayList because bundle string lists are stored as
            // ArrayList. locationId is stored by name, and nullable values are stored as null.
            return P2PAwarenessBannerFragment().apply {
                arguments = bundleOf(
                    CATEGORY_ID_KEY to categoryId,
                    SHIPPING_TYPES_KEY to ArrayList(shippingTypes),
                    LOCATION_ID_KEY to locationId.name,
                    LIST_ID_KEY to listId,
                    SELLER_ID_KEY to sellerId,
                    OWNER_PRO_KEY to isOwnerPro
                )
            }
        }
    }
}
