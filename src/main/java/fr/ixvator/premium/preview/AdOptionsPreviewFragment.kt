/*
 * Shows a full-screen dialog that previews an ad option. The illustration, title and description
 * come from resource ids that newInstance stores in the arguments, and the listing preview comes
 * from the view model. After injection in onAttach, onViewCreated sets up the toolbar and static
 * content, observes the view model's ad result, then asks it to load the ad for the listing id. A
 * success hides the loading bar, reveals the content and hands the binding and ad to the
 * verticalization binder, while a failure closes the dialog.
 */
package fr.ixvator.premium.preview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.common.android.extensions.tintCompat
import fr.ixvator.common.android.extensions.toHtml
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.premium.R
import fr.ixvator.premium.databinding.FragmentAdOptionPreviewBinding
import fr.ixvator.premium.preview.error.AdLoadingException
import fr.ixvator.premium.preview.vertical.VerticalizationPreviewUiBinder
import javax.inject.Inject

class AdOptionsPreviewFragment : DialogFragment() {

    private var _binding: FragmentAdOptionPreviewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so anything that touches views
     * must follow the view lifecycle.
     */
    private val binding get() = requireNotNull(_binding)

    @Inject
    lateinit var verticalizationPreviewUiBinder: VerticalizationPreviewUiBinder

    @Inject
    lateinit var viewModelFactory: AdOptionsPreviewFragmentViewModel.Factory

    private val adOptionsPreviewFragmentViewModel: AdOptionsPreviewFragmentViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Fields must be injected before the view model delegate is first read, because its
        // factory comes from viewModelFactory.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the full-screen theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.AdOptionsFullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdOptionPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adoptionsValidationButton.setOnClickListener { dismiss() }

        // set up toolbar
        with(requireAppCompatActivity()) {
            setSupportActionBar(binding.adoptionPreviewToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Cleared because the title is shown in adoptionPreviewToolbarTitle instead.
            supportActionBar?.title = ""
        }

        arguments?.let {
            // newInstance always sets these keys, so the 0 fallbacks apply only to a fragment
            // built without it.
            binding.previewIllustration.setImageResource(it.getInt(PREVIEW_ID, 0))
            binding.previewDescription.setText(getString(it.getInt(DESCRIPTION_ID, 0)).toHtml())
            binding.adoptionPreviewToolbarTitle.setText(getString(it.getInt(TITLE_ID, 0)))
        }

        val icon = ContextCompat.getDrawable(
            requireContext(),
            fr.ixvator.common.android.R.drawable.commonandroid_ic_close_white_24dp
        )
        icon?.tintCompat(requireContext(), fr.ixvator.design.R.color.design_background_grey, true)
        binding.adoptionPreviewToolbar.navigationIcon = icon
        binding.adoptionPreviewToolbar.setNavigationOnClickListener { dismiss() }

        binding.adoptionPreviewToolbar.setNavigationContentDescription(R.string.adoptions_qa_close_button)

        // Tying the observer to viewLifecycleOwner stops updates after onDestroyView, and a
        // recreated view receives the last posted result again.
        adOptionsPreviewFragmentViewModel.ad.observe(viewLifecycleOwner) { adResult ->
            onAdLoaded(adResult)
        }

        // With no listing id, no result is ever posted and onAdLoaded never runs.
        val adListId = requireArguments().getString(ARG_AD_LIST_ID)
        if (adListId != null) {
            adOptionsPreviewFragmentViewModel.loadAd(adListId)
        }
    }

    private fun onAdLoaded(adResult:  ResultOf<Ad, AdLoadingException>) {
        when(adResult) {
            is ResultOf.Success -> onAdLoadingSuccess(adResult.value)
            is ResultOf.Failure -> {
                val error = adResult.value
                // Any failure just closes the dialog.
                dismiss()
            }
        }
    }

    private fun onAdLoadingSuccess(ad: Ad) {
        // The loading bar and content swap only on success, and then the binder fills the content
        // from the ad.
        binding.loadingBar.isGone = true
        binding.contentPreview.isVisible = true
        verticalizationPreviewUiBinder.bind(binding, ad)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references held by the fragment, after which binding throws until the
        // next onCreateView.
        _binding = null
    }

    companion object {

        const val TAG = "AdOptionsPreviewFragment"

        private const val PREVIEW_ID = "preview_id"
        private const val TITLE_ID = "title_id"
        private const val DESCRIPTION_ID = "description_id"
        private const val ARG_AD_LIST_ID = "arg_ad_list_id"

        /**
         * listId may be null, which makes onViewCreated skip loading.
         */
        fun newInstance(
            listId: String?,
            @StringRes titleId: Int,
            @DrawableRes previewId: Int,
            @StringRes descriptionId: Int
        ): AdOptionsPreviewFragment = AdOptionsPreviewFragment().apply {
            arguments = bundleOf(
                TITLE_ID to titleId,
                PREVIEW_ID to previewId,
                DESCRIPTION_ID to descriptionId,
                ARG_AD_LIST_ID to listId
            )
        }
    }
}
