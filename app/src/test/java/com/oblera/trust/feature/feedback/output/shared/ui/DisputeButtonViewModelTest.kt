/*
 * Checks how the dispute button is derived from a trade and a dispute. With no dispute, it offers
 * reporting, is enabled and carries the trade token. A rejected dispute shows the rejected text
 * and disables the button, even when it is also pending.
 */
package com.oblera.trust.feature.feedback.output.shared.ui

import com.oblera.trust.R
import com.oblera.trust.feature.feedback.output.privatelisting.Dispute
import com.oblera.trust.feature.feedback.output.privatelisting.Trade
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DisputeButtonViewModelTest {

    @Test
    fun `no dispute lets the trade be reported`() {
        val model = DisputeButtonViewModel.fromDataModel(Trade(tradeToken = "t1"), null)
        assertEquals("t1", model.tradeToken)
        assertEquals(R.string.trust_report_feedback, model.buttonTextResId)
        assertTrue(model.buttonEnabled)
    }

    @Test
    fun `a rejected dispute wins over a pending one and disables the button`() {
        // Both flags are set and there is no trade, so the rejected state has to take priority
        // over pending.
        val model = DisputeButtonViewModel.fromDataModel(null, Dispute(pending = true, rejected = true))
        assertEquals(R.string.trust_feedback_report_rejected, model.buttonTextResId)
        assertFalse(model.buttonEnabled)
    }
}
