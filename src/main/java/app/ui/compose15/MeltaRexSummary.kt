/*
 * Builds a summary screen with a Lottie animation, a headline, a subtitle and a footnote in a
 * scrolling column, plus one call-to-action button pinned below it whose label and action depend
 * on whether the account is linked. MeltaRexSummary holds the scroll state, the loaded animation
 * and the click handler, and passes them to the stateless MeltaRexSummaryScreen, which can be
 * driven directly with any state. The same file also has surface-styled button wrappers over
 * BaseButton, a clickable Text wrapper, and a helper that turns a progress item into a numeric
 * fraction.
 */
package app.ui.compose15

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.R
import buttons.BaseButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonSize
import buttons.ColoredTextButton
import buttons.IconSide
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import icons.ButtonIcon
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import progress.EmptyProgressItem
import progress.FilledProgressItem
import progress.IdleProgressItem
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import theme.LocalTypography

/**
 * The stateful entry point. The animation is read from a bundled asset and stays null until
 * loading finishes, so the screen must accept a missing composition.
 */
@Composable
fun MeltaRexSummary(
    isLinked: Boolean,
    onCtaWhenConnectedClicked: () -> Unit,
    onCtaWhenNotConnectedClicked: () -> Unit,
) {
    // One click handler picks the connected or not-connected callback when it runs, so the screen
    // needs only a single onClick. CtaButton separately uses the same isLinked to pick its label.
    MeltaRexSummaryScreen(
        state = rememberScrollState(),
        lottie = rememberLottieComposition(
            LottieCompositionSpec.Asset("account_pro_creation_summary_lottie_animation.json")
        ).value,
        isLinked = isLinked,
        // Recreated only when the linked flag or one of the two handlers changes.
        onPrimaryButtonClick = remember(
            isLinked,
            onCtaWhenConnectedClicked,
            onCtaWhenNotConnectedClicked
        ) {
            { if (isLinked) onCtaWhenConnectedClicked() else onCtaWhenNotConnectedClicked() }
        },
    )
}

@Composable
fun MeltaRexSummaryScreen(
    state: ScrollState,
    lottie: LottieComposition?,
    isLinked: Boolean,
    onPrimaryButtonClick: () -> Unit,
) {
    Column {
        // weight(1f) gives the scrolling column only the height the button leaves free. Without it
        // the scrolled content could push the button off screen.
        Column(
            modifier = Modifier
                .verticalScroll(state)
                .fillMaxWidth()
                .weight(1f),
        ) {
            VerticalSpacer(24.dp)
            SummaryLottieAnimation(
                lottie = lottie,
                modifier = Modifier
                    .size(width = 196.dp, height = 164.dp)
                    .align(Alignment.CenterHorizontally),
            )
            VerticalSpacer(24.dp)
            Headline(Modifier.fillMaxWidth())
            VerticalSpacer(8.dp)
            Subtitle(Modifier.fillMaxWidth())
            VerticalSpacer(32.dp)
            Footnote(Modifier.fillMaxWidth())
        }
        // The button sits outside the scrolling column, so it stays visible however far the
        // content is scrolled.
        CtaButton(
            isLinked = isLinked,
            modifier = Modifier.fillMaxWidth(),
            onClick = onPrimaryButtonClick,
        )
    }
}

@Composable
fun SummaryLottieAnimation(
    lottie: LottieComposition?,
    modifier: Modifier = Modifier,
) {
    LottieAnimation(
        composition = lottie,
        modifier = modifier,
    )
}

/**
 * For example, isLinked = true shows account_pro_summary_button and false shows
 * account_pro_summary_button_not_connected. The click action is whatever the caller passes and
 * does not depend on the flag here.
 */
@Composable
fun CtaButton(
    isLinked: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    ColoredTextButton(
        onClick = onClick,
        text = if (isLinked) stringResource(R.string.account_pro_summary_button)
        else stringResource(R.string.account_pro_summary_button_not_connected),
        modifier = modifier,
    )
}

@Composable
fun Footnote(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(R.string.account_pro_summary_footnote),
        modifier = modifier,
    )
}

@Composable
fun Headline(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(
            R.string.account_pro_summary_headline
        ),
        modifier = modifier,
        style = LocalTypography.current.headline,
    )
}

@Composable
fun Subtitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(
            R.string.account_pro_summary_subtitle
        ),
        modifier = modifier,
    )
}

/**
 * Always takes its content color from intent.colors(), even for the Surface intent, unlike
 * SurfaceTextButton. It never shows an icon or a loading state, and the caller supplies the
 * content inside the button's row scope.
 */
@Composable
fun SurfaceButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Medium,
    intent: ButtonIntent = ButtonIntent.Surface,
    enabled: Boolean = true,
    iconSide: IconSide = IconSide.START,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    // Horizontal padding is zero, so the content starts at the button's own edges. Vertical
    // padding comes from the chosen size.
    BaseButton(
        onClick = onClick,
        colors = ButtonDefaults.textButtonColors(contentColor = intent.colors().color),
        modifier = modifier,
        size = size,
        enabled = enabled,
        elevation = ButtonDefaults.buttonElevation(),
        icon = null,
        iconSide = iconSide,
        isLoading = false,
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = size.verticalPadding),
        interactionSource = interactionSource,
    ) {
        content()
    }
}

/**
 * A text-only surface button that can show an optional icon on the chosen side. Padding and
 * elevation match SurfaceButton, and it never shows a loading state.
 */
@Composable
fun SurfaceTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Medium,
    intent: ButtonIntent = ButtonIntent.Surface,
    enabled: Boolean = true,
    icon: ButtonIcon? = null,
    iconSide: IconSide = IconSide.START,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The surface intent keeps the surrounding content color.
    val contentColor = if (intent != ButtonIntent.Surface) {
        // Any other intent uses its own color, for example a non-Surface intent gives
        // intent.colors().color instead of the inherited color.
        intent.colors().color
    } else {
        LocalContentColor.current
    }
    BaseButton(
        onClick = onClick,
        colors = ButtonDefaults.textButtonColors(contentColor = contentColor),
        modifier = modifier,
        size = size,
        enabled = enabled,
        elevation = ButtonDefaults.buttonElevation(),
        icon = icon,
        iconSide = iconSide,
        isLoading = false,
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = size.verticalPadding),
        interactionSource = interactionSource,
    ) {
        Text(text = text)
    }
}

/**
 * Passes every text parameter straight to Text and makes the whole text one click target. Clicks
 * are not tied to annotated ranges inside the text.
 */
@Composable
fun ClickableText(
    text: AnnotatedString,
    onClickLabel: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: ImmutableMap<String, InlineTextContent> = persistentMapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    onClick: () -> Unit,
) {
    Text(
        text = text,
        modifier = com.fenlelia.spark.tools.modifiers.c_2.b(
            modifier.clickable(onClickLabel = onClickLabel, onClick = onClick),
            Color.f,
        ),
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent,
        onTextLayout = { onTextLayout(it) },
        style = style,
    )
}

/**
 * Maps a progress item to a Float, where a filled item counts 1, an empty or idle item counts 0,
 * and a half flag adds 0.5.
 */
fun progressFraction(item: ProgressItem): Float {
    val base = when (item) {
        is FilledProgressItem -> 1
        is EmptyProgressItem, is IdleProgressItem -> 0
    }
    // The Int base is widened to Float by the addition. For example, an empty item with isHalf
    // gives 0 + 0.5 = 0.5, and a filled item without it gives 1.0.
    return base + if (item.isHalf) 0.5f else 0.0f
}
