/*
 * Drives a screen where a seller picks, from the leads on one item, the buyer to rate, and then
 * creates a trade with that buyer. On attach it resolves the auth status, checks whether a trade
 * already exists, loads the leads, and marks the currently selected one before showing them. The
 * rate button sends the selected buyer to createTrade. Each network call saves its request id
 * until its callback clears it, so detachView cancels only requests still in flight. Each call
 * also retries once with a force-refreshed token when it fails with an HttpException that
 * unauthorizedOrForbidden matches.
 */
package com.fenlelia.trust.feedback.input.ui

import com.fenlelia.trust.common.core.config.TrustAnonymousUser
import com.fenlelia.trust.common.core.config.TrustAuthCallback
import com.fenlelia.trust.common.core.config.TrustAuthenticatedUser
import com.fenlelia.trust.common.core.config.TrustUserAuthStatus
import com.fenlelia.trust.common.core.http.HttpException
import com.fenlelia.trust.common.core.http.unauthorizedOrForbidden
import com.fenlelia.trust.common.core.tracking.TrustTrackingManager
import com.fenlelia.trust.feedback.input.api.FeedbackRepository
import com.fenlelia.trust.feedback.input.api.UserLeadsRepository
import com.fenlelia.trust.feedback.input.model.PickBuyerParams
import com.fenlelia.trust.feedback.input.model.UserLeadViewModel
import com.fenlelia.trust.feedback.input.tracking.PickBuyerConfirmClickEvent
import com.fenlelia.trust.feedback.input.tracking.PickBuyerErrorViewEvent
import com.fenlelia.trust.feedback.input.tracking.PickBuyerUserIsNotInListClickEvent
import com.fenlelia.trust.feedback.input.tracking.PickBuyerViewEvent

class PickBuyerPresenter(
    private var authCallback: TrustAuthCallback,
    private val params: PickBuyerParams,
    private var selectedUserId: String?,
    private val userLeadsRepository: UserLeadsRepository,
    private val feedbackRepository: FeedbackRepository,
    private val trackingManager: TrustTrackingManager
) : PickBuyerContract.Presenter {

    /**
     * Nullable so that callbacks arriving after detachView touch no view; every view call goes
     * through a safe call.
     */
    private var view: PickBuyerContract.View? = null
    /**
     * Filled only by a successful getUserLeads. Until then, updateSelectedAndShowLeads sees an
     * empty list and shows the empty state.
     */
    private var leads: List<UserLeadViewModel> = listOf()
    /**
     * Each id below is set when its request starts and set back to null in both of its callbacks,
     * so a non-null id means the request is still pending.
     */
    private var getUserLeadsRequestId: String? = null
    private var createTradeRequestId: String? = null
    private var tradeExistsRequestId: String? = null

    override fun attachView(view: PickBuyerContract.View?) {
        this.view = view

        view?.showLoading()
        authCallback.getUserAuthStatus({ authStatus ->
            checkTradeExists(authStatus)
        }, { t ->
            handleTradeExistsLoadingFailure(t)
        })
    }

    /**
     * retryIfTokenExpired is true on the first attempt and false on the single retry, which stops
     * an endless refresh loop.
     */
    fun checkTradeExists(
        authStatus: TrustUserAuthStatus,
        retryIfTokenExpired: Boolean = true
    ) {
        // An anonymous user skips the trade check, and loadLeads then reports it as a leads
        // failure.
        if (authStatus is TrustAnonymousUser) {
            loadLeads(authStatus)
        } else if (authStatus is TrustAuthenticatedUser) {
            tradeExistsRequestId = feedbackRepository.tradeExists(
                authToken = authStatus.authToken,
                sellerId = params.sellerId,
                itemId = params.itemId,
                onFailure = { t ->
                    tradeExistsRequestId = null
                    handleTradeExistsLoadingFailure(t, retryIfTokenExpired)
                },
                onSuccess = { trade ->
                    tradeExistsRequestId = null
                    if (trade.tradeExists == true) {
                        // An existing trade is only reported to the view; leads still load on the
                        // next line.
                        view?.tradeAlreadyExists()
                    }
                    loadLeads(authStatus)
                }
            )
        }
    }

    /**
     * A failed trade check does not stop the screen: unless a token retry applies, the presenter
     * fetches the auth status again and loads the leads anyway.
     */
    fun handleTradeExistsLoadingFailure(
        t: Throwable,
        retryIfTokenExpired: Boolean = false
    ) {
        if (retryIfTokenExpired && t is HttpException && t.unauthorizedOrForbidden()) {
            // Refresh the token and retry once
            authCallback.getUserAuthStatus(true, { authStatus ->
                checkTradeExists(authStatus, false)
            }, { t ->
                handleTradeExistsLoadingFailure(t)
            })
        } else {
            authCallback.getUserAuthStatus({ authStatus ->
                loadLeads(authStatus)
            }, { t ->
                handleLeadsLoadingFailure(t)
            })
        }
    }

    fun loadLeads(
        authStatus: TrustUserAuthStatus,
        retryIfTokenExpired: Boolean = true
    ) {
        if (authStatus is TrustAnonymousUser) {
            handleLeadsLoadingFailure(IllegalStateException("Only authenticated users are allowed to load leads"))
        } else if (authStatus is TrustAuthenticatedUser) {
            // Arguments are positional: the failure callback comes before the success callback.
            getUserLeadsRequestId = userLeadsRepository.getUserLeads(
                authStatus.authToken, params.sellerId, params.itemId,
                { t ->
                    getUserLeadsRequestId = null
                    handleLeadsLoadingFailure(t, retryIfTokenExpired)
                }, { response ->
                    getUserLeadsRequestId = null
                    leads = response

                    view?.hideLoading()
                    // The rate button is enabled only if a buyer was already chosen, for example
                    // one passed in through the constructor.
                    if (selectedUserId == null) {
                        view?.disableRateButton()
                    } else {
                        view?.enableRateButton()
                    }
                    updateSelectedAndShowLeads()

                    // Tracks the ids of every lead returned, in response order.
                    trackingManager.track(PickBuyerViewEvent(params, response.map { it.userId }))
                }
            )
        }
    }

    fun handleLeadsLoadingFailure(
        t: Throwable,
        retryIfTokenExpired: Boolean = false
    ) {
        // This mirrors the retry in handleTradeExistsLoadingFailure, but a final failure here
        // shows the full error view instead of loading more data.
        if (retryIfTokenExpired && t is HttpException && t.unauthorizedOrForbidden()) {
            // Refresh the token and retry once
            authCallback.getUserAuthStatus(true, { authStatus ->
                loadLeads(authStatus, false)
            }, { t ->
                handleLeadsLoadingFailure(t)
            })
        } else {
            trackingManager.track(PickBuyerErrorViewEvent(params, t))
            hideLoadingAndShowError()
        }
    }

    /**
     * A selection always enables the rate button, even when the id matches no loaded lead.
     */
    override fun onUserSelected(externalUserId: String) {
        selectedUserId = externalUserId
        updateSelectedAndShowLeads()
        view?.enableRateButton()
    }

    /**
     * Rewrites the checked flag of every lead in place, so exactly one lead stays checked. For
     * leads A, B and C with B selected, only B is true. If the selected id is null or not in the
     * list, none is checked.
     */
    fun updateSelectedAndShowLeads() {
        if (leads.isNotEmpty()) {
            for (lead in leads) {
                lead.checked = lead.userId == selectedUserId
            }
            view?.showLeads(leads)
        } else {
            view?.showEmpty()
        }
    }

    /**
     * Retries the leads only; the trade-exists check is not repeated.
     */
    override fun onRetryButtonClicked() {
        view?.hideError()
        view?.showLoading()
        authCallback.getUserAuthStatus({ authStatus ->
            loadLeads(authStatus)
        }, { t ->
            handleLeadsLoadingFailure(t)
        })
    }

    /**
     * Only used from the empty state, where the view cancels the flow.
     */
    override fun onCloseButtonClicked() {
        view?.cancelEmptyList()
    }

    /**
     * Loading stays visible until createTrade succeeds or one of the failure paths hides it.
     */
    override fun onRateButtonClicked() {
        view?.showLoading()
        authCallback.getUserAuthStatus({ authStatus ->
            createTrade(authStatus)
        }, { t ->
            handleCreateTradeFailure(t)
        })
    }

    fun createTrade(
        authStatus: TrustUserAuthStatus,
        retryIfTokenExpired: Boolean = true
    ) {
        if (authStatus is TrustAnonymousUser) {
            handleCreateTradeFailure(IllegalStateException("Only authenticated users are allowed to create trades"))
        } else if (authStatus is TrustAuthenticatedUser) {
            // With no selected buyer, no request is sent and the user sees a toast error.
            selectedUserId?.let {
                createTradeRequestId = feedbackRepository.createTrade(
                    authStatus.authToken, params.sellerId, it, params.itemId, params.segmentId,
                    params.itemTitle, params.itemPictureUrl, { t ->
                    createTradeRequestId = null
                    handleCreateTradeFailure(t, retryIfTokenExpired)
                }, { response ->
                    createTradeRequestId = null
                    view?.setUserToken(response.tokens?.sellerToken) // Can be null
                    view?.hideLoading()
                })

                // Tracked as soon as the request is sent, before its result is known, and tracked
                // again on the token retry.
                trackingManager.track(PickBuyerConfirmClickEvent(params, it))

            } ?: run {
                handleCreateTradeFailure(IllegalStateException("Buyer id shouldn't be null"))
            }
        }
    }

    fun handleCreateTradeFailure(
        t: Throwable,
        retryIfTokenExpired: Boolean = false
    ) {
        // Trade creation failures end in a toast rather than the error view, so the loaded list
        // stays on screen.
        if (retryIfTokenExpired && t is HttpException && t.unauthorizedOrForbidden()) {
            // Refresh the token and retry once
            authCallback.getUserAuthStatus(true, { authStatus ->
                createTrade(authStatus, false)
            }, { t ->
                handleCreateTradeFailure(t)
            })
        } else {
            hideLoadingAndShowToastError()
        }
    }

    override fun onUserIsNotInListButtonClicked() {
        view?.cancelUserIsNotInList()

        trackingManager.track(PickBuyerUserIsNotInListClickEvent(params))
    }

    fun hideLoadingAndShowError() {
        view?.hideLoading()
        view?.showError()
    }

    fun hideLoadingAndShowToastError() {
        view?.hideLoading()
        view?.showToastError()
    }

    /**
     * The trade check and trade creation share feedbackRepository.cancel. The view is cleared
     * last, so callbacks that were not cancelled cannot touch it.
     */
    override fun detachView() {
        tradeExistsRequestId?.let {
            feedbackRepository.cancel(it)
        }
        getUserLeadsRequestId?.let {
            userLeadsRepository.cancel(it)
        }
        createTradeRequestId?.let {
            feedbackRepository.cancel(it)
        }
        view = null
    }

}
