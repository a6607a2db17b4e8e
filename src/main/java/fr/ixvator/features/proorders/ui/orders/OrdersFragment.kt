/*
 * Shows a list of orders for the one status passed in the fragment's arguments, together with a
 * footer row that shows load progress or an error. The fragment observes the view model's orders
 * state and switches between the list, an empty view and a full-page error view. It also observes
 * navigation events and opens a browser tab, a logged-in web page or an order details screen.
 * Scrolling, swipe refresh and returning from order details call back into the view model. Both
 * activity launchers are registered in onAttach, before the view exists.
 */
package fr.ixvator.features.proorders.ui.orders

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.ui.recyclerviews.MiddleDividerItemDecoration
import fr.ixvator.domains.proorders.entities.Orders
import fr.ixvator.features.proorderdetails.OrderDetailsArgs
import fr.ixvator.features.proorders.R
import fr.ixvator.features.proorders.R.drawable as drawables
import fr.ixvator.features.proorders.R.string as strings
import fr.ixvator.features.proorders.databinding.ProOrdersFragmentBinding
import fr.ixvator.features.proorders.ui.orders.listing.FooterAdapter
import fr.ixvator.features.proorders.ui.orders.listing.OrdersAdapter
import fr.ixvator.libraries.customerservicewebview.Cookie
import javax.inject.Inject

@AndroidEntryPoint
public class OrdersFragment : Hilt_OrdersFragment(R.layout.pro_orders_fragment) {

    @Inject
    public lateinit var openDetailsContract: OpenDetailsContract

    @Inject
    public lateinit var proOrderDetailsContract: ProOrderDetailsContract

    /**
     * The block passed to viewBinding sets the RecyclerView's adapter to null; the adapter fields
     * below are not reset by it.
     */
    private val binding by viewBinding(ProOrdersFragmentBinding::bind) { orders.adapter = null }
    private val viewModel by viewModels<OrdersViewModel>()

    /**
     * Both adapters are created in setupRecyclerView, and callers reach them through safe calls,
     * so a state handled before setup changes nothing.
     */
    private var ordersAdapter: OrdersAdapter? = null
    private var footerAdapter: FooterAdapter? = null

    private lateinit var openDetailsLauncher: ActivityResultLauncher<OpenDetailsContract.Input>
    private lateinit var proOrderDetailsLauncher: ActivityResultLauncher<OrderDetailsArgs>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration has to happen before the fragment reaches the created state, which onAttach
        // satisfies. Any return from order details triggers a refresh, whatever its result.
        proOrderDetailsLauncher =
            registerForActivityResult(proOrderDetailsContract) { viewModel.refresh() }
        // The result of the logged-in web page is ignored.
        openDetailsLauncher = registerForActivityResult(openDetailsContract) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeding the adapter with the view model's orders lets a recreated view show
        // already-loaded orders before the first state arrives.
        setupRecyclerView(viewModel.totalOrders)
        setupSwipeRefreshLayout()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ties these observers to the view, so they go away when
        // the view is destroyed.
        viewModel.ordersState.observeNotNull(viewLifecycleOwner, ::handleOrdersState)
        viewModel.navigationEvent.observeNotNull(viewLifecycleOwner, ::handleNavigationEvent)
    }

    private fun handleOrdersState(state: OrdersViewModel.OrdersState) {
        when (state) {
            OrdersViewModel.OrdersState.Failure -> {
                binding.swipeContainer.isRefreshing = false
                footerAdapter?.setLoadState(FooterAdapter.LoadState.ERROR)
                // The full-page error appears only when nothing is listed; with orders already
                // shown, only the footer switches to its error state.
                if (ordersAdapter?.itemCount == 0) {
                    showErrorView()
                }
            }

            OrdersViewModel.OrdersState.Loading -> {
                // During pull-to-refresh the swipe spinner already shows progress, so the footer
                // spinner is skipped to avoid two indicators.
                if (!binding.swipeContainer.isRefreshing) {
                    footerAdapter?.setLoadState(FooterAdapter.LoadState.LOADING)
                }
            }

            is OrdersViewModel.OrdersState.Success -> {
                binding.swipeContainer.isRefreshing = false
                footerAdapter?.setLoadState(FooterAdapter.LoadState.NONE)

                // Both conditions are needed. For example, an empty result while the adapter holds
                // 20 orders takes the else branch and submits the empty list instead of showing
                // the empty view.
                if (state.orders.isEmpty() && ordersAdapter?.itemCount == 0) {
                    showEmptyView()
                } else {
                    showOrders(state.orders)
                }
            }
        }
    }

    private fun showOrders(orders: List<OrderUIModel>) {
        // Hides any empty or error view shown earlier, since a later success may follow a failure.
        binding.stateView.isVisible = false
        binding.orders.isVisible = true
        ordersAdapter?.submitList(orders)
    }

    private fun handleNavigationEvent(navigationEvent: OrdersViewModel.NavigationEvent) {
        when (navigationEvent) {
            is OrdersViewModel.NavigationEvent.ShowDefaultWebView -> {
                requireContext().openUrlInTab(navigationEvent.url)
            }

            is OrdersViewModel.NavigationEvent.ShowLoggedWebView -> {
                val input = OpenDetailsContract.Input(
                    url = navigationEvent.url,
                    cookies = navigationEvent.cookies.mapNotNull { Cookie.fromString(it) },
                )
                openDetailsLauncher.launch(input)
            }

            is OrdersViewModel.NavigationEvent.ShowOrderDetails -> {
                proOrderDetailsLauncher.launch(navigationEvent.args)
            }
        }
    }

    private fun setupSwipeRefreshLayout() {
        binding.swipeContainer.setColorSchemeResources(fr.ixvator.design.R.color.design_background_blue)
        binding.swipeContainer.setOnRefreshListener { viewModel.refresh() }
    }

    private fun setupRecyclerView(initialOrders: List<OrderUIModel>) {
        ordersAdapter = OrdersAdapter { order -> viewModel.onOrderClicked(order) }
            .apply { submitList(initialOrders) }
        // The footer's callback asks the view model to load orders again.
        footerAdapter = FooterAdapter { viewModel.loadOrders() }

        binding.orders.apply {
            addItemDecoration(MiddleDividerItemDecoration(requireContext(), 1))
            adapter = ConcatAdapter(ordersAdapter, footerAdapter)
            // Every scroll reports the last visible position to onItemShown. Positions count rows
            // of the ConcatAdapter, so the footer row comes after the last order.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        viewModel.onItemShown(layoutManager.findLastVisibleItemPosition())
                    }
                }
            })
        }
    }

    private fun showEmptyView() {
        with(binding) {
            orders.isVisible = false
            stateIllustration.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    drawables.pro_orders_empty_illustration,
                ),
            )
            // The message depends on the fragment's status; this when covers IN_PROGRESS and DONE.
            stateMessage.text = getString(
                when (orderStatus) {
                    Orders.Status.IN_PROGRESS -> strings.pro_orders_empty_in_progress
                    Orders.Status.DONE -> strings.pro_orders_empty_finished
                },
            )
            stateView.isVisible = true
        }
    }

    private fun showErrorView() {
        with(binding) {
            orders.isVisible = false
            stateIllustration.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    drawables.pro_orders_error_illustration,
                ),
            )
            stateMessage.text = getString(strings.pro_orders_error_full_page)
            stateView.isVisible = true
        }
    }

    private val orderStatus: Orders.Status
        get() = requireArguments().getSerializable(PARAM_ORDER_STATUS) as Orders.Status

    public companion object {
        // region attributes
        private const val PARAM_ORDER_STATUS = "param:order_status"
        // endregion

        public fun newInstance(orderStatus: Orders.Status): OrdersFragment {
            return OrdersFragment().apply {
                // Keeping the status in arguments rather than a field means it is restored when
                // the system recreates the fragment.
                arguments = bundleOf(PARAM_ORDER_STATUS to orderStatus)
            }
        }
    }
}
