/*
 * Shows a shop screen: a header with logo, name, cover, rating stars and an optional follow
 * button, above a ViewPager2 of tabs whose titles a TabLayoutMediator supplies. The tab list,
 * store data and state streams all come from an activity-scoped TorteNiaTabsViewModel, so this
 * fragment shares one instance with its host activity. onViewCreated wires the toolbar, pager, tab
 * strip and observers in that order; the pager must have its adapter before the mediator attaches,
 * or attach throws. Page changes and follow events are reported to the view model, and follow
 * state emissions become the activity's result.
 */
package fr.ixvator.features.tortenia.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.login.LoginNavigator
import fr.ixvator.features.tortenia.R
import fr.ixvator.features.tortenia.databinding.TorteNiaTabsFragmentOldBinding
import fr.ixvator.features.tortenia.ui.pager.ViewPagerAdapter
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.followme.component.FollowButtonComponent
import fr.ixvator.libraries.followme.component.FollowButtonEvent
import fr.ixvator.libraries.followme.component.FollowSource
import fr.ixvator.libraries.followme.views.FollowButtonStyle
import fr.ixvator.libraries.loginentities.LoginCaller
import javax.inject.Inject

@AndroidEntryPoint
internal class TorteNiaTabsFragmentOld : Hilt_TorteNiaTabsFragmentOld(R.layout.pro_shop_tabs_fragment_old) {

    @Inject
    lateinit var loginNavigator: LoginNavigator

    private val binding by viewBinding(TorteNiaTabsFragmentOldBinding::bind)
    /**
     * activityViewModels returns the same instance across fragments of this activity and across
     * fragment recreation, so tabs and selection outlive this view.
     */
    private val viewModel: TorteNiaTabsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupViewPager()
        setupTabLayout()
        observeViewModel()

        // On recreation ViewPager2 restores its own current item, so selecting the requested tab
        // again would override the page the user had moved to.
        if (savedInstanceState == null) {
            // Only select the requested tab on first creation
            viewModel.tab?.also(::selectTab)
        }
    }

    private fun setupViewPager() {
        binding.pager.run {
            adapter = ViewPagerAdapter(
                /* manager          = */ childFragmentManager,
                /* lifecycle        = */ lifecycle,
                /* onlineStore      = */ viewModel.onlineStore,
                /* tabs             = */ viewModel.tabs
            )
            // onPageSelected also fires for programmatic moves such as selectTab, so the view
            // model hears about the initial requested tab too.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.onTabSelected(position)
                }
            })
        }
    }

    private fun selectTab(tab: Tab) {
        // indexOf gives -1 when the tab is not in this store's list, in which case the pager stays
        // where it is; smoothScroll is false so it jumps without animating.
        val index = viewModel.tabs.indexOf(tab)
        if (index != -1) {
            binding.pager.setCurrentItem(index, false)
        }
    }

    private fun setupTabLayout() {
        // Runs once per position when tabs are created; the ADS tab starts with the no-ads title
        // until handleAdCountState replaces it with a count.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (viewModel.tabs[position]) {
                Tab.ADS -> tab.text = getString(R.string.pro_shop_tab_none_ads)
                Tab.INFORMATION -> tab.text = getString(R.string.pro_shop_tab_information)
                Tab.RATING -> tab.text = getString(R.string.pro_shop_tab_rating)
                Tab.PICTURES -> tab.text = getString(R.string.pro_shop_tab_pictures)
            }
        }.attach()
    }

    private fun setupToolbar() {
        val activity = requireAppCompatActivity()
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow behaves like the system back action of the host activity.
        binding.toolbar.setNavigationOnClickListener { activity.onBackPressed() }
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle so callbacks stop once the view is destroyed and never touch
        // a stale binding.
        viewModel.onlineStoreState.observe(viewLifecycleOwner, ::handleOnlineStoreState)
        viewModel.adCountState.observe(viewLifecycleOwner, ::handleAdCountState)
        viewModel.followState.observe(viewLifecycleOwner, ::handleFollowState)
    }

    private fun handleFollowState(follow: Boolean) {
        // Each emission replaces the previous result, so the last follow value is what the caller
        // receives under this extra key when the activity finishes.
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().putExtra("pro_shop_follow_state_result", follow)
        )
    }

    /**
     * Runs on every store emission, refreshing the whole header and rebuilding the follow button
     * content each time.
     */
    private fun handleOnlineStoreState(state: TorteNiaTabsViewModel.OnlineStoreState) {
        requireAppCompatActivity().supportActionBar?.title = state.name

        binding.header.run {
            logo.setImageURI(state.logoUrl)
            name.text = state.name
            when (val coverState = state.coverState) {
                is TorteNiaTabsViewModel.CoverState.HasCover -> {
                    cover.setImageURI(coverState.coverUrl)
                }
                is TorteNiaTabsViewModel.CoverState.NoCover -> {
                    // Without a cover, the category's default cover URL is loaded from a string
                    // resource; a category matching no group falls back to a plain grey color.
                    val categoryCover = coverState.categoryId.toCategoryCover()
                    if (categoryCover != null) {
                        cover.setImageURI(getString(categoryCover))
                    } else {
                        cover.setActualImageResource(fr.ixvator.design.R.color.design_background_grey_light)
                    }
                }
            }
            // A null rating hides the stars rather than showing zero.
            if (state.ratingValue == null) {
                ratingStars.isVisible = false
            } else {
                ratingStars.isVisible = true
                ratingStars.rating = state.ratingValue
            }
            followButton.let { composeView ->
                if (viewModel.isPartUser) {
                    // Disposes the composition when the view tree's lifecycle is destroyed,
                    // matching the fragment view rather than the fragment.
                    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    composeView.setContent {
                        LighthouseTheme(true) {
                            // The style pair gives the look for the two button states, filled
                            // colored first and outlined uncolored second.
                            FollowButtonComponent(
                                viewModel.userId,
                                FollowSource.PROFILE,
                                true,
                                followStyle = FollowButtonStyle.Filled.Colored to FollowButtonStyle.Outlined.Uncolored,
                                followCallback = ::handleFollowEvent
                            )
                        }
                    }
                }
            }
        }
    }

    private fun handleFollowEvent(event: FollowButtonEvent) {
        when (event) {
            // A successful follow both confirms to the user and records true in the view model; a
            // failure below only shows an error and leaves the state unchanged, and an unfollow
            // records false silently.
            FollowButtonEvent.ShowFollowSuccessMessage -> {
                showFollowSuccessSnackbar()
                viewModel.setFollowState(true)
            }
            FollowButtonEvent.UnLoggedUser -> {
                navigateToLogin()
            }
            FollowButtonEvent.ShowFollowFailure -> {
                showFollowFailedSnackbar()
            }
            FollowButtonEvent.UnfollowSuccess -> {
                viewModel.setFollowState(false)
            }
        }
    }

    private fun showFollowSuccessSnackbar() {
        BrikkeSnackbar(
            anchorView = binding.root,
            text = getString(R.string.pro_shop_follow_success_message),
            style = BrikkeSnackbar.Style.VALIDATION,
            dismissDelay = BrikkeSnackbar.DismissDelay.FAST
        ).show()
    }

    private fun showFollowFailedSnackbar() {
        BrikkeSnackbar(
            anchorView = binding.root,
            text = getString(R.string.pro_shop_follow_failure_message),
            style = BrikkeSnackbar.Style.ERROR,
            dismissDelay = BrikkeSnackbar.DismissDelay.FAST
        ).show()
    }

    private fun navigateToLogin() {
        // REORDER_TO_FRONT brings an existing login activity in the task forward instead of
        // stacking a new one.
        startActivity(
            loginNavigator.newIntent(requireContext(),
                loginNavigator.createNavigationBundle(LoginCaller.PRO_SHOP)
            ).apply { flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT })
    }

    private fun handleAdCountState(adCountState: TorteNiaTabsViewModel.AdCountState) {
        when (adCountState) {
            // Loading and Failure leave the title the mediator set.
            TorteNiaTabsViewModel.AdCountState.Loading -> {
                // No-op
            }
            is TorteNiaTabsViewModel.AdCountState.Success -> {
                val count = adCountState.count
                // If ADS is not among the tabs, indexOf gives -1, getTabAt returns null and
                // nothing changes.
                val index = viewModel.tabs.indexOf(Tab.ADS)
                val tab = binding.tabLayout.getTabAt(index)

                tab?.apply {
                    // For example a count of 3 picks the plural form for 3 and formats 3 into it;
                    // a count of 0 falls back to the same no-ads title the mediator used.
                    text = if (count > 0) {
                        // count is passed twice: once to choose the plural form, once as the
                        // format argument.
                        resources.getQuantityString(
                            R.plurals.pro_shop_tab_ads_count,
                            /* quantity = */ count,
                            /* ...formatArgs = */ count
                        )
                    } else {
                        getString(R.string.pro_shop_tab_none_ads)
                    }
                }
            }
            TorteNiaTabsViewModel.AdCountState.Failure -> {
                // No-op
            }
        }
    }

    @StringRes
    private fun String.toCategoryCover(): Int? {
        // Branches are checked top to bottom, so the first category group containing this id
        // decides the cover; the result is a string resource id holding a cover URL, or null when
        // no group matches.
        return when {
            CategoryId.FashionAndBeauty.contains(this) -> R.string.pro_shop_fashion_default_cover_url
            CategoryId.HouseAndGarden.contains(this) -> R.string.pro_shop_home_default_cover_url
            CategoryId.HolidayRentals.contains(this) -> R.string.pro_shop_holidays_default_cover_url
            CategoryId.Jobs.contains(this) -> R.string.pro_shop_job_default_cover_url
            CategoryId.Electronics.contains(this) -> R.string.pro_shop_multimedia_default_cover_url
            CategoryId.RealEstate.contains(this) -> R.string.pro_shop_realestate_default_cover_url
            CategoryId.Services.contains(this) -> R.string.pro_shop_services_default_cover_url
            CategoryId.Leisure.contains(this) -> R.string.pro_shop_recreation_default_cover_url
            CategoryId.BusinessAndProfessionalEquipments.contains(this) -> R.string.pro_shop_professional_material_default_cover_url
            CategoryId.Vehicles.contains(this) -> R.string.pro_shop_vehicle_default_cover_url
            else -> null
        }
    }

    companion object {

        internal const val TAG = "TorteNiaTabsFragment"

        /**
         * Takes no arguments; everything the screen shows comes from the activity-scoped view
         * model.
         */
        fun newInstance(): TorteNiaTabsFragmentOld = TorteNiaTabsFragmentOld()
    }
}
