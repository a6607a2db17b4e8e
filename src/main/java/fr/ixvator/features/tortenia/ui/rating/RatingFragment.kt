/*
 * Shows a store's rating screen in one of two forms, chosen by a feature flag: a Compose screen
 * drawn from the view model's rating state, or an inflated layout whose RecyclerView is filled
 * with header, review and footer adapters. Both forms send the "see more reviews" click to the
 * view model. Any URL the view model emits goes to openUrlInTab. The flag must read the same in
 * onCreateView and onViewCreated, because the binding exists only on the layout path and the
 * observer that uses it is attached only there.
 */
package fr.ixvator.features.tortenia.ui.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.config.entity.ProFeatureFlags
import fr.ixvator.features.tortenia.R
import fr.ixvator.features.tortenia.databinding.TorteNiaRatingFragmentBinding
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

@AndroidEntryPoint
class RatingFragment : Hilt_RatingFragment() {
    private var _binding: TorteNiaRatingFragmentBinding? = null
    /**
     * Throws whenever _binding is null: in Compose mode, before onCreateView, or after
     * onDestroyView.
     */
    val binding: TorteNiaRatingFragmentBinding
        get() = requireNotNull(_binding)

    val viewModel by viewModels<RatingViewModel>()
    private var concatAdapter: ConcatAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return if (ProFeatureFlags.TorteNiaRatingCompose.isEnabled()) {
            ComposeView(requireContext()).apply {
                // Ties disposal to the view's lifecycle, so the composition is torn down with the
                // view even if the fragment itself stays on the back stack.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
                )
                setContent {
                    val ratingState = viewModel.ratingState.observeAsState()
                    LighthouseTheme {
                        // observeAsState yields null until the LiveData has a value, so nothing is
                        // drawn before the first state arrives.
                        ratingState.value?.let { ratingState ->
                            RatingScreen(
                                state = ratingState,
                                onSeeMoreReviewsClick = {
                                    viewModel.onSeeMoreReviewsClicked()
                                }
                            )
                        }
                    }
                }
            }
        } else {
            _binding = TorteNiaRatingFragmentBinding.inflate(inflater, container, false)
            binding.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references keeps the surviving fragment from holding onto the destroyed
        // view hierarchy.
        _binding = null
        concatAdapter = null
    }

    private fun observeViewModel() {
        // Only the layout path observes here, because handleRatingState reads binding, which would
        // throw in Compose mode.
        if (ProFeatureFlags.TorteNiaRatingCompose.isDisabled()) {
            viewModel.ratingState.observe(viewLifecycleOwner) {
                handleRatingState(it)
            }
        }

        viewModel.openUrlEvent.observe(viewLifecycleOwner) { url ->
            handleOpenUrlEvent(url)
        }
    }

    /**
     * Each state replaces the whole list adapter: a header built from rating value, source and
     * retrieval time, the review rows, and a footer holding the total count.
     */
    fun handleRatingState(ratingState: RatingViewModel.RatingState) {
        concatAdapter = ConcatAdapter(
            HeaderAdapter(
                HeaderModel(
                    ratingState.ratingValue,
                    ratingState.ratingSource,
                    ratingState.retrievalTime
                )
            ),
            ReviewsAdapter(ratingState.reviews),
            FooterAdapter(FooterModel(ratingState.totalReviewsCount)) {
                viewModel.onSeeMoreReviewsClicked()
            }
        )
        binding.reviews.adapter = concatAdapter

        val decorator = ReviewsDividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
            // setDrawable is called only when this drawable resolves to a non-null value.
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.pro_shop_reviews_divider
            )?.let { setDrawable(it) }
        }
        binding.reviews.addItemDecoration(decorator)
    }

    fun handleOpenUrlEvent(url: String) {
        requireContext().openUrlInTab(url)
    }

    companion object {
        fun newInstance(onlineStore: OnlineStore): RatingFragment {
            return RatingFragment().apply {
                // bundleOf throws IllegalArgumentException unless OnlineStore is a type a Bundle
                // can hold, such as Parcelable or Serializable.
                arguments = bundleOf("online_store" to onlineStore)
            }
        }
    }
}
