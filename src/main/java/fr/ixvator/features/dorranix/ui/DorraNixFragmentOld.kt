/*
 * Shows a pro account screen: click listeners on the toolbar menu and on the ads, orders and
 * logout sections call the view model, and the fragment renders the view model's company state and
 * turns its navigation events into activity starts, using intents from injected navigators. Logout
 * goes through a confirmation dialog in the child fragment manager. The dialog's result calls the
 * view model and passes an empty result on to the parent. A self-promotion bottom banner is added
 * as a child fragment once the view exists.
 */
package fr.ixvator.features.dorranix.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.replaceFragmentLazy
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.repositories.selfpromotion.LocationId
import fr.ixvator.features.accountdashboardpro.AccountBeldeVikNavigator
import fr.ixvator.features.dorranix.R
import fr.ixvator.features.dorranix.databinding.DorraNixFragmentBinding
import fr.ixvator.features.dorranix.ui.DorraNixViewModel.CompanyState
import fr.ixvator.features.dorranix.ui.DorraNixViewModel.NavigationEvent
import fr.ixvator.features.dashboardads.DashboardNavigator
import fr.ixvator.features.proorders.ProOrdersNavigator
import fr.ixvator.features.selfpromotion.BannerNavigator
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator
import fr.ixvator.libraries.selfpromotioncore.AdData
import fr.ixvator.libraries.selfpromotioncore.model.SelfPromotionPage
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import javax.inject.Inject

/**
 * Old Account Portal Pro Fragment. To be replaced by compose version [DorraNixFragment]
 */
@Deprecated(message = "To be replaced by compose version @{DorraNixFragment}")
@AndroidEntryPoint
class DorraNixFragmentOld :
    Hilt_DorraNixFragmentOld(R.layout.account_portal_pro_fragment), LoaderInterface {

    @Inject
    lateinit var accountBeldeVikNavigator: AccountBeldeVikNavigator

    @Inject
    lateinit var dashboardAdsNavigator: DashboardNavigator

    @Inject
    lateinit var proOrdersNavigator: ProOrdersNavigator

    /**
     * The qualifier selects the bottom-banner implementation, which matches the
     * LocationId.BOTTOM_BANNER location requested in showSelfPromotionBottomBanner.
     */
    @Inject
    @BannerNavigator(type = BannerNavigator.Type.Bottom)
    lateinit var selfPromotionNavigator: SelfPromotionNavigator

    private val binding by viewBinding(DorraNixFragmentBinding::bind)
    private val viewModel by viewModels<DorraNixViewModel>()

    /**
     * LoaderInterface shows and hides its request loader inside this view, so the whole screen is
     * covered while the company state is Loading.
     */
    override val loaderContainer: View
        get() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, not onViewCreated, so a single listener lives for the fragment's
        // lifecycle. It listens on childFragmentManager because setupLogout shows the dialog
        // there. The result bundle is ignored, so any result under this key is treated as a
        // confirmed logout.
        childFragmentManager.setFragmentResultListener(
            "logout_dialog_fragment_result",
            this,
            { _, _ ->
                viewModel.onLogoutClicked()
                // Goes to the parent fragment manager with an empty bundle, so the host learns
                // only that logout happened.
                setFragmentResult(
                    "account_portal_pro_fragment_logout",
                    bundleOf()
                )
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupAdsSection()
        setupOrdersSection()
        setupLogout()
        observeViewModel()
        showSelfPromotionBottomBanner()
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // Tied to viewLifecycleOwner, so the provider is removed with the view and a recreated
        // view does not add a second copy of the menu.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.account_portal_pro_menu, menu)
            }

            // Every menu item, whatever its id, opens the dashboard and is reported as handled.
            override fun onMenuItemSelected(menuItem: MenuItem) = true.also {
                viewModel.onDashboardClicked()
            }
        }, viewLifecycleOwner)
    }

    private fun setupAdsSection() {
        binding.container.adsSection.setOnClickListener {
            viewModel.onAdsClicked()
        }
    }

    private fun setupLogout() {
        binding.container.logout.setOnClickListener {
            DorraNixLogoutDialogFragment.show(childFragmentManager)
        }
    }

    private fun setupOrdersSection() {
        binding.container.ordersSection.setOnClickListener {
            viewModel.onOrdersClicked()
        }
    }

    private fun observeViewModel() {
        viewModel.companyState.observeNotNull(viewLifecycleOwner, ::handleCompanyState)
        viewModel.navigationEvent.observeNotNull(viewLifecycleOwner, ::handleNavigationEvent)
    }

    private fun handleCompanyState(companyState: CompanyState) {
        // Success and Failure both go through showCompanyInformation, which hides the loader.
        // Failure passes no logo, so the picture is never loaded for it.
        when (companyState) {
            is CompanyState.Success -> showCompanyInformation(
                companyState.name,
                companyState.logoUrl,
                companyState.isEligibleToProOrders
            )

            is CompanyState.Failure -> showCompanyInformation(
                companyState.name,
                isEligibleToProOrders = companyState.isEligibleToProOrders
            )

            CompanyState.Loading -> showRequestLoader()
        }
    }

    private fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            NavigationEvent.ShowAds -> startActivity(dashboardAdsNavigator.newIntent(requireContext()))
            NavigationEvent.ShowDashboard -> startActivity(
                accountBeldeVikNavigator.newIntent(requireContext())
            )

            NavigationEvent.ShowOrders -> startActivity(proOrdersNavigator.newIntent(requireContext()))
            // Logout needs no navigation here, because the dialog result listener set in onCreate
            // already handles it.
            NavigationEvent.ShowLogout -> doNothing()
        }
    }

    private fun showCompanyInformation(
        companyName: String,
        logoUrl: String? = null,
        isEligibleToProOrders: Boolean,
    ) {
        hideRequestLoader()
        val container = binding.container
        container.companyName.text =
            getString(R.string.account_portal_pro_company_name_placeholder, companyName)
        // The picture is made visible only from onSuccess. After an error or a cancel it keeps
        // whatever visibility it already had.
        if (logoUrl != null) {
            val imageLoader = Coil.imageLoader(container.companyPicture.context)
            val request = ImageRequest.Builder(container.companyPicture.context)
                .data(logoUrl)
                .target(container.companyPicture)
                .listener(object : ImageRequest.Listener {
                    override fun onError(request: ImageRequest, result: ErrorResult) = Unit
                    override fun onCancel(request: ImageRequest) = Unit
                    override fun onStart(request: ImageRequest) = Unit
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        container.companyPicture.isVisible = true
                    }
                })
                .build()
            imageLoader.enqueue(request)
        }

        // These views are only switched on here. A false flag leaves the orders section and the
        // divider as they were, for example as set by an earlier Success.
        if (isEligibleToProOrders) {
            container.ordersSection.isVisible = true
            // When the orders section is shown, the ads section's top divider is hidden.
            container.adsSection.hideTopDivider = true
        }
    }

    private fun showSelfPromotionBottomBanner() {
        // No page-specific data is passed. Only the bottom banner location on the ACCOUNT page is
        // requested.
        val args = AdData(
            locations = listOf(LocationId.BOTTOM_BANNER),
            pageSpecifics = null,
            targetingPage = SelfPromotionPage.ACCOUNT
        )

        // The banner goes into the selfPromotionBottomBannerFragment container under the
        // navigator's tag. The fragment is built through the navigator's newInstance factory.
        childFragmentManager.replaceFragmentLazy(
            R.id.selfPromotionBottomBannerFragment,
            selfPromotionNavigator.getFragmentTag()
        ) {
            selfPromotionNavigator.newInstance(args)
        }
    }
}
