/*
 * Shows the user's P2P transactions in a purchases tab and a sales tab, each a page of a
 * ViewPager, with tab taps and page swipes kept in sync in both directions. A click on a
 * transaction row reaches this activity through the pager adapter and opens that transaction's
 * timeline, either in a side pane when the layout has one or in a separate activity. Tab titles
 * take counts from EventBus events; the activity registers in onCreate and unregisters in
 * onDestroy. The selected transaction id is saved across recreation, so the side pane or timeline
 * can be restored from it.
 */
package fr.ixvator.feature.p2p.ui.transactions.listing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import fr.ixvator.R
import fr.ixvator.feature.p2p.models.PelroTixDetails
import fr.ixvator.feature.p2p.ui.onboarding.P2POnBoardingActivity
import fr.ixvator.feature.p2p.ui.transactions.display.PelroTixTimelineActivity
import fr.ixvator.feature.p2p.ui.transactions.display.PelroTixTimelineFragment
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.p2p.P2PTealiumClick
import fr.ixvator.tracking.tealium.p2p.P2PTealiumLoad

import javax.inject.Inject

import kotlinx.android.synthetic.main.p2p_my_transactions_activity.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class P2PMyTransactionsListingActivity : AppCompatActivity(),
        ViewPager.OnPageChangeListener,
        P2PMyTransactionsRecyclerAdapter.OnTransactionClickListener,
        HasSupportFragmentInjector {

    @Inject
    lateinit var tealium: TealiumTagger

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Id of the last clicked transaction, restored from saved state in onCreate; null until the
     * user picks one.
     */
    private var currentTransactionId : String? = null
    /**
     * Set by handleTwoPaneMode from whether the layout contains the side-pane container, then read
     * on every click.
     */
    private var isTwoPanes: Boolean = false

    companion object {
        private const val KEY_TRANSACTION_ID = "transaction_id"

        /**
         * No extras are put on the intent, so the screen always opens with no transaction
         * selected.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, P2PMyTransactionsListingActivity::class.java)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because fragments restored during super.onCreate
        // ask this activity for androidInjector through supportFragmentInjector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.p2p_my_transactions_activity)

        // Must run before handleTwoPaneMode, which reads the restored id to refill or relocate the
        // timeline.
        currentTransactionId = savedInstanceState?.getString(KEY_TRANSACTION_ID)

        initToolBar()
        initTabs()
        initPager()
        handleTwoPaneMode()

        myTransactionWhatIsIt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_right_white_24dp, 0)
        myTransactionWhatIsIt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tealium.send(P2PTealiumClick("p2p::mytransactions::onboarding"))
                val intent = P2POnBoardingActivity.newIntentFromMyTransactions(this@P2PMyTransactionsListingActivity)
                startActivity(intent)
            }
        })

        tealium.send(P2PTealiumLoad("p2p::mytransactions::purchase"))
        // Guarded so that a second registration of the same instance is never attempted.
        if (!eventBus.isRegistered(this@P2PMyTransactionsListingActivity)) eventBus.register(this@P2PMyTransactionsListingActivity)
    }

    /**
     * Initializes the toolbar in layout
     */
    private fun initToolBar() {

        setSupportActionBar(myTransactionsToolbar)
        myTransactionsToolbar.setNavigationOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })

        val actionBar = supportActionBar
        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = getString(R.string.my_transaction_title)
        }
    }

    /**
     * Initializes pager and pager adapter in layout
     */
    private fun initPager() {
        // The adapter gets this activity as its row click listener, which is how clicks in either
        // page reach onClick.
        val myTransactionsPagerAdapter = P2PMyTransactionsPagerAdapter(supportFragmentManager)
        myTransactionsPagerAdapter.setOnItemClickListener(this)
        myTransactionsViewPager.adapter = myTransactionsPagerAdapter
        // This listener only sends tracking events; the next one moves the tab indicator on
        // swipes, while initTabs wires the opposite direction.
        myTransactionsViewPager.addOnPageChangeListener(this)
        myTransactionsViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(myTransactionsTabLayout))
    }

    /**
     * Initializes tab list in layout
     */
    private fun initTabs() {

        // Tab order matters: index 0 is purchases and index 1 is sales, matching getTabAt in the
        // count updates and the position check in onPageSelected.
        val purchaseTab = myTransactionsTabLayout.newTab().apply {
            setText(R.string.my_transaction_purchases)
            contentDescription = "TabPurchases"
        }
        myTransactionsTabLayout.addTab(purchaseTab)

        val salesTab = myTransactionsTabLayout.newTab().apply {
            setText(R.string.my_transaction_sales)
            contentDescription = "TabSales"
        }
        myTransactionsTabLayout.addTab(salesTab)

        myTransactionsTabLayout.addOnTabSelectedListener(
                TabLayout.ViewPagerOnTabSelectedListener(myTransactionsViewPager))
    }

    /**
     * Updates the tab title with transactions total count
     * @param total Transaction total to count in tab title. If total is null, no total is shown.
     */
    private fun updatePurchasesCount(total: Int?) {
        // For example, a total of 3 formats the count template with 3, while null falls back to
        // the plain purchases title.
        val tabTitle: String = if (total == null) {
            getString(R.string.my_transaction_purchases)
        } else {
            val tabTitleTemplate = getString(R.string.my_transaction_purchases_with_count)
            String.format(tabTitleTemplate, total)
        }

        // getTabAt returns null for a missing index, and the safe call then leaves the title
        // unchanged.
        val tab = myTransactionsTabLayout.getTabAt(0)
        tab?.text = tabTitle
    }

    /**
     * Updates the tab title with transactions total count
     * @param total Transaction total to count in tab title. If total is null, no total is shown.
     */
    private fun updateSalesCount(total: Int?) {
        val tabTitle: String = if (total == null) {
            getString(R.string.my_transaction_sales)
        } else {
            val tabTitleTemplate = getString(R.string.my_transaction_sales_with_count)
            String.format(tabTitleTemplate, total)
        }

        // Index 1 is the sales tab added second in initTabs.
        val tab = myTransactionsTabLayout.getTabAt(1)
        tab?.text = tabTitle
    }

    /***********************
     * ViewPager Listeners *
     ***********************/

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
	//nothing to do when page is scrolling
    }

    override fun onPageSelected(position: Int) {
        // Position 0 is purchases; every other position is reported as a sale.
        val tealiumEvent = if (position == 0)
            P2PTealiumLoad("p2p::mytransactions::purchase")
        else
            P2PTealiumLoad("p2p::mytransactions::sale")
        tealium.send(tealiumEvent)
    }

    override fun onPageScrollStateChanged(state: Int) {
	//nothing to do when scroll state changes
    }

    /***********************
     * EventBus Listeners *
     ***********************/
    @Subscribe
    fun onTransactionsListingUpdate(event: P2PMyTransactionsListingUpdateEvent) {
        // Type 1 is the purchases list, any other type the sales list
        if (event.transactionType == 1) {
            updatePurchasesCount(event.newTotal)
        } else {
            updateSalesCount(event.newTotal)
        }
    }

    /**
     * When the user changes the device orientation, we want to select the previous user's transaction.
     */
    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // A null id is stored as is, so a screen with no selection is restored with none.
        outState?.putString(KEY_TRANSACTION_ID, currentTransactionId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same guard as registration, so it never unregisters an instance that was not
        // registered.
        if (eventBus.isRegistered(this@P2PMyTransactionsListingActivity)) eventBus.unregister(this@P2PMyTransactionsListingActivity)
    }

    /**
     * Gives Dagger the injector for fragments hosted here, such as the pager pages and the
     * timeline fragment.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = androidInjector

    override fun onClick(index: Int, transactionDetails: PelroTixDetails) {
        // Stored before branching so the choice survives recreation through onSaveInstanceState.
        this.currentTransactionId = transactionDetails.transaction.id
        if (isTwoPanes) {
            // The property is a var, so the compiler cannot smart-cast it; !! is applied to the
            // value just assigned.
            setTimelineFragment(currentTransactionId!!)
        } else {
            startActivity(PelroTixTimelineActivity.newIntent(this, currentTransactionId!!))
        }
    }

    /**
     * If in two panes mode, shows the selected transaction in the second layout tab if currentTransactionId
     * is not null, otherwise it removes the layout tab and shows the transaction details.
     */
    private fun handleTwoPaneMode() {
        //Transaction layout is added if two panes, and is removed otherwise.
        isTwoPanes = findViewById<View?>(R.id.myTransactionsTwoPanesContent) != null
        if (!isTwoPanes) {
            // In single-pane mode, a fragment can still be found here when the activity is
            // recreated from a two-pane layout and the fragment manager restores the timeline
            // fragment.
            val transactionDetailsFragment = supportFragmentManager.findFragmentById(R.id.myTransactionsTwoPanesContent)
            if (transactionDetailsFragment != null) {
                // The restored fragment is removed, and the same transaction is opened in its own
                // activity so the selection is not lost.
                supportFragmentManager
                        .beginTransaction()
                        .remove(transactionDetailsFragment)
                        .commit()

                // In this class the timeline fragment is only added by setTimelineFragment with a
                // non-null id, and that id was saved, so it is expected to be present here.
                startActivity(PelroTixTimelineActivity.newIntent(this, currentTransactionId!!))
            }
        } else if (currentTransactionId != null) {
            // After recreation in a two-pane layout, the saved selection is shown again in the
            // side pane.
            setTimelineFragment(currentTransactionId!!)
        }
    }

    /**
     * Sets transaction description fragment, replacing the message "no transaction selected".
     * @param selectedTransactionId Transaction identifier to show in second layout tab.
     */
    private fun setTimelineFragment(selectedTransactionId: String) {
        val myTransactionsTwoPanesNoContent = findViewById<LinearLayout>(R.id.myTransactionsTwoPanesNoContent)
        // The safe call covers a layout without the placeholder view.
        myTransactionsTwoPanesNoContent?.visibility = View.GONE

        // replace, not add, keeps one timeline fragment in the pane however many rows are clicked.
        supportFragmentManager.beginTransaction()
                .replace(R.id.myTransactionsTwoPanesContent, PelroTixTimelineFragment.newInstance(selectedTransactionId),
                        "P2PTransactionTimelineFragment")
                .commit()
    }
}
