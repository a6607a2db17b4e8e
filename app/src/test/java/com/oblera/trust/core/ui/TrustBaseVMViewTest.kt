/*
 * Checks that setting viewModel on a TrustBaseVMView makes it visible and calls bindViewModel.
 * Setting it to null sets the view to GONE without calling clearView.
 */
package com.oblera.trust.core.ui

import android.content.Context
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrustBaseVMViewTest {

    /**
     * Logs each hook call in order, so the test can see which hooks ran.
     */
    private class NameView(context: Context) : TrustBaseVMView<String>(context) {
        val calls = mutableListOf<String>()
        override fun bindViewModel(viewModel: String) { calls += "bind $viewModel" }
        override fun clearView() { calls += "clear" }
    }

    @Test
    fun `a view model shows and binds the view, and taking it away only hides it`() {
        val view = NameView(RuntimeEnvironment.getApplication())

        view.viewModel = "Alice"
        val shown = view.visibility
        // clearView must not run here: calls ends up holding only the bind.
        view.viewModel = null

        assertEquals(View.VISIBLE, shown)
        assertEquals(View.GONE, view.visibility)
        assertEquals(listOf("bind Alice"), view.calls)
    }
}
