/*
 * Holds five composable lambdas that are built once when the object initializes and are exposed as
 * internal values, so callers pass the same instances on every composition instead of building new
 * ones. One renders a full Screen with fixed sample state. Two draw a title text and a left-arrow
 * icon. The last two are lazy-list item bodies for the loading and empty history cases. None
 * captures outside values, which is why each is created with tracking turned off.
 */
package fr.ixvator.features.daltavel.ui.composable.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.R
import fr.ixvator.features.daltavel.ui.composable.operations.HistoryLoader
import fr.ixvator.features.daltavel.ui.details.DaltaVelViewModel
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.spacer.VerticalSpace
import fr.ixvator.libraries.icons.BrikkeIcon

// Shared composable lambdas used by Screen.kt, each created once with a fixed key.
@Suppress(
    "ktlint:standard:function-declaration",
    "ktlint:standard:property-naming",
)
object `ComposableSingletons$ScreenKt` {
    /**
     * Renders Screen with hard-coded state and no-op callbacks, giving a fixed layout: a wallet
     * amount of 50000 with withdraw enabled and add funds allowed, KYC missing, an incoming amount
     * of 2450, and history still loading. The trailing cast turns the returned lambda object into
     * the plain composable function type the property declares, and every property below does the
     * same.
     */
    internal val `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(
            key = 899_938_716,
            tracked = false,
            block = @Composable {
                Screen(
                    modifier = Modifier.fillMaxWidth(),
                    uiState = DaltaVelViewModel.UiState(
                        walletState = DaltaVelViewModel.WalletState(
                            amount = Price(50000),
                            withdrawButtonState = DaltaVelViewModel.WithdrawButtonState.Enabled,
                            addFundsButtonState = true
                        ),
                        kycState = DaltaVelViewModel.KycState.MissingKyc,
                        incomingState = DaltaVelViewModel.IncomingState(
                            amount = Price(2450),
                            true,
                        ),
                        historyState = DaltaVelViewModel.HistoryState.Loading,
                    ),
                    onButtonWithdrawClicked = {},
                    onButtonAddFundsClicked = {},
                    onKycCtaClicked = {},
                    onIncomingProtectionClicked = {},
                )
            }
        ) as (@Composable () -> Unit)

    internal val `lambda-2`: @Composable () -> Unit =
        composableLambdaInstance(
            key = 1_489_904_953,
            tracked = false,
            block = @Composable {
                // The title text comes from a string resource and uses the theme's title2 style.
                Text(
                    text = stringResource(id = R.string.account_ewallet_toolbar_title),
                    style = BrikkeTheme.typography.title2,
                )
            }
        ) as (@Composable () -> Unit)

    internal val `lambda-3`: @Composable () -> Unit =
        composableLambdaInstance(
            key = 521_710_120,
            tracked = false,
            block = @Composable {
                // The icon is fixed at 20 dp and has a hard-coded content description rather than
                // a string resource.
                Icon(
                    painter = painterResource(id = BrikkeIcon.Arrows.Arrow.Left.drawableId),
                    contentDescription = "Retour",
                    modifier = Modifier.size(20.dp),
                )
            }
        ) as (@Composable () -> Unit)

    /**
     * The LazyItemScope receiver lets this lambda be passed directly as lazy-list item content,
     * and the scope itself goes unused.
     */
    internal val `lambda-4`: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            key = -1_503_427_148,
            tracked = false,
            block = @Composable { _: LazyItemScope ->
                HistoryLoader()
            }
        ) as (@Composable LazyItemScope.() -> Unit)

    internal val `lambda-5`: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            key = 1_896_273_068,
            tracked = false,
            block = @Composable { _: LazyItemScope ->
                VerticalSpace(height = 24.dp)
                // Shown after 24 dp of vertical space, this full-width, centered message is the
                // item body for an empty operations list.
                Text(
                    text = stringResource(R.string.account_ewallet_empty_operations),
                    modifier = Modifier.fillMaxWidth(),
                    style = BrikkeTheme.typography.title3,
                    textAlign = TextAlign.Center,
                )
            }
        ) as (@Composable LazyItemScope.() -> Unit)
}
