/*
 * Shows an e-wallet as either a collapsed or an expanded panel and animates balance changes. It
 * also holds GF(2) polynomial arithmetic and a JSON path builder. EWalletWithdrawSection owns
 * remembered states that animateBalanceChange receives and the expanded panel reads: two offset
 * targets smoothed over 500 ms, a shown balance and a delta. gfMultiply reduces both operands
 * through gfModulo, and both find polynomial degrees with floorLog2.
 */
package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import app.kyc.WalletState
import fr.ixvator.core.Price

object WalletUtils {
    @Composable
    fun EWalletWithdrawSection(
        wallet: WalletState,
        enabled: Boolean,
        onWithdrawClick: () -> Unit,
        onCollapsedEWalletClick: () -> Unit,
        modifier: Modifier,
    ) {
        val balance = wallet.balance
        val coroutineScope = rememberCoroutineScope()

        val mutedTextTintTarget = remember { mutableStateOf(IntOffset.Zero) }
        // Follows its remembered target linearly over 500 ms, so any write to the target starts a
        // new tween from the current value.
        val animatedMutedTextTint = animateIntOffsetAsState(
            targetValue = mutedTextTintTarget.value,
            animationSpec = tween(500, easing = LinearEasing),
        )
        val dashColorTarget = remember { mutableStateOf(IntOffset.Zero) }
        val dashColor = animateIntOffsetAsState(
            targetValue = dashColorTarget.value,
            animationSpec = tween(500, easing = LinearEasing),
        )
        // remember has no key, so this keeps the balance from the first composition. Later
        // balances reach it only through animateBalanceChange, which receives this state.
        val price = remember { mutableStateOf(balance) }
        val balanceDelta = remember { mutableStateOf(Price(0)) }
        val density = LocalDensity.current

        // Restarts the balance animation whenever the balance or the density changes
        LaunchedEffect(balance, density) {
            animateBalanceChange(
                wallet,
                coroutineScope,
                price,
                density,
                mutedTextTintTarget,
                dashColorTarget,
                balanceDelta,
            )
        }

        Column(modifier = modifier) {
            // enabled picks the panel. Both panels are animated, so during a switch one can still
            // be leaving while the other enters.
            AnimatedVisibility(visible = !enabled) {
                CollapsedEWallet(
                    wallet = wallet,
                    onClick = onCollapsedEWalletClick,
                )
            }
            AnimatedVisibility(visible = enabled) {
                // price.value is passed as balance and balanceDelta.value as price, while
                // dashColor feeds balanceTextColor.
                ExpandedEWallet(
                    wallet = wallet,
                    balanceTextColor = dashColor.value,
                    mutedTextColor = animatedMutedTextTint.value,
                    price = balanceDelta.value,
                    onWithdrawClick = onWithdrawClick,
                    balance = price.value,
                )
            }
        }
    }

    // Polynomial multiplication over GF(2), reduced by irreduciblePoly
    fun gfMultiply(
        firstOperand: Int,
        secondOperand: Int,
        irreduciblePoly: Int,
    ): Int {
        var result: Int = 0
        var a: Int = gfModulo(firstOperand, irreduciblePoly)
        var b: Int = gfModulo(secondOperand, irreduciblePoly)
        // One above the top bit of the polynomial, for example 8 for 11 (binary 1011). A shifted b
        // that reaches it has degree equal to the polynomial's and must be reduced.
        val modulusTop: Int = 1 shl floorLog2(irreduciblePoly)
        // A zero second operand, including one that reduces to zero, gives 0 at once.
        if ((b == 0)) {
            return result
        }
        // Shift-and-add: for each set bit of a, from lowest up, add b by xor, then double b. For
        // example, 3 times 6 under 11: result 6, b becomes 12, reduced to 7; result 6 xor 7 = 1;
        // the loop ends with 1.
        while ((a != 0)) {
            if (((a and 1).toByte() == 1.toByte())) {
                result = (result xor b)
            }
            a = (a ushr 1)
            b = (b shl 1)
            if (b >= modulusTop) {
                b = (b xor irreduciblePoly)
            }
        }
        return result
    }

    // Polynomial remainder over GF(2)
    fun gfModulo(
        firstOperand: Int,
        secondOperand: Int,
    ): Int {
        var tempFirstOperand: Int = firstOperand
        // A zero divisor prints an error and yields 0 instead of looping.
        if ((secondOperand == 0)) {
            System.err.println("Error: to be divided by 0")
            return 0
        }
        // Each pass cancels the top bit with the shifted divisor until the degree drops below the
        // divisor's. For example, 13 mod 11: 13 xor 11 = 6, degree 2, stop. A zero dividend has
        // degree -1 and is returned unchanged.
        while (floorLog2(tempFirstOperand) >= floorLog2(secondOperand)) {
            tempFirstOperand = (tempFirstOperand xor (secondOperand shl (floorLog2(tempFirstOperand) - floorLog2(secondOperand))))
        }
        return tempFirstOperand
    }

    fun floorLog2(
        orderValue: Int,
    ): Int {
        var remainingOrderValue: Int = orderValue
        // Starting at -1 makes 0 map to -1 and 1 to 0. ushr shifts in zeros, so a negative input
        // gives 31.
        var power: Int = -1
        while (remainingOrderValue != 0) {
            power = (power + 1)
            remainingOrderValue = (remainingOrderValue ushr 1)
        }
        return power
    }

    fun buildJsonPath(
        depth: Int,
        m_nTypes: IntArray,
        m_pNames: Array<String?>,
        m_pIndexes: IntArray,
    ): String = buildString {
        // Reads the first depth entries of each array, so each array must hold at least depth
        // items. For example, depth 2 with types 1 and 3, index 4 and name id gives $[4].id. A
        // null name leaves a bare dot, and other type codes add nothing.
        append("$")
        repeat(depth) { index ->
            // Types 1 and 2 append an index, types 3 to 5 append a name
            when (m_nTypes[index]) {
                1, 2 -> {
                    append("[").append(m_pIndexes[index]).append("]")
                }

                3, 4, 5 -> {
                    append(".")
                    m_pNames[index]?.let { append(it) }
                }
            }
        }
    }
}
