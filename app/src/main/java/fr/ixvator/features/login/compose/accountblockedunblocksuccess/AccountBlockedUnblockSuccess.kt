package fr.ixvator.features.login.compose.accountblockedunblocksuccess

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.features.login.R
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData
import kotlinx.collections.immutable.ImmutableList

/**
 * Displays the account blocked unblock success screen.
 * @param actions The list of actions taken by the user.
 * @param onEndCtaClicked The callback to be invoked when the end CTA is clicked.
 * @param modifier The modifier to be applied to the composable.
 */
@Composable
fun AccountBlockedUnblockSuccess(
    actions: ImmutableList<LoginAccountBlockedUnblockSuccessActionsTakenViewData>,
    onEndCtaClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.login_ic_check_animated)
        )
        // Plays the animation once, from 0 to 1, as soon as the composition has loaded. Progress
        // stays at 0 while the composition is still null.
        val progress by animateLottieCompositionAsState(composition)

        Animation(
            modifier = Modifier
                .size(196.dp, 164.dp)
                .align(Alignment.CenterHorizontally),
            composition = composition,
            progress = { progress }
        )

        Title(modifier = Modifier
            .padding(top = 16.dp)
            .align(Alignment.CenterHorizontally))

        Body(modifier = Modifier
            .padding(top = 8.dp)
            .align(Alignment.CenterHorizontally))

        ActionsTaken(
            actions = actions,
            modifier = Modifier.padding(top = 26.dp)
        )

        // Weight only takes effect if the parent gives this column a bounded height. Then the
        // spacer takes the leftover height and pushes the card and the button to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        VerifyAccount(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, SparkTheme.colors.outline, SparkTheme.shapes.medium),
        )

        Cta(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            onClick = onEndCtaClicked,
        )
    }
}

/**
 * Displays the animation of the account blocked unblock success screen.
 * @param composition The Lottie composition to be displayed.
 * @param progress The current progress of the animation.
 * @param modifier The modifier to be applied to the composable.
 */
@Composable
private fun Animation(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier = Modifier
) {
    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = modifier
    )
}

/**
 * Displays the title of the account blocked unblock success screen.
 * @param modifier The modifier to be applied to the composable.
 */
@Composable
private fun Title(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.login_account_blocked_unblock_success_title),
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

/**
 * Displays the body of the account blocked unblock success screen.
 * @param modifier The modifier to be applied to the composable.
 */
@Composable
private fun Body(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.login_account_blocked_unblock_success_subtitle),
        modifier = modifier,
        textAlign = TextAlign.Center
    )
}

/**
 * Displays the list of actions taken by the user.
 * @param actions The list of actions taken by the user.
 * @param modifier The modifier to be applied to the composable.
 */
@Composable
private fun ActionsTaken(
    actions: ImmutableList<LoginAccountBlockedUnblockSuccessActionsTakenViewData>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows appear in list order, and each one adds 8dp of padding on every side. An empty list
        // shows no rows, but the column's 26dp top padding is still applied.
        actions.forEach {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val icon = if (it.isActionTaken) {
                    SparkIcons.LockOutline
                } else {
                    SparkIcons.Close
                }
                // Colour, icon, size and content description all depend on the same flag. Change
                // them together so that a lock on a success background never appears next to a
                // close icon's description.
                val backgroundColor = if (it.isActionTaken) {
                    SparkTheme.colors.successContainer
                } else {
                    SparkTheme.colors.errorContainer
                }
                // Order matters here: the background is drawn first, then the 8dp inner padding
                // and then the icon size. The circle is 16 + 2×8 = 32dp across for a taken action
                // and 12 + 2×8 = 28dp for one not taken.
                val iconModifier = Modifier
                    .background(backgroundColor, SparkTheme.shapes.full)
                    .padding(8.dp)
                    .size(if (it.isActionTaken) 16.dp else 12.dp)
                val contentDescription = if (it.isActionTaken) {
                    stringResource(R.string.login_unblock_success_action_taken_icon_content_description)
                } else {
                    stringResource(R.string.login_unblock_success_action_not_taken_icon_content_description)
                }
                Illustration(icon = icon, contentDescription = contentDescription, modifier = iconModifier)
                Text(
                    text = stringResource(it.actionTextId),
                    modifier = Modifier.padding(start = 16.dp)
                )
            }
        }
    }
}

/**
 * Displays the verify account card of the account blocked unblock success screen.
 * @param modifier The modifier to be applied to the composable.
 */
@Composable
private fun VerifyAccount(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val icon = SparkIcons.KeyFill
        val iconDescription = stringResource(R.string.login_unblock_success_verify_account_icon_content_description)
        // The outer 36dp top and bottom padding comes before the background, so it sets the height
        // of the card, not of the circle. The card is about 36 + 32 + 36 = 104dp tall unless the
        // text wraps to more lines.
        val iconModifier = Modifier
            .padding(
                start = 16.dp,
                top = 36.dp,
                bottom = 36.dp
            )
            .background(SparkTheme.colors.neutralContainer, SparkTheme.shapes.full)
            .padding(8.dp)
            .size(16.dp)
        Illustration(
            icon = icon,
            contentDescription = iconDescription,
            modifier = iconModifier
        )
        Text(
            text = stringResource(R.string.login_account_blocked_unblock_success_advice_text),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}

/**
 * Displays the CTA of the account blocked unblock success screen.
 * @param onClick The callback to be invoked when the CTA is clicked.
 * @param modifier The modifier to be applied to the composable.
 */
@Composable
private fun Cta(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ButtonFilled(
        onClick = onClick,
        modifier = modifier,
        text = stringResource(R.string.login_account_blocked_unblock_success_end)
    )
}
