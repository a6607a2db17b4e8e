/*
 * Lists the user's P2P transactions of one kind, purchases (type 1) or sales (type 2), and acts as
 * the View that a presenter drives through the show* callbacks. The presenter sends pages to
 * showTransactions, which fills the adapter. A loader row at the bottom of the list, or a
 * swipe-to-refresh, asks the presenter for more data or fresh data. The presenter's parcelable
 * state and the selected row index are saved and then restored on recreation. An EventBus carries
 * count updates and selection events out of this fragment, and a selection event with another
 * transaction type clears this list's selection.
 */
package fr.ixvator.feature.p2p.ui.transactions.listing

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.R
import fr.ixvator.ixbevel.IxbeVelActivity
import fr.ixvator.common.ui.recyclerviews.LoaderRecyclerAdapter
import fr.ixvator.feature.p2p.models.PelroTixDetails
import javax.inject.Inject
import kotlinx.android.synthetic.main.p2p_my_transactions_fragment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class P2PMyTransactionsListingFragment : Fragment(), P2PTransactionsListingContract.View {


    @Inject
    lateinit var presenter: P2PMyTransactionsListingPresenter

    @Inject
    lateinit var eventBus: EventBus
    private var itemClickListener: P2PMyTransactionsRecyclerAdapter.OnTransactionClickListener? = null
    private lateinit var sectionCallback: P2PMyTransactionsDateSectionCallback
    private lateinit var adapter: P2PMyTransactionsRecyclerAdapter
    /**
     * Defaults to purchases and is replaced in onCreate by the "param_transaction_type" argument
     * when arguments exist.
     */
    private var transactionType = 1
    /**
     * Null on first creation; otherwise it is restored from the bundle and handed to
     * presenter.bind so the presenter can resume from it.
     */
    private var state: P2PTransactionsListingContract.State? = null
    /**
     * -1 means no row is selected. It is written on every click and saved in onSaveInstanceState.
     */
    private var selectedIndex = -1

    companion object {
        fun newInstanceForPurchases(): P2PMyTransactionsListingFragment = newInstance(1)

        fun newInstanceForSales(): P2PMyTransactionsListingFragment = newInstance(2)

        private fun newInstance(type: Int): P2PMyTransactionsListingFragment =
            P2PMyTransactionsListingFragment().apply {
                arguments = Bundle().apply {
                    putInt("param_transaction_type", type)
                }
            }
    }

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach so presenter and eventBus are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getInt("param_transaction_type")?.let {
            transactionType = it
        }
        state = savedInstanceState?.getParcelable("param_saved_state")
        // Falls back to -1 when there is no saved bundle, so a fresh fragment starts with no
        // selection.
        selectedIndex = savedInstanceState?.getInt("SELECTED_INDEX_KEY") ?: -1
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.p2p_my_transactions_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is lateinit and every show* method touches it, so it must exist before bind
        // lets the presenter call back.
        initRecyclerView()
        initSwipeToRefresh()
        presenter.bind(this, transactionType, state)
        // Applied after bind so the restored selection reaches the adapter that is now attached.
        adapter.setSelected(selectedIndex)

        myTransactionIbanTextView.setOnClickListener { presenter.onTransactionIbanBannerClick() }
    }


    private fun initSwipeToRefresh() {
        myTransactionsSwipeRefreshLayout.setColorSchemeColors(*resources.getIntArray(R.array.p2p_swipe_refresh_colors))
        myTransactionsSwipeRefreshLayout.setOnRefreshListener {
            presenter.refreshTransactions()
        }
    }

    private fun initRecyclerView() {
        // The section callback and the adapter both receive this one list instance, and the sticky
        // date headers are built from the section callback.
        val transactionsDetails = ArrayList<PelroTixDetails>()
        sectionCallback = P2PMyTransactionsDateSectionCallback(transactionsDetails)
        myTransactionsRecyclerView.addItemDecoration(DividerItemDecoration(myTransactionsRecyclerView.context, DividerItemDecoration.VERTICAL))
        // The date-row height is a float in pixels; toInt truncates it, so 40.5 becomes 40.
        val height = (context!!.resources.getDimension(R.dimen.p2p_my_transaction_adapter_date_row_height))
        myTransactionsRecyclerView.addItemDecoration(P2PMyTransactionsDateStickySection(height.toInt(), sectionCallback))

        myTransactionsRecyclerView.setHasFixedSize(true)

        adapter = P2PMyTransactionsRecyclerAdapter(context!!, transactionsDetails, transactionType)
        // Infinite scroll: when the loader row scrolls into view, the next page is requested.
        adapter.setOnLoaderVisibleListener(object : LoaderRecyclerAdapter.OnLoaderVisibleListener {
            override fun onLoaderVisible() {
                presenter.loadMoreTransactions()
            }
        })
        // After a failed page load, the footer is swapped back to a loader row while the request
        // is repeated.
        adapter.setRetryListener(object : P2PMyTransactionsRecyclerAdapter.OnRetryListener {
            override fun onRetry() {
                presenter.loadMoreTransactions()
                adapter.removeRetryFooter()
                adapter.addLoader()
            }
        })

        // Clicks go through onTransactionClicked so selectedIndex is recorded before any outside
        // listener hears of it.
        adapter.setClickListener(object : P2PMyTransactionsRecyclerAdapter.OnTransactionClickListener {
            override fun onClick(index: Int, transactionDetails: PelroTixDetails) {
                onTransactionClicked(index, transactionDetails)
            }
        })

        myTransactionsRecyclerView.adapter = adapter
    }

    /**
     * The outside listener may arrive before or after the view exists. It is stored in a field
     * that is read at click time. If the adapter already exists, its routing listener is
     * reinstalled here, which also undoes a null listener set by disableTimelines.
     */
    fun setItemClickListener(listener: P2PMyTransactionsRecyclerAdapter.OnTransactionClickListener) {
        itemClickListener = listener
        if (::adapter.isInitialized) {
            adapter.setClickListener(object : P2PMyTransactionsRecyclerAdapter.OnTransactionClickListener {
                override fun onClick(index: Int, transactionDetails: PelroTixDetails) {
                    onTransactionClicked(index, transactionDetails)
                }
            })
        }
    }

    /**
     * Records the index for saving, notifies the optional outside listener, then posts a selection
     * event tagged with this list's type. Listings of another type clear their own selection when
     * they receive it.
     */
    private fun onTransactionClicked(index: Int, transactionDetails: PelroTixDetails) {
        selectedIndex = index
        itemClickListener?.onClick(index, transactionDetails)
        eventBus.post(PelroTixSelectedEvent(transactionType, transactionDetails))
    }

    /**
     * Appends the page to the adapter. hasMore decides whether the bottom loader row stays, which
     * in turn controls whether another page is requested on scroll. The other layouts are hidden
     * and the refresh spinner is stopped.
     */
    override fun showTransactions(transactionsDetails: MutableList<PelroTixDetails>, hasMore: Boolean) {
        adapter.addTransactions(transactionsDetails)
        if (hasMore) adapter.addLoader() else adapter.removeLoader()
        adapter.removeRetryFooter()
        myTransactionsErrorLayout.visibility = View.GONE
        myNoTransactionsLayout.visibility = View.GONE
        myTransactionsProgressLoading.visibility = View.GONE
        myTransactionsRecyclerView.visibility = View.VISIBLE
        myTransactionsSwipeRefreshLayout.isRefreshing = false
    }

    /**
     * Shows the IBAN banner and styles one fragment of its label.
     */
    override fun showIbanTransactionBanner() {
        val textLabel = getString(R.string.my_transactions_add_iban)
        val textIban = getString(R.string.my_transactions_add_iban_span)
        val stringSpan = SpannableStringBuilder(getString(R.string.my_transactions_add_iban))

        val colorBlue = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.p2p_blue))
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Case-insensitive search: with the label "Add your IBAN" and the fragment "iban", start
        // is 9 and end is 13, so those four characters are coloured and bolded.
        val start = textLabel.indexOf(textIban, ignoreCase = true)
        val end = start + textIban.length

        stringSpan.setSpan(colorBlue, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        stringSpan.setSpan(boldSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        myTransactionIbanTextView.text = stringSpan
        myTransactionIbanTextView.visibility = View.VISIBLE
    }

    /**
     * The count is posted with this list's type so subscribers can tell which listing it belongs
     * to.
     */
    override fun showTransactionsCount(count: Int) {
        eventBus.post(P2PMyTransactionsListingUpdateEvent(count, transactionType))
    }

    /**
     * Empties the list and posts a null count, which marks the count as unknown while loading.
     */
    override fun showLoading() {
        myTransactionsErrorLayout.visibility = View.GONE
        myTransactionsRecyclerView.visibility = View.GONE
        myNoTransactionsLayout.visibility = View.GONE
        myTransactionsProgressLoading.visibility = View.VISIBLE
        adapter.clearTransactions()
        adapter.removeRetryFooter()
        myTransactionsSwipeRefreshLayout.isRefreshing = false
        eventBus.post(P2PMyTransactionsListingUpdateEvent(null, transactionType))
    }

    /**
     * The error state also posts a null count, unlike showNoContent, which posts 0.
     */
    override fun showError() {
        myTransactionsProgressLoading.visibility = View.GONE
        myNoTransactionsLayout.visibility = View.GONE
        myTransactionsRecyclerView.visibility = View.GONE
        myTransactionsErrorLayout.visibility = View.VISIBLE
        myTransactionsSwipeRefreshLayout.isRefreshing = false
        adapter.removeLoader()
        adapter.removeRetryFooter()
        eventBus.post(P2PMyTransactionsListingUpdateEvent(null, transactionType))
    }

    /**
     * A failure while paging keeps the loaded rows and replaces the loader with a retry footer.
     */
    override fun showRetry() {
        adapter.removeLoader()
        adapter.addRetryFooter()
    }

    override fun showNoContent() {
        myTransactionsErrorLayout.visibility = View.GONE
        myTransactionsProgressLoading.visibility = View.GONE
        myTransactionsRecyclerView.visibility = View.GONE
        myNoTransactionsLayout.visibility = View.VISIBLE
        myTransactionsSwipeRefreshLayout.isRefreshing = false
        eventBus.post(P2PMyTransactionsListingUpdateEvent(0, transactionType))
    }

    override fun navigateToIbanActivity() {
        startActivity(IxbeVelActivity.newIntent(requireContext()))
    }

    /**
     * Clearing the click listener and rebinding every row stops rows from reacting to taps until
     * setItemClickListener reinstalls a listener.
     */
    override fun disableTimelines() {
        adapter.setClickListener(null)
        adapter.notifyDataSetChanged()
    }

    /**
     * The presenter state and selectedIndex are read back in onCreate when the fragment is
     * recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("param_saved_state", presenter.getState())
        outState.putInt("SELECTED_INDEX_KEY", selectedIndex)
    }

    /**
     * The subscription lasts only while the fragment is resumed. EventBus throws when an object is
     * registered twice, hence the check.
     */
    override fun onResume() {
        super.onResume()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is unbound when the view is destroyed and bound again in onViewCreated.
        presenter.unbind()
    }

    /**
     * This method also receives this fragment's own selection events, but their type matches, so
     * only a selection made in a listing of another type clears this one.
     */
    @Subscribe
    fun onTransactionSelected(event: PelroTixSelectedEvent) {
        if (event.transactionType != transactionType) {
            selectedIndex = -1
            adapter.setSelected(-1)
        }
    }

}
