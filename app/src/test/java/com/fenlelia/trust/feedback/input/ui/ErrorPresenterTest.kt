/*
 * Checks which icon, message, button text and callbacks ErrorPresenter passes to its View for two
 * kinds of error. FakeView keeps the last value given to each setter, and shownVisible stays null
 * unless setTraceIdVisible was called. The retry and cancel lambdas are separate objects, so
 * assertSame shows which one the presenter attached to each button.
 */
package com.fenlelia.trust.feedback.input.ui

import com.fenlelia.trust.common.core.http.ApiException
import com.fenlelia.trust.feedback.R
import com.oblera.trust.core.http.ApiError
import com.oblera.trust.feature.feedback.input.error.FeedbackClosedException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ErrorPresenterTest {

    private class FakeView : ErrorPresenter.View {
        var icon = 0
        var message = 0
        var button = 0
        var callback: (() -> Unit)? = null
        var shownVisible: Boolean? = null
        var shownId: String? = null
        var cancel: (() -> Unit)? = null

        override fun setData(iconResId: Int, messageResId: Int, buttonTextResId: Int, callback: () -> Unit) {
            icon = iconResId
            message = messageResId
            button = buttonTextResId
            this.callback = callback
        }

        override fun setTraceIdVisible(visible: Boolean) {
            shownVisible = visible
        }

        override fun setTraceId(traceId: String?) {
            shownId = traceId
        }

        override fun setCancelButtonCallback(callback: () -> Unit) {
            cancel = callback
        }
    }

    /**
     * Two separate lambda objects so that identity checks can tell them apart. Their bodies do
     * nothing.
     */
    private val retry: () -> Unit = {}
    private val cancel: () -> Unit = {}

    @Test
    fun closedFeedbackOffersOnlyTheWayBack() {
        val view = FakeView()
        // For a closed feedback, the test expects the cancel callback on both the main button and
        // the cancel button, and the trace id to be hidden.
        ErrorPresenter(view, retry, cancel).displayError(FeedbackClosedException())

        assertEquals(R.attr.trust_expiredErrorIcon, view.icon)
        assertEquals(R.string.trust_rating_expired, view.message)
        assertEquals(R.string.trust_rating_return_button, view.button)
        assertSame(cancel, view.callback)
        assertEquals(false, view.shownVisible)
        assertSame(cancel, view.cancel)
    }

    @Test
    fun apiErrorShowsTraceIdOnlyWhenTheServerGaveOne() {
        val withId = FakeView()
        // The fourth ApiError argument is the trace id. When it is set, the presenter is expected
        // to show it and to put retry on the main button.
        ErrorPresenter(withId, retry, cancel).displayError(ApiException(ApiError("t", 500, "m", "trace-1")))
        assertEquals(R.attr.trust_generalErrorIcon, withId.icon)
        assertSame(retry, withId.callback)
        assertEquals(true, withId.shownVisible)
        assertEquals("trace-1", withId.shownId)

        val withoutId = FakeView()
        // The same error without a trace id: the trace id area is hidden and setTraceId gets null.
        ErrorPresenter(withoutId, retry, cancel).displayError(ApiException(ApiError("t", 500, "m", null)))
        assertEquals(false, withoutId.shownVisible)
        assertEquals(null, withoutId.shownId)
    }
}
