/*
 * Hosts a screen where the user picks one buyer from a list of leads, acting as a passive view for
 * a presenter built by the object locator. Arguments written by newInstance are read back in
 * onViewCreated to build PickBuyerParams, and together with any buyer id saved across recreation
 * they configure the presenter. Button clicks and list selections go to the presenter, which calls
 * the show and hide methods here to toggle the loader, content, error and empty groups. Outcomes
 * such as a picked user token, an empty list or a cancellation are passed on to the optional
 * finishCallback. The presenter is attached at the end of onViewCreated and detached in
 * onDestroyView.
 */
package com.fenlelia.trust.feedback.input.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.common.util.trustVisible
import com.fenlelia.trust.feedback.R
import com.fenlelia.trust.feedback.input.config.PickBuyerFinishCallback
import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputObjectLocator
import com.fenlelia.trust.feedback.input.model.PickBuyerParams
import com.fenlelia.trust.feedback.input.model.UserLeadViewModel

/**
 * A [Fragment] subclass to let the user pick a specific buyer
 */
class PickBuyerFragment : ThemedFragment(), PickBuyerContract.View {

    private val recyclerView: RecyclerView by trustBind(R.id.leads_list)
    private val userNotInListButton: View by trustBind(R.id.button_user_not_in_list)
    private val rateButton: View by trustBind(R.id.button_rate)
    private val closeButton: View by trustBind(R.id.button_close)
    private val loaderView: View by trustBind(R.id.loader)
    private val retryButton: View by trustBind(R.id.button_retry)
    private val contentGroup: View by trustBind(R.id.group_content)
    private val errorGroup: View by trustBind(R.id.group_error)
    private val emptyGroup: View by trustBind(R.id.group_empty)

    /**
     * Set by the host; while it is null, every outcome call below does nothing and the result is
     * dropped.
     */
    var finishCallback: PickBuyerFinishCallback? = null

    private lateinit var adapter: UserLeadsAdapter

    private lateinit var presenter: PickBuyerContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return getThemedLayoutInflater(inflater).inflate(
            R.layout.trust_pick_buyer_layout,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val locator = TrustFeedbackInputObjectLocator.instance()
        // Seller, item and segment ids are required, and the !! throws if the fragment was created
        // without them, for example not through newInstance; title and picture URL may be null.
        val sellerId = requireArguments().getString(ARG_SELLER_ID)!!
        val itemId = requireArguments().getString(ARG_ITEM_ID)!!
        val itemTitle = requireArguments().getString(ARG_ITEM_TITLE)
        val itemPictureUrl = requireArguments().getString(ARG_ITEM_PICTURE_URL)
        val segmentId = requireArguments().getString(ARG_SEGMENT_ID)!!
        // Only non-null when the fragment is recreated, and then it holds the buyer that was
        // selected before, as written by onSaveInstanceState.
        val selectedUserId = savedInstanceState?.getString(ARG_SELECTED_USER_ID)
        val item = PickBuyerParams(sellerId, itemId, itemTitle, itemPictureUrl, segmentId)
        presenter = locator.makePickBuyerPresenter(item, selectedUserId)

        // Row selections call presenter.onUserSelected directly, so the presenter must exist
        // before the adapter is built.
        adapter = UserLeadsAdapter(presenter::onUserSelected)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        rateButton.setOnClickListener { presenter.onRateButtonClicked() }
        userNotInListButton.setOnClickListener { presenter.onUserIsNotInListButtonClicked() }
        retryButton.setOnClickListener { presenter.onRetryButtonClicked() }
        closeButton.setOnClickListener { presenter.onCloseButtonClicked() }

        // Attached last so that any view call the presenter makes on attach finds the adapter and
        // click listeners already in place.
        presenter.attachView(this)
    }

    override fun showLoading() {
        loaderView.trustVisible(true)
        contentGroup.trustVisible(false)
    }

    override fun hideLoading() {
        loaderView.trustVisible(false)
        contentGroup.trustVisible(true)
    }

    override fun showLeads(leads: List<UserLeadViewModel>) {
        adapter.setLeads(leads)
    }

    /**
     * Hides the content but leaves the loader as it is; hideError only hides the error group, so
     * the content needs another call such as hideLoading to show again.
     */
    override fun showError() {
        errorGroup.trustVisible(true)
        contentGroup.trustVisible(false)
    }

    override fun hideError() {
        errorGroup.trustVisible(false)
    }

    override fun showToastError() {
        Toast.makeText(context, R.string.trust_rating_unknown_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * The callback is told about the empty list before the empty group is shown.
     */
    override fun showEmpty() {
        finishCallback?.onEmptyList()
        emptyGroup.trustVisible(true)
        contentGroup.trustVisible(false)
    }

    override fun enableRateButton() {
        rateButton.isEnabled = true
    }

    override fun disableRateButton() {
        rateButton.isEnabled = false
    }

    /**
     * Only forwards the token to the callback; the fragment does not close itself here.
     */
    override fun setUserToken(userToken: String?) {
        finishCallback?.onUserPicked(userToken)
    }

    override fun cancelEmptyList() {
        finishCallback?.onEmptyListCancelled()
    }

    override fun cancelUserIsNotInList() {
        finishCallback?.onUserIsNotInListCancelled()
    }

    override fun tradeAlreadyExists() {
        finishCallback?.onTradeAlreadyExists()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // onSaveInstanceState can run before onViewCreated has built the adapter, and then no
        // selection is saved instead of throwing on the uninitialized property.
        if (::adapter.isInitialized) {
            outState.putString(ARG_SELECTED_USER_ID, adapter.getSelectedUserId())
        }
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Detached before super so the presenter drops this view together with its views.
        presenter.detachView()
        super.onDestroyView()
    }

    companion object {

        private const val ARG_SELLER_ID = "sellerId"
        private const val ARG_ITEM_ID = "itemId"
        private const val ARG_ITEM_TITLE = "itemTitle"
        private const val ARG_ITEM_PICTURE_URL = "itemPictureUrl"
        private const val ARG_SEGMENT_ID = "segmentId"
        private const val ARG_SELECTED_USER_ID = "userId"

        /**
         * The keys written here must match those read in onViewCreated; ARG_SELECTED_USER_ID is
         * not set because it only travels through saved state.
         */
        @JvmStatic
        fun newInstance(params: PickBuyerParams): PickBuyerFragment {
            return PickBuyerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SELLER_ID, params.sellerId)
                    putString(ARG_ITEM_ID, params.itemId)
                    putString(ARG_ITEM_TITLE, params.itemTitle)
                    putString(ARG_ITEM_PICTURE_URL, params.itemPictureUrl)
                    putString(ARG_SEGMENT_ID, params.segmentId)
                }
            }
        }
    }
}
