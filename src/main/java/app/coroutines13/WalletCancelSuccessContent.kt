/*
 * Draws the screen shown after a wallet cancellation. It has a close action at the top, a next
 * button in the bottom bar that is always enabled, and a body of icon, title and description
 * separated by themed spacers. It holds no state, and each tap goes straight to the caller's
 * lambdas.
 */
package app.coroutines13

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.adoptions.AdOptionsCloseButton
import app.adoptions.AdOptionsScaffold
import app.adoptions.AdOptionsTheme
import fr.ixvator.features.ralrono.R

/**
 * The modifier parameter is applied to the scaffold, which then fills the maximum size, so callers
 * can size, pad or tag this screen through it.
 */
@Composable
fun Content(
    onCloseClick: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The close button and the bottom bar fill scaffold slots. onNextClick is passed through
    // unchanged, while onCloseClick is wrapped in a lambda, and both fire once per tap.
    AdOptionsScaffold(
        modifier = modifier.fillMaxSize(),
        topAction = {
            AdOptionsCloseButton(onClick = { onCloseClick() })
        },
        bottomBar = {
            NextButtonBottomBar(
                enabled = true,
                onClick = onNextClick,
            )
        },
    ) {
        // Spacers of IntrinsicSize.Max height open and close the body, around the fixed s32 and
        // s16 gaps.
        Spacer(modifier = Modifier.height(IntrinsicSize.Max))
        Spacer(modifier = Modifier.height(AdOptionsTheme.dimens.sizes.s32))
        // A null content description marks the icon as decorative, so accessibility services read
        // only the two texts.
        Icon(
            painter = painterResource(id = R.drawable.ic_icons_vehiculier),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(AdOptionsTheme.dimens.sizes.s16))
        Text(
            text = stringResource(id = R.string.wallet_cancel_title),
            style = AdOptionsTheme.typography.headline24,
            color = AdOptionsTheme.colors.containerLow,
        )
        Spacer(modifier = Modifier.height(AdOptionsTheme.dimens.sizes.s16))
        Text(
            text = stringResource(id = R.string.wallet_cancel_description),
            style = AdOptionsTheme.typography.paragraphRegular1,
            color = AdOptionsTheme.colors.textPrimary,
        )
        Spacer(modifier = Modifier.height(IntrinsicSize.Max))
    }
}
