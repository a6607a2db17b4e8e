/*
 * Supplies the ViewModelProvider.Factory for a fragment's view models. It resolves the owner
 * lazily, uses the owner's default factory when the owner has one, and otherwise falls back to the
 * fragment's default factory.
 */
package app.zalvavo.credit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import fr.ixvator.payment.inapp.credit.PaymentCreditFragment

class CreditViewModelFactory(
    val fragment: PaymentCreditFragment,
    val ownerProducer: Lazy<*>,
    val kind: Int,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = when (kind) {
        0 -> {
            // Reading value forces the Lazy on the first call, and the cast throws
            // ClassCastException if the value is not a ViewModelStoreOwner.
            val owner = ownerProducer.value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
        else -> {
            val owner = ownerProducer.value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
