/*
 * The view/presenter contract for choosing a buyer from a list of UserLeadViewModel leads and
 * rating them. The presenter gets its view through attachView, which accepts null, and drops it in
 * detachView. The view exposes loading, error, empty-list and rate-button states.
 */
package com.fenlelia.trust.feedback.input.ui

import com.fenlelia.trust.feedback.input.model.UserLeadViewModel

interface PickBuyerContract {

    interface View {
        fun showLoading()

        fun hideLoading()

        fun hideError()

        fun showError()

        fun showToastError()

        fun showLeads(leads: List<UserLeadViewModel>)

        fun showEmpty()

        fun cancelEmptyList()

        fun cancelUserIsNotInList()

        fun tradeAlreadyExists()

        fun disableRateButton()

        fun enableRateButton()

        fun setUserToken(userToken: String?)
    }

    interface Presenter {

        fun attachView(view: View?)

        fun detachView()

        /**
         * The lead is identified by its external user id rather than by its position in the list.
         */
        fun onUserSelected(externalUserId: String)

        fun onRetryButtonClicked()

        fun onUserIsNotInListButtonClicked()

        fun onCloseButtonClicked()

        fun onRateButtonClicked()
    }
}
