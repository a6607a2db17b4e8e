package com.oblera.domain.messaging.ui.base

import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.ui.base.error.ErrorUI
import io.reactivex.disposables.CompositeDisposable

interface Presenter<T : Presenter.Ui> : BasePresenter {

    interface Ui : ErrorUI

    val ui: T

    val compositeDisposable: CompositeDisposable

    val executionContext: ExecutionContext

    /**
     * Default teardown clears pending subscriptions; overriding implementations should call super
     * to keep that.
     */
    override fun terminate() {
        clearPendingSubscriptions()
    }
}
