/*
 * Lays out a Compose screen that confirms an account unblock. It shows a Lottie animation, two
 * centred texts, a list of actions each marked taken or pending, a bordered banner and a closing
 * button whose click goes back to the caller. UnblockSuccessContent builds the column from top to
 * bottom and hands the animation's composition and progress to PrimaryButton. Description is a
 * separate scrollable block of texts that ends in a sentence whose bold, underlined part opens a
 * URL read from resources. A small helper copies part of a string into an existing char array.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import button.FilledButton
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import dimens.Spacing
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData
import iconset.actionPendingIcon
import iconset.actionTakenIcon
import icons.DrawableIcon
import iconview.Icon
import insets.screenHorizontalPadding
import kotlinx.collections.immutable.ImmutableList
import resources.annotatedStringResource
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography

/**
 * Builds the whole column; the caller's modifier must give it a bounded height for the weighted
 * spacer below to push the banner and button to the bottom.
 */
@Composable
fun UnblockSuccessContent(
    actions: ImmutableList<LoginAccountBlockedUnblockSuccessActionsTakenViewData>,
    onEndCtaClicked: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        // The composition is loaded asynchronously from a raw resource, so it is null until
        // loading finishes; the `by` delegate unwraps the State.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2132017169))
        // Progress is kept as a State and only read inside the lambda passed below, so the value
        // is read where the animation draws rather than here, and this composable need not
        // recompose on every frame.
        val progress = animateLottieCompositionAsState(composition)
        PrimaryButton(
            composition = composition,
            progress = { progress.value },
            modifier = Modifier.size(196.dp, 164.dp).align(Alignment.CenterHorizontally),
        )
        Subtitle(Modifier.padding(top = 16.dp).align(Alignment.CenterHorizontally))
        Header(Modifier.padding(top = 8.dp).align(Alignment.CenterHorizontally))
        ActionsList(actions, Modifier.padding(top = 26.dp))
        // The weight takes all height left over in the column, so everything after it is pinned to
        // the bottom edge.
        Spacer(Modifier.weight(1f))
        Banner(
            Modifier
                .fillMaxWidth()
                .border(2.dp, LocalAppColors.current.outline, LocalAppShapes.current.medium)
                .padding(12.dp),
        )
        // An empty Spacer with a 12dp top padding simply acts as a 12dp gap before the button.
        Spacer(Modifier.padding(top = 12.dp))
        EndButton(onEndCtaClicked, Modifier.fillMaxWidth())
    }
}

@Composable
fun ActionsList(
    actions: ImmutableList<LoginAccountBlockedUnblockSuccessActionsTakenViewData>,
    modifier: Modifier,
) {
    Column(modifier) {
        // One row per item in list order; an empty list draws nothing and leaves the space to the
        // weighted spacer.
        actions.forEach { data ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The same isActionTaken flag picks the icon, the background colour and the
                // accessibility text, so the three always agree for a row.
                val icon = if (data.isActionTaken) actionTakenIcon else actionPendingIcon
                val shape = LocalAppShapes.current.full
                val backgroundColor = if (data.isActionTaken) {
                    LocalAppColors.current.success
                } else {
                    LocalAppColors.current.outline
                }
                Icon(
                    icon = icon,
                    contentDescription = stringResource(if (data.isActionTaken) 2132087473 else 2132087471),
                    modifier = Modifier
                        .background(backgroundColor, shape)
                        .padding(8.dp)
                        .size(16.dp),
                )
                Text(
                    text = stringResource(data.actionTextId),
                    modifier = Modifier.padding(start = 16.dp),
                )
            }
        }
    }
}

@Composable
fun PrimaryButton(composition: LottieComposition?, progress: () -> Float, modifier: Modifier) {
    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = modifier,
    )
}

@Composable
fun Header(modifier: Modifier) {
    Text(
        text = stringResource(2132087430),
        modifier = modifier,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun EndButton(onClick: () -> Unit, modifier: Modifier) {
    FilledButton(
        onClick = onClick,
        text = stringResource(2132087429),
        modifier = modifier,
    )
}

@Composable
fun Description(modifier: Modifier = Modifier) {
    // Captured during composition so the click lambda below can open the link outside composition.
    val uriHandler = LocalUriHandler.current
    val scrollState = rememberScrollState()
    Column(
        Modifier
            .verticalScroll(scrollState)
            .fillMaxWidth()
            .padding(horizontal = screenHorizontalPadding(), vertical = 16.dp),
    ) {
        Text(
            text = stringResource(2132086095),
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.title,
        )
        VerticalSpacer(Spacing.small)
        Text(
            text = stringResource(2132086089),
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.body,
        )
        VerticalSpacer(Spacing.small)
        Text(
            text = stringResource(2132086090),
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.body,
        )
        VerticalSpacer(Spacing.small)
        Text(
            text = stringResource(2132086091),
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.body,
        )
        VerticalSpacer(Spacing.large)
        val url = stringResource(2132086094)
        val linkText = buildAnnotatedString {
            // The lead-in sentence is appended before the annotation is pushed, so taps on it find
            // no annotation and do nothing.
            withStyle(LocalAppTypography.current.body.toSpanStyle()) {
                append(stringResource(2132086092))
            }
            // Everything up to the matching pop() is the clickable link part
            pushStringAnnotation(tag = "linkTag", annotation = "linkTag")
            // The space sits inside the annotated range, so a tap on it also opens the link.
            append(" ")
            withStyle(
                LocalAppTypography.current.body.copy(
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                ).toSpanStyle(),
            ) {
                append(stringResource(2132086093))
            }
            pop()
        }
        // The modifier passed into Description is applied only to this link text, not to the
        // scrolling column.
        ClickableText(
            text = linkText,
            modifier = modifier.fillMaxWidth().padding(bottom = 24.dp),
            style = LocalAppTypography.current.body,
            onClick = { offset ->
                linkText.getStringAnnotations(tag = "linkTag", start = offset, end = offset)
                    .firstOrNull()
                    ?.let { uriHandler.openUri(url) }
            },
        )
    }
}

@Composable
fun Subtitle(modifier: Modifier) {
    Text(
        text = stringResource(2132087431),
        modifier = modifier,
        style = LocalAppTypography.current.headline,
    )
}

@Composable
fun Banner(modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            icon = DrawableIcon(2131232201),
            contentDescription = stringResource(2132087477),
            modifier = Modifier
                .background(LocalAppColors.current.outline, LocalAppShapes.current.full)
                .padding(6.dp)
                .size(24.dp),
        )
        HorizontalSpacer(16.dp)
        // annotatedStringResource lets the banner text keep the styled spans from its resource.
        Text(annotatedStringResource(2132087428))
    }
}

/**
 * Copies source characters from startIndex up to but not including endIndex into destination,
 * starting at destinationOffset. For example, source "hello" with start 1, end 4 and offset 0
 * writes 'e', 'l', 'l' into destination[0..2]. Indices outside source, or a destination too short
 * for the copied range, make the standard library call throw.
 */
fun copyChars(source: String, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.toCharArray(destination, destinationOffset, startIndex, endIndex)
}
