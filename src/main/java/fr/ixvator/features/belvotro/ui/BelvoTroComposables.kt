/*
 * Draws a promotion screen that shows how many ads can be promoted and lets the user submit or
 * ignore. AdCountScreen puts a close icon in the top bar, a submit and ignore button pair in the
 * bottom bar, and AdCountContent in the body. AdCountContent picks a side-by-side or stacked
 * layout from the window size and places the promotion icon next to AdCountSection, which holds
 * the title and AdCountText. AdCountText joins fixed strings around an emphasized count or failure
 * message. No state is kept here: the ad-count state and both callbacks are passed down from the
 * caller.
 */
package fr.ixvator.features.belvotro.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonIntent
import buttons.ColoredTextButton
import app.ui.lambdas.EdgePosition
import buttons.TextButtonWithIcon
import dimens.horizontalContentPadding
import dimens.isWideLayout
import dimens.verticalContentPadding
import app.fenlelio.IconProvider
import images.ResourceImage
import modifiers.actionsContainer
import spacers.HorizontalSpacer
import spacers.VerticalSpacer
import app.notificationpreferences.ui.TextComponent
import theme.LocalAppTypography
import theme.emphasized
import window.windowSizeInfo
import java.text.NumberFormat
import java.util.Locale

/**
 * The opt-in is required because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SubmitAndIgnoreButtons(
    onSubmit: () -> Unit,
    onIgnored: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalContentPadding(), vertical = verticalContentPadding())
            .actionsContainer(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ColoredTextButton(
            text = stringResource(id = R.string.shippable_promotion_action_promote_ads),
            onClick = onSubmit,
            modifier = Modifier.fillMaxWidth(),
            style = ButtonIntent.Main
        )
        VerticalSpacer(VERTICAL_SPACING)
        // Exposing the test tag as a resource id lets tools outside Compose, such as UI Automator,
        // find the ignore button by id.
        TextButtonWithIcon(
            text = stringResource(id = R.string.shippable_promotion_action_ignore),
            onClick = onIgnored,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("ignore_button_test_tag")
                .semantics { testTagsAsResourceId = true },
            style = ButtonIntent.Support,
            icon = IconProvider.trailingIcon(),
            iconPosition = EdgePosition.END
        )
    }
}

@Composable
fun AdCountScreen(
    adCountState: BelvoTroViewModel.AdCountState,
    onSubmit: () -> Unit,
    onIgnored: () -> Unit,
    modifier: Modifier
) {
    // Both the close icon and the ignore button call onIgnored, so dismissing and ignoring take
    // the same path. innerPadding keeps the content clear of both bars; without it, the body would
    // sit under the buttons.
    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = {
            IconButton(onClick = onIgnored) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        },
        bottomBar = {
            SubmitAndIgnoreButtons(
                onSubmit = onSubmit,
                onIgnored = onIgnored
            )
        },
        content = { innerPadding ->
            AdCountContent(state = adCountState, modifier = Modifier.padding(innerPadding))
        }
    )
}

@Composable
fun AdCountSection(
    state: BelvoTroViewModel.AdCountState,
    modifier: Modifier = Modifier
) {
    // The 8dp spacer after the text gives breathing room above whatever follows the section in its
    // parent layout.
    Column(modifier = modifier) {
        PromotionTitle()
        VerticalSpacer(VERTICAL_SPACING)
        AdCountText(state = state)
        VerticalSpacer(VERTICAL_SPACING)
    }
}

@Composable
fun PromotionTitle(modifier: Modifier = Modifier) {
    TextComponent(
        text = stringResource(id = R.string.shippable_promotion_main_title),
        modifier = modifier,
        style = LocalAppTypography.current.headline1
    )
}

@Composable
fun AdCountContent(
    state: BelvoTroViewModel.AdCountState,
    modifier: Modifier
) {
    // Wide windows put the icon beside the text, others stack it above
    if (isWideLayout(windowSizeInfo().sizeClass)) {
        // In the wide layout the icon keeps its own size and the 24dp spacer separates it from the
        // text.
        Row(modifier = modifier) {
            PromotionIcon()
            HorizontalSpacer(24.dp)
            AdCountSection(state = state)
        }
    } else {
        Column(modifier = modifier) {
            // When stacked, the icon takes half the width, gets 32dp of vertical padding and is
            // centred above the text.
            PromotionIcon(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .padding(vertical = 32.dp)
                    .align(Alignment.CenterHorizontally)
            )
            VerticalSpacer(24.dp)
            AdCountSection(state = state)
        }
    }
}

@Composable
fun PromotionIcon(modifier: Modifier = Modifier) {
    // ContentScale.Inside only scales the drawable down to fit its bounds and never enlarges it.
    ResourceImage(
        resId = R.drawable.ic_feat_ble_brand_bonplan,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Inside
    )
}

@Composable
fun AdCountText(
    state: BelvoTroViewModel.AdCountState,
    modifier: Modifier = Modifier
) {
    val text = buildAnnotatedString {
        append(stringResource(R.string.shippable_promotion_main_body))
        append(" ")
        // Only the middle part, the count or the failure message, gets the emphasized body style;
        // the text around it keeps the plain body1 style.
        withStyle(LocalAppTypography.current.body1.emphasized().toSpanStyle()) {
            append(
                when (state) {
                    is BelvoTroViewModel.AdCountState.Success -> {
                        // The count is formatted for the default locale, so for example 12345
                        // shows as "12,345" under an English locale.
                        val adCount = NumberFormat.getInstance(Locale.getDefault())
                            .format(state.count)

                        stringResource(
                            R.string.shippable_promotion_count_number_success,
                            adCount
                        )
                    }

                    BelvoTroViewModel.AdCountState.Failure -> {
                        stringResource(R.string.shippable_promotion_count_number_failure)
                    }
                }
            )
        }
        // The explicit spaces are needed because the three strings are appended with no separator
        // between them.
        append(" ")
        append(stringResource(R.string.shippable_promotion_count_text))
    }

    TextComponent(
        modifier = modifier,
        text = text,
        style = LocalAppTypography.current.body1
    )
}

/**
 * The same 8dp gap separates the two buttons, the title and the text, and the text from what
 * follows it.
 */
private val VERTICAL_SPACING = 8.dp
