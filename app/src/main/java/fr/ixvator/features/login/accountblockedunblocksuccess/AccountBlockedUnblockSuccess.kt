/*
 * Shows the success screen after a blocked account is unblocked. It stacks an animated check mark,
 * a title, a subtitle, one row per entry in actions, a bordered advice row and a filled button in
 * a single column. The only inputs are the actions list and the end callback. The only state is
 * the Lottie composition and its progress, both held inside the top-level composable.
 */
package fr.ixvator.features.login.accountblockedunblocksuccess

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
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.KeyFill
import com.fenlelia.spark.icons.LockOutline
import com.fenlelia.spark.icons.SparkIcons
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.features.login.R
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData
import com.fenlelia.spark.res.annotatedStringResource
import kotlinx.collections.immutable.ImmutableList

/**
 * The caller's modifier sizes the column. The weighted spacer below can only push the advice and
 * button down when that modifier gives the column a bounded height, such as fillMaxSize. If the
 * height is unbounded, the weight gets no extra space and everything stacks directly.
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
        // The composition loads from the raw resource asynchronously, so composition.value is null
        // at first. Passing null to the progress animation and to LottieAnimation simply draws
        // nothing until parsing ends. The progress animation then runs from 0 to 1 with the
        // default single iteration.
        val composition =
            rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.login_ic_check_animated))
        val progress by animateLottieCompositionAsState(composition.value)
        // Progress is passed as a lambda so it is read where LottieAnimation uses it, rather than
        // here on every animation frame. Reading it here would recompose the whole column each
        // frame.
        Animation(
            composition = composition.value,
            progress = { progress },
            modifier = Modifier
                .size(width = 196.dp, height = 164.dp)
                .align(Alignment.CenterHorizontally)
        )
        // The title sets no text alignment, so only the block is centred. If it wraps onto more
        // lines, those lines stay start-aligned, unlike the body below.
        Title(
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally)
        )
        Body(
            modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally)
        )
        ActionsTaken(
            actions = actions,
            modifier = Modifier.padding(top = 26.dp)
        )

        // Pushes the account advice and the CTA to the bottom
        Spacer(modifier = Modifier.weight(1f))

        VerifyAccount(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 2.dp,
                    color = SparkTheme.colors.neutralContainer,
                    shape = SparkTheme.shapes.small
                )
                .padding(12.dp)
        )

        // The padding gives this otherwise empty spacer its only height, a fixed 12dp gap above
        // the button.
        Spacer(Modifier.padding(top = 12.dp))

        Cta(onClick = onEndCtaClicked, Modifier.fillMaxWidth())
    }
}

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
        // Rows follow the list order. An empty list emits no rows, but its 26dp top padding still
        // applies.
        for (actionTaken in actions) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One flag picks the icon, the colour and the spoken description together. For
                // example, true gives LockOutline on successContainer with the "taken"
                // description, and false gives Close on neutralContainer.
                val icon = if (actionTaken.isActionTaken) SparkIcons.LockOutline else SparkIcons.Close
                val shape = SparkTheme.shapes.full
                val backgroundColor = if (actionTaken.isActionTaken) SparkTheme.colors.successContainer else SparkTheme.colors.neutralContainer
                val description = if (actionTaken.isActionTaken) {
                    R.string.login_unblock_success_action_taken_icon_content_description
                } else {
                    R.string.login_unblock_success_action_not_taken_icon_content_description
                }
                // The background comes before the padding, so the filled circle covers 8 + 16 + 8
                // = 32dp with the icon in its centre.
                Illustration(
                    icon = icon,
                    contentDescription = stringResource(description),
                    modifier = Modifier
                        .background(backgroundColor, shape)
                        .padding(8.dp)
                        .size(16.dp)
                )
                // actionTextId must be a valid string resource id, or stringResource fails at
                // composition.
                Text(
                    text = stringResource(actionTaken.actionTextId),
                    modifier = Modifier.padding(start = 16.dp)
                )
            }
        }
    }
}

@Composable
private fun VerifyAccount(
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // Same pattern as the action icons: 6 + 24 + 6 gives a 36dp filled circle behind the key.
        Illustration(
            icon = SparkIcons.KeyFill,
            contentDescription = stringResource(R.string.login_unblock_success_verify_account_icon_content_description),
            modifier = Modifier
                .background(SparkTheme.colors.neutralContainer, SparkTheme.shapes.full)
                .padding(6.dp)
                .size(24.dp)
        )
        HorizontalSpacer(16.dp)
        Text(text = annotatedStringResource(R.string.login_account_blocked_unblock_success_advice_text))
    }
}

@Composable
private fun Cta(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The click is passed straight to the caller's onEndCtaClicked. The screen itself does no
    // navigation or state change.
    ButtonFilled(
        text = stringResource(R.string.login_account_blocked_unblock_success_end),
        onClick = onClick,
        modifier = modifier
    )
}
