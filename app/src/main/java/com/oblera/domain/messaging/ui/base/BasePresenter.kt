package com.oblera.domain.messaging.ui.base

/**
 * A presenter that its screen terminates when it goes away.
 */
interface BasePresenter {
    fun terminate()
}
