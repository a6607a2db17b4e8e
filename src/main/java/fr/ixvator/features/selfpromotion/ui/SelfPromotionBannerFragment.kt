/*
 * Shows a self-promotion banner built from a view model's UI state, in one of two layouts: a
 * text-and-image template or a full-background image template. Injection in onAttach fills the
 * factory that the lazily built view model needs. Once the view exists, the fragment subscribes to
 * the banner state and then asks the view model to load content for the screen density. Each state
 * it receives hides both templates and then fills the one matching the state's type. The binding
 * is valid only between onCreateView and onDestroyView, and orientation plus a tablet flag decide
 * which image is used and whether the countdown shows.
 */
package fr.ixvator.features.selfpromotion.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.common.android.extensions.OverridableLazyDelegate
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.common.android.viewmodel.SavedStateViewModelFactory
import fr.ixvator.features.selfpromotion.databinding.SelfPromotionBannerFragmentBinding
import fr.ixvator.libraries.selfpromotioncore.OldAdData
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionContentUIModel
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject

/**
 * Displays the self-promotion banner.
 */
@Deprecated("Migrating to SelfPromotionPlaceholderFragment")
class SelfPromotionBannerFragment : Fragment() {

    @Inject
    lateinit var viewModelAwarenessBannerFactory: OldSelfPromotionViewModel.Factory

    /**
     * Built on first access, in initViewModel; it needs the injected factory and an OldAdData
     * parcelable under "arg:old_ad_data" in the arguments, otherwise requireNotNull throws
     * IllegalArgumentException.
     */
    private val awarenessBannerViewModel: OldSelfPromotionViewModel by OverridableLazyDelegate {
        val factory = SavedStateViewModelFactory(
            owner = this,
            defaultArgs = { null },
            viewModelProducer = { savedStateHandle ->
                viewModelAwarenessBannerFactory
                    .create(requireNotNull(arguments?.getParcelable<OldAdData>("arg:old_ad_data")))
            }
        )
        // Scoped to this fragment's own viewModelStore, so the instance is not shared with the
        // activity or with sibling fragments.
        ViewModelProvider(viewModelStore, factory)[OldSelfPromotionViewModel::class.java]
    }

    private var _binding: SelfPromotionBannerFragmentBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding: SelfPromotionBannerFragmentBinding
        get() = requireNotNull(_binding)

    override fun onAttach(context: Context) {
        // Runs before anything can touch awarenessBannerViewModel, whose lazy initializer reads
        // viewModelAwarenessBannerFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SelfPromotionBannerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the load is triggered, so it is already in place when
        // the view model publishes the banner state.
        initViewModel()
        loadAwarenessBanner()
    }

    private fun initViewModel() {
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed, before binding
        // would throw.
        awarenessBannerViewModel.selfPromotionBannerState.observeNotNull(viewLifecycleOwner) {
            with(binding) {
                selfPromotion.visibility = View.VISIBLE
                // Resetting first means a switch between templates never leaves the other
                // template's views visible; the legal note is not reset here because both bind
                // methods set it.
                disableAllTemplates()
                when (it) {
                    is SelfPromotionContentUIModel.SelfPromotionContentUIDefault -> bindTemplateV2(it)
                    is SelfPromotionContentUIModel.SelfPromotionContentUIImage -> bindTemplateImage(it)
                }.exhaustive
            }
        }
    }

    private fun disableAllTemplates() {
        with(binding) {
            selfPromotionContainerV1.visibility = View.GONE
            selfPromotionBackground.visibility = View.GONE
            selfPromotionCountdown.visibility = View.GONE
        }
    }

    private fun bindTemplateV2(spcuid: SelfPromotionContentUIModel.SelfPromotionContentUIDefault) =
        with(binding) {
            selfPromotionContainerV1.visibility = View.VISIBLE

            // Each optional view starts hidden and is shown only when its data is non-null, so a
            // missing headline, baseline or footnote leaves that view gone.
            selfPromotionTitle.visibility = View.GONE
            selfPromotionSubtitle.visibility = View.GONE
            selfPromotionFootnote.visibility = View.GONE
            selfPromotionImage.visibility = View.GONE
            spcuid.headline?.let { headline ->
                selfPromotionTitle.visibility = View.VISIBLE
                selfPromotionTitle.text = headline.text
                selfPromotionTitle.setTextColor(headline.color)
            }
            spcuid.baseline?.let { baseline ->
                selfPromotionSubtitle.visibility = View.VISIBLE
                selfPromotionSubtitle.text = baseline.text
                selfPromotionSubtitle.setTextColor(baseline.color)
            }

            spcuid.footnote?.let { footnote ->
                selfPromotionFootnote.visibility = View.VISIBLE
                selfPromotionFootnote.text = footnote.text
                selfPromotionFootnote.setTextColor(footnote.color)
            }

            // Both null and "" hide the legal note.
            selfPromotionLegalNote.visibility =
                if (spcuid.legalNote.isNullOrEmpty()) View.GONE else View.VISIBLE
            selfPromotionLegalNote.text = spcuid.legalNote

            // Only the first non-null source is shown, in the order miniBottomRightUri,
            // bottomRightUri, imageUrl; for example, a null mini URI with a set bottomRightUri
            // shows the bottom-right image, and if all three are null the image stays hidden.
            when {
                spcuid.images?.miniBottomRightUri != null -> {
                    selfPromotionImage.visibility = View.VISIBLE
                    selfPromotionImage.setImageURI(
                        spcuid.images?.miniBottomRightUri,
                        null
                    )
                }

                spcuid.images?.bottomRightUri != null -> {
                    selfPromotionImage.visibility = View.VISIBLE
                    selfPromotionImage.setImageURI(
                        spcuid.images?.bottomRightUri,
                        null
                    )
                }

                spcuid.imageUrl != null -> {
                    selfPromotionImage.visibility = View.VISIBLE
                    selfPromotionImage.setImageURI(spcuid.imageUrl)
                }
            }

            selfPromotionContainerV1.setBackgroundColor(
                parseColorSafely(spcuid.backgroundColorHex)
            )
            // Makes the with block, and so this function, return Unit.
            Unit
        }

    private fun bindTemplateImage(spcuia: SelfPromotionContentUIModel.SelfPromotionContentUIImage) =
        with(binding) {
            // The screen-sized URI wins, and imageUrl is used only when that URI is null; if both
            // are null the background stays gone from disableAllTemplates.
            fetchUriFromScreen(spcuia.images)?.let {
                selfPromotionBackground.visibility = View.VISIBLE
                selfPromotionBackground.setImageURI(it, null)
            } ?: spcuia.imageUrl?.let {
                selfPromotionBackground.visibility = View.VISIBLE
                selfPromotionBackground.setImageURI(it)
            }
            selfPromotionLegalNote.visibility =
                if (spcuia.legalNote.isNullOrEmpty()) View.GONE else View.VISIBLE
            selfPromotionLegalNote.text = spcuia.legalNote
            // The countdown runs only on a non-large screen with an end date, starting from
            // restingTimeInMillis.
            if (spcuia.endDate == null || isLargeScreen()) {
                selfPromotionCountdown.visibility = View.GONE
            } else {
                selfPromotionCountdown.visibility = View.VISIBLE
                selfPromotionCountdown.start(spcuia.restingTimeInMillis)
            }
        }

    private fun fetchUriFromScreen(images: SelfPromotionContentUIModel.Images?): Uri? {
        // Landscape or tablet picks largeUri, otherwise shortUri; a null images value gives null.
        return if (isLargeScreen())
            images?.largeUri
        else images?.shortUri
    }

    private fun isLargeScreen(): Boolean {
        // Either condition is enough, so a phone held in landscape counts as large.
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ||
            resources.getBoolean(fr.ixvator.common.android.R.bool.commonandroid_isTablet)
    }

    /**
     * A null hex, or one Color.parseColor rejects such as "#12", falls back to the design blue
     * resource.
     */
    private fun parseColorSafely(colorHex: String?): Int =
        if (colorHex != null) {
            try {
                Color.parseColor(colorHex)
            } catch (e: Exception) {
                ContextCompat.getColor(
                    requireContext(),
                    fr.ixvator.design.R.color.design_background_blue
                )
            }
        } else {
            ContextCompat.getColor(
                requireContext(),
                fr.ixvator.design.R.color.design_background_blue
            )
        }

    private fun loadAwarenessBanner() {
        // The screen density is the only input to the load; the result comes back through the
        // observer set in initViewModel.
        awarenessBannerViewModel.onLoadAwarenessBanner(
            ImageDensity.from(
                resources.displayMetrics.densityDpi
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment itself may stay alive; the binding getter
        // throws from here on.
        _binding = null
    }
}
