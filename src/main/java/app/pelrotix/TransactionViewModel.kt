/*
 * View model that keeps a payment event tracker as its public data source.
 */
package app.pelrotix

import androidx.lifecycle.ViewModel
import payment.analytics.PaymentEventTracker

class TransactionViewModel(
    val dataSource: PaymentEventTracker,
) : ViewModel()
