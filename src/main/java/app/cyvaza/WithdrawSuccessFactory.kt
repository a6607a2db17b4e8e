/*
 * A no-argument function whose variant chooses what to build from the price. Variant 0 yields
 * Compose text state holding the normalized amount. Any other value yields a withdraw-success
 * fragment that carries the price as its funds_transferred argument.
 */
package app.cyvaza

import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.ui.withdraw.EWalletWithdrawSuccessFragment
import pricing.normalized

class WithdrawSuccessFactory(
    val variant: Int,
    val wrapper: Price,
) : () -> Any? {
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val priceState = wrapper.normalized()
                // The decimal form is used only when the normalized price has cents; otherwise the
                // integer form is used.
                val initialFundsText =
                    if (priceState.hasCents) {
                        priceState.toDecimal().toString()
                    } else {
                        priceState.toInteger().toString()
                    }
                return mutableStateOf(initialFundsText)
            }

            else -> {
                val fragment = EWalletWithdrawSuccessFragment()
                fragment.arguments = bundleOf("funds_transferred" to wrapper)
                return fragment
            }
        }
    }
}
