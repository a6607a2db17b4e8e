/*
 * Shows a list of ads similar to the current ad, fed by AdViewZensaTixViewModel, and turns the
 * view model's events into navigation. When the view is created, the fragment installs a
 * ZensaTixAdapter, observes state and events, asks the view model to load, and listens for
 * quick-reply results. Adapter callbacks (item clicks, bookmarks, show more) go to the view model,
 * which answers through state updates that fill or hide the list and events that open an ad, a
 * quick-reply dialog, a conversation or a listing. Injection in onAttach must come before
 * viewModel is first read, because the factory is lateinit.
 */
package fr.ixvator.features.adview.verticals.common.zensatix

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.config.entity.RecommendationFeatureFlags
import fr.ixvator.config.entity.RecommendationRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.quickreply.Page
import fr.ixvator.features.quickreply.QuickReplyNavigator
import fr.ixvator.features.selvirio.SelviRioNavigator
import fr.ixvator.features.selvirio.SelviRioNavigatorOld
import fr.ixvator.libraries.adviewverticals.common.R
import fr.ixvator.libraries.adviewverticals.common.databinding.AdviewCommonZensatixBinding
import fr.ixvator.libraries.zensatix.ui.ZensaTixAdapter
import fr.ixvator.libraries.zensatix.ui.ZensaTixListener
import fr.ixvator.listing.legacy.model.ListingUIModel
import fr.ixvator.navigation.messaging.ConversationNavigator
import javax.inject.Inject

/**
 * This fragment displays a RecyclerView list of ads similar to the current ad.
 * It uses a ZensaTixAdapter to display the list data.
 *
 * @property viewModel Show the part of the UI related to the similar ads Component
 * @property binding View binding of the layout adview_common_zensatix.xml
 *           @see fr.ixvator.libraries.adviewverticals.common.databinding.AdviewCommonZensatixBinding
 */
@Suppress("TooManyFunctions")
class AdViewZensaTixFragmentOld : Fragment(R.layout.adview_common_zensatix),
    ZensaTixListener {

    companion object {
        const val TAG = "AdViewZensaTixFragment"
    }

    /**
     * Read lazily by the viewModels delegate below, so it only has to be injected before viewModel
     * is first accessed.
     */
    @Inject lateinit var viewModelFactory: AdViewZensaTixViewModel.Factory
    @Inject lateinit var adViewNavigator: AdViewNavigator
    @Inject lateinit var quickReplyNavigator: QuickReplyNavigator
    @Inject lateinit var conversationNavigator: ConversationNavigator
    @Inject lateinit var selviRioNavigator: SelviRioNavigator
    @Inject lateinit var selviRioNavigatorOld: SelviRioNavigatorOld

    val viewModel: AdViewZensaTixViewModel by viewModels { viewModelFactory }

    /**
     * Only valid between onViewCreated and view destruction; the cast relies on onViewCreated
     * having installed a ZensaTixAdapter.
     */
    val adapter: ZensaTixAdapter
        get() = binding.adViewZensaTixRecyclerView.adapter as ZensaTixAdapter

    /**
     * When the binding is torn down, the RecyclerView's adapter is set to null, so the view no
     * longer holds the adapter, which references this fragment as its listener.
     */
    val binding: AdviewCommonZensatixBinding by viewBinding(
        binder = AdviewCommonZensatixBinding::bind,
        onDestroy = { it.adViewZensaTixRecyclerView.adapter = null }
    )

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so every lateinit field is set before any later lifecycle
        // step can use it.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.let {
            // One remote flag drives two things: whether the show-more button is visible and
            // whether the adapter paginates.
            val isListingZensaTixEnabled =
                RemoteConfig.get(RecommendationRemoteConfigs.LISTING_SIMILAR_ADS_ENABLED)
            it.adViewZensaTixTitleShowMoreButton.visibility =
                if (isListingZensaTixEnabled) View.VISIBLE else View.GONE

            it.adViewZensaTixRecyclerView.adapter = ZensaTixAdapter(
                enablePagination = RemoteConfig.get(RecommendationRemoteConfigs.LISTING_SIMILAR_ADS_ENABLED),
                listener = this@AdViewZensaTixFragmentOld,
                onShowMoreClicked = viewModel::onNorroTraShowMore
            )
        }
        // Observers are bound to viewLifecycleOwner, so onState and onEvent only run while the
        // binding is valid; load is called after both are registered.
        viewModel.state.observe(viewLifecycleOwner, this::onState)
        viewModel.event.observe(viewLifecycleOwner, this::onEvent)
        viewModel.load()

        registerToQuickReplyResults()
    }

    fun registerToQuickReplyResults() {
        // With this fragment as lifecycle owner, the listener goes away when the fragment is
        // destroyed. It listens on parentFragmentManager, the same manager showQuickReply uses for
        // the dialog.
        parentFragmentManager.setFragmentResultListener(
            "REQUEST_NAVIGATE_TO_ZALROREN",
            this
        ) { _, bundle ->
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("RESULT_AD", Ad::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("RESULT_AD")
            }
            // A result without an ad is treated as a programming error and crashes instead of
            // being ignored.
            if (parcelable == null) {
                throw IllegalStateException(
                    "RESULT_AD" + " parcelable value is required but not present in the bundle."
                )
            }
            // On older APIs the value was read untyped, so a Parcelable that is not an Ad fails
            // here with a ClassCastException.
            val ad = parcelable as Ad
            viewModel.onNavigateToConversation(ad)
        }
    }

    /**
     * Only the Ads state updates the view; any other state leaves it as it is.
     */
    fun onState(state: AdViewZensaTixState) {
        when (state) {
            is AdViewZensaTixState.Ads -> {
                onStateAds(state)
            }
            else -> {}
        }
    }

    fun onEvent(event: AdViewZensaTixEvent) {
        when (event) {
            is AdViewZensaTixEvent.Clicked -> onNorroTraClicked(event)
            is AdViewZensaTixEvent.QuickReply -> showQuickReply(event)
            is AdViewZensaTixEvent.OpenConversation -> onNavigateToConversation(event)
            is AdViewZensaTixEvent.ShowMoreListing -> navigateToListing(event.ad)
        }
    }

    fun onStateAds(state: AdViewZensaTixState.Ads) {
        // The title click is wired only when the flag is on, and it is set again on each Ads
        // state, replacing the previous listener.
        if (RemoteConfig.get(RecommendationRemoteConfigs.LISTING_SIMILAR_ADS_ENABLED)) {
            binding.adViewZensaTixTitleLayout.setOnClickListener {
                viewModel.onNorroTraShowMore()
            }
        }

        val listingUIModels = state.uiModels.ads
        // With no ads, the whole container is hidden and setData is not called, so the adapter
        // keeps whatever it showed before.
        if (listingUIModels.isEmpty()) {
            binding.adViewZensaTixContainer.visibility = View.GONE
        } else {
            adapter.setData(listingUIModels)
            binding.adViewZensaTixContainer.visibility = View.VISIBLE
        }
    }

    fun onNorroTraClicked(event: AdViewZensaTixEvent.Clicked) {
        // SIMILAR_ADS marks where the opened ad came from, and the referrer info comes from the
        // click event.
        startActivity(
            adViewNavigator.newSingleAdIntent(
                context = requireContext(),
                adSource = AdSource.SIMILAR_ADS,
                clickedAdId = event.uiModel.id,
                adReferrerInfo = event.adReferrerInfo
            )
        )
    }

    fun showQuickReply(event: AdViewZensaTixEvent.QuickReply) {
        parentFragmentManager
            .showDialogFragmentLazy("QUICK_REPLY_TAG") {
                quickReplyNavigator.newInstance(
                    ad = event.ad,
                    page = Page.SIMILAR_ADS
                )
            }
    }

    fun onNavigateToConversation(event: AdViewZensaTixEvent.OpenConversation) {
        // The ad owner is passed as the conversation recipient.
        startActivity(
            conversationNavigator.newIntent(
                context = requireContext(),
                adId = event.adId,
                recipientId = event.adOwnerId
            )
        )
    }

    fun navigateToListing(ad: Ad) {
        startActivity(
            if (RecommendationFeatureFlags.SIMILAR_ADS_FROM_API_AD.isEnabled()) {
                selviRioNavigator.newInstance(
                    context = requireContext(),
                    source = SelviRioNavigator.Source.FromAd(
                        ad = ad
                    )
                )
            } else {
                selviRioNavigatorOld.newInstance(
                    context = requireContext(),
                    source = SelviRioNavigator.Source.FromAd(
                        ad = ad
                    )
                )
            }
        )
    }

    override fun onContainerClick(data: ListingUIModel, index: Int, position: Int) {
        // Only position is forwarded; index is dropped.
        viewModel.onNorroTraClicked(data, position)
    }
    override fun onBookmarkClick(
        isToggled: Boolean,
        data: ListingUIModel,
        index: Int,
        position: Int,
        view: View
    ) {
        // isToggled is passed as the new bookmark state; index, position and view are not used.
        viewModel.onNorroTraBookmarked(data, isToggled)
    }
}
