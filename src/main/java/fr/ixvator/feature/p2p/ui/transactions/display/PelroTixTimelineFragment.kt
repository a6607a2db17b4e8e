/*
 * Shows one peer-to-peer transaction as a timeline screen. The fragment builds the presenter state
 * from saved state or from the transaction id argument, asks the presenter to load details on each
 * resume and drops subscriptions on pause. The contract callbacks showLoading, showError and
 * showTransactionDetails switch between three containers, and showTransactionDetails also fills
 * the header, the title and the recycler list. Menu and header clicks go to the presenter, and the
 * navigate methods open other activities. The companion status lists nest, each one holding every
 * later one, so scrollToCurrentStep must test them from the last step back to the first.
 */
package fr.ixvator.feature.p2p.ui.transactions.display

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.R
import fr.ixvator.common.extensions.fresco.setPlaceHolderImage
import fr.ixvator.feature.adview.ui.activities.DisplayAdsActivity
import fr.ixvator.feature.contact.ui.LbcInboxActivity
import fr.ixvator.feature.p2p.models.P2PAd
import fr.ixvator.feature.p2p.models.PelroTix

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

class PelroTixTimelineFragment : Fragment(), PelroTixTimelineContract.View {

    @Inject lateinit var presenter: PelroTixTimelineContract.Presenter

    /**
     * The formatter is fixed to the French locale, so amounts keep euro formatting whatever the
     * device locale is; for example 12.5 formats as "12,50 €".
     */
    private val currencyFormatter = NumberFormat.getCurrencyInstance(Locale.FRANCE)

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so the presenter exists by the time onCreate calls
        // attach on it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Restored state wins, and a fresh state is built only on first creation. The !! throws if
        // the fragment was created without "arg_transaction_id", which newInstance always sets.
        presenter.attach(
            view = this,
            state = savedInstanceState?.getParcelable("param_saved_state")
                ?: PelroTixTimelinePresenter.newState(
                    arguments?.getString("arg_transaction_id")!!
                )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.p2p_transaction_timeline_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolBar()
    }

    private fun initRecyclerView(transaction: PelroTix) {
        requireView().findViewById<RecyclerView>(R.id.transactionTimelineRecyclerView).apply {
            setHasFixedSize(false)
            // The adapter is created once and keeps its first transaction, so later detail loads
            // do not replace the list content. With no context, no adapter is set.
            if (adapter == null) {
                context?.let { context ->
                    adapter = PelroTixTimelineRecyclerAdapter(
                        context = context,
                        transaction = transaction
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with attach in onCreate, so the presenter holds this view from creation to
        // destruction.
        presenter.detach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("param_saved_state", presenter.getState())
    }

    override fun onResume() {
        super.onResume()
        // Details reload on every resume, and onPause unsubscribes, so loading work is tied to the
        // visible period.
        presenter.loadTransactionDetails()
    }

    override fun onPause() {
        super.onPause()
        presenter.unsubscribe()
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.p2p_transaction_timeline_menu, menu)
    }

    /**
     * Only the messaging item is handled here, and every other item falls through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean =
        if (item?.itemId == R.id.menu_messaging) {
            presenter.onMessagingIconClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    private fun initToolBar() {
        (activity as AppCompatActivity).let { activity ->
            activity.setSupportActionBar(activity.findViewById(R.id.transactionTimelineToolbar))

            // The up arrow is enabled only when this boolean resource is false.
            if (!activity.resources.getBoolean(R.bool.common_is10TabletAndLandscape)) {
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            activity.title = activity.getString(R.string.my_transaction_title)
            // Navigation clicks are forwarded to the activity's back handling instead of the
            // action bar's up handling.
            activity.findViewById<Toolbar>(R.id.transactionTimelineToolbar)?.setNavigationOnClickListener {
                activity.onBackPressed()
            }
        }
    }

    override fun showTransactionDetails(transaction: PelroTix, ad: P2PAd?, transactionType: Int) {

        requireView().findViewById<TextView>(R.id.transactionTimelineAdTitle).text = transaction.title

        // totalAmount is divided as hundredths of the currency unit. For example, 1250 becomes
        // 12.5 and then "12,50 €" inside the price label.
        requireView().findViewById<TextView>(R.id.transactionTimelineAdAmount).text = getString(
            R.string.transaction_price_label,
            currencyFormatter.format(transaction.totalAmount / 100.0f)
        )

        // This overwrites the title set in initToolBar. Type 1 shows the seller's name, and any
        // other value shows the buyer's name.
        activity?.title = when (transactionType) {
            1 -> { transaction.sellerName }
            else -> { transaction.buyerName }
        }

        displayPicture(ad)

        // With no ad there is no click target, and displayPicture has already removed the header
        // foreground.
        if (ad != null) {
            requireView().findViewById<ConstraintLayout>(R.id.transactionTimelineAdHeader).setOnClickListener {
                presenter.onTransactionHeaderClicked()
            }
        }
        initRecyclerView(transaction)

        requireView().findViewById<ProgressBar>(R.id.transactionTimelineLoading).visibility = View.GONE
        requireView().findViewById<View>(R.id.transactionTimelineErrorContainer).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.transactionTimelineContent).visibility = View.VISIBLE
        // Scrolling happens after the content becomes visible and the adapter is set.
        scrollToCurrentStep(transaction)
    }

    private fun scrollToCurrentStep(transaction: PelroTix) {
        val status = transaction.status
        // Position of the timeline step matching the current status
        val scrollToPosition = when {
            // Each later list contains the earlier ones, so the order of these checks decides the
            // result. For example, "payout" is in all four lists and gives 4 because it matches
            // first, "proposal" is only in the last list and gives 1, and an unlisted status gives
            // 0.
            TRANSACTION_FINISHED_STATUSES.contains(status) -> {
                4
            }
            PACKAGE_RECEPTION_STATUSES.contains(status) -> {
                3
            }
            PROMISE_ACCEPTATION_PAYMENT_STEP_POSITION_STATUSES.contains(status) -> {
                2
            }
            PROMISE_CREATION_STEP_POSITION_STATUSES.contains(status) -> {
                1
            }
            else -> {
                0
            }
        }

        // post defers the scroll to a later pass of the UI thread's queue, so the adapter set just
        // before can lay out its rows first. The safe cast skips scrolling if the manager is not a
        // LinearLayoutManager, and an offset of 0 aligns the step to the top.
        requireView().findViewById<RecyclerView>(R.id.transactionTimelineRecyclerView).post {
            (requireView().findViewById<RecyclerView>(R.id.transactionTimelineRecyclerView)
                .layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(scrollToPosition, 0)
        }
    }

    @SuppressLint("NewApi")
    private fun displayPicture(ad: P2PAd?) {
        if (ad != null) {
            // A null or blank thumbnail URL shows the no-photo placeholder instead of loading an
            // image.
            if (ad.imageThumbUrl.isNullOrBlank()) {
                requireView().findViewById<SimpleDraweeView>(R.id.transactionTimelineAdImage)
                        .setPlaceHolderImage(R.drawable.placeholder_no_photo)
            } else {
                requireView().findViewById<SimpleDraweeView>(R.id.transactionTimelineAdImage)
                        .setImageURI(ad.imageThumbUrl)
            }
        } else {
            // A null ad shows the deleted-ad image. Clearing the foreground goes with the header
            // having no click listener in this case.
            requireView().findViewById<SimpleDraweeView>(R.id.transactionTimelineAdImage)
                    .setPlaceHolderImage(R.drawable.p2p_image_ad_deleted)

            requireView().findViewById<ConstraintLayout>(R.id.transactionTimelineAdHeader)
                    .foreground = null
        }
    }

    override fun showError() {
        // Each state method sets all three containers, so exactly one of loading, error or content
        // is visible afterwards.
        requireView().findViewById<ProgressBar>(R.id.transactionTimelineLoading).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.transactionTimelineContent).visibility = View.GONE
        requireView().findViewById<View>(R.id.transactionTimelineErrorContainer).visibility = View.VISIBLE
    }

    override fun showLoading() {
        requireView().findViewById<View>(R.id.transactionTimelineErrorContainer).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.transactionTimelineContent).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.transactionTimelineLoading).visibility = View.VISIBLE
    }

    override fun navigateToMessaging() {
        startActivity(LbcInboxActivity.newIntent(requireContext()))
    }

    override fun navigateToAdDetails(adId: String) {
        startActivity(
            DisplayAdsActivity.newIntent(
                requireContext(),
                adId,
                8,
                null
            )
        )
    }

    companion object {
        const val TAG = "P2PTransactionTimelineFragment"

        /**
         * These statuses put the timeline at step 4.
         */
        val TRANSACTION_FINISHED_STATUSES = listOf("received", "payout", "closed", "deleted", "expired_kyc", "expired_paid")

        /**
         * This list is step 3: the finished statuses plus "payout_failed".
         */
        val PACKAGE_RECEPTION_STATUSES = TRANSACTION_FINISHED_STATUSES + listOf("payout_failed")

        /**
         * This list is step 2 and includes every step 3 status.
         */
        val PROMISE_ACCEPTATION_PAYMENT_STEP_POSITION_STATUSES =
            PACKAGE_RECEPTION_STATUSES + listOf("accepted", "paid", "frozen_payout", "unfrozen_payout", "message_access", "payout_failed")
        /**
         * This list is step 1 and includes every step 2 status.
         */
        val PROMISE_CREATION_STEP_POSITION_STATUSES = PROMISE_ACCEPTATION_PAYMENT_STEP_POSITION_STATUSES +
            listOf("proposal", "payin_failed", "waiting_payin")

        fun newInstance(transactionId: String, selectedIndex: Int = -1) = PelroTixTimelineFragment().apply {
            arguments = Bundle().apply {
                // The key must match the one read in onCreate, or the !! there throws.
                putString("arg_transaction_id", transactionId)
                putInt("arg_selected_index", selectedIndex)
            }
        }
    }
}
