/*
 * Builds the Kbis upload screen in Compose. KbisHandlerScreen stacks a heading, subtitle and
 * description, then AnimatedKbisContent, which switches between an upload prompt (InfoSection) and
 * the picked-file row (ConsultModeContent) as state.mode changes. Every text comes from a string
 * resource id held in KbisHandlerWordingsArgs, so callers pass ids rather than strings. The screen
 * holds no state of its own: each user action goes up through a callback, and the caller is
 * expected to pass back a new KbisPickerState, which also decides whether the upload button is
 * enabled or loading.
 */
package com.fenlelia.libraries.kbishandler.ui

import android.content.Intent
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import buttons.ButtonIntent
import buttons.IconLabelButton
import buttons.PrimaryButton
import buttons.SecondaryButton
import com.fenlelia.libraries.kbishandler.args.KbisHandlerArgs
import com.fenlelia.libraries.kbishandler.args.KbisHandlerWordingsArgs
import com.google.android.gms.internal.measurement.B1_2
import icons.RemoveIcon
import icons.UploadIcon
import iconsource.DrawableIcon
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography

@Composable
fun KbisHandlerTitleRow(@StringRes titleRes: Int, @StringRes contentDescriptionRes: Int, modifier: Modifier) {
    // The caption style reaches the Text through ProvideTextStyle instead of a style argument, so
    // the Text inherits it as its default.
    ProvideTextStyle(LocalTypography.current.caption) {
        // The string is read here, outside the semantics lambda, because that lambda is not a
        // composable context; the value is captured and set as the content description.
        val description = stringResource(contentDescriptionRes)
        Text(
            text = stringResource(titleRes),
            modifier = modifier.semantics { contentDescription = description },
        )
    }
}

@Composable
fun ResourceText(@StringRes resId: Int, modifier: Modifier) {
    // Body style from the theme; the caller's modifier is passed through unchanged.
    Text(text = stringResource(resId), modifier = modifier, style = LocalTypography.current.body)
}

@Composable
fun ConsultModeContent(
    mode: KbisPickerState.Mode.Consult,
    @StringRes headerRes: Int,
    onCancel: (KbisPickerState.Mode.Consult) -> Unit,
    onOpen: (Intent) -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Keyed on mode.openIntent, so a new value is picked up whenever the intent changes. A
            // null intent drives the three branches below: no click, no hint line and a centred
            // remove button.
            val intent: Intent? = remember(mode.openIntent) { mode.openIntent }
            // Modifier order matters here: size fixes a 32dp box, background fills it with the
            // medium shape, and the later padding insets the content by 6dp on each side, leaving
            // 20dp (32 - 2 × 6).
            B1_2.b(
                DrawableIcon(2131232135),
                null,
                Modifier
                    .size(32.dp)
                    .background(LocalColors.current.iconBackground, LocalShapes.current.medium)
                    .padding(6.dp),
            )
            // The file entry is only clickable when there is an intent to open it with
            val openModifier = if (intent == null) {
                Modifier
            } else {
                // clip comes before clickable so the click ripple stays inside the medium shape;
                // the padding after clickable keeps the 6dp margin inside the touch area.
                Modifier
                    .clip(LocalShapes.current.medium)
                    .clickable { onOpen(intent) }
                    .padding(6.dp)
            }
            // then(openModifier) comes after the 12dp start padding, so the clickable area begins
            // after that gap; with no intent it adds nothing.
            Column(modifier = Modifier.padding(start = 12.dp).then(openModifier)) {
                Text(text = mode.fileName)
                if (intent != null) {
                    Text(
                        text = stringResource(headerRes),
                        modifier = Modifier.padding(top = 4.dp),
                        color = LocalColors.current.supportingText,
                        style = LocalTypography.current.caption,
                    )
                }
            }
            // The weighted spacer takes all leftover width and pushes the remove button to the end
            // of the row.
            Spacer(Modifier.weight(1f))
            val removeModifier = Modifier.padding(end = 4.dp).size(24.dp)
            // With the hint line shown the entry is two lines tall, so the button aligns to the
            // top instead of the Row's vertical centre. onCancel receives the whole Consult mode,
            // not only the file name.
            IconButton(
                onClick = { onCancel(mode) },
                modifier = if (intent != null) removeModifier.align(Alignment.Top) else removeModifier,
            ) {
                B1_2.b(RemoveIcon, null, Modifier)
            }
        }
    }
}

@Composable
fun ErrorMessage(message: String, modifier: Modifier) {
    // An empty message hides the text with an animation and any non-empty one shows it, so callers
    // clear the error by passing an empty string.
    AnimatedVisibility(
        visible = message.isNotEmpty(),
        modifier = modifier,
        label = "KbisAnimatedContentErrorMessage",
    ) {
        Text(text = message)
    }
}

@Composable
fun ResourceCaption(@StringRes resId: Int, modifier: Modifier) {
    // Bold is applied over the current text style rather than taken from a typography token.
    Text(text = stringResource(resId), modifier = modifier, fontWeight = FontWeight.Bold)
}

@Composable
fun AnimatedKbisContent(
    state: KbisPickerState,
    wordings: KbisHandlerWordingsArgs,
    onUploadKbisClicked: () -> Unit,
    onRemoveKbisClicked: (KbisPickerState.Mode.Consult) -> Unit,
    onOpenKbisClicked: (Intent) -> Unit
) {
    // The content animates whenever state.mode changes by equality. The lambda's mode is the one
    // being drawn, which can differ from state.mode during a transition, so the branches use it
    // instead.
    AnimatedContent(
        targetState = state.mode,
        label = "KbisAnimatedContent",
    ) { mode ->
        when (mode) {
            is KbisPickerState.Mode.Consult -> ConsultModeContent(
                mode = mode,
                headerRes = wordings.openFileHint,
                onCancel = onRemoveKbisClicked,
                onOpen = onOpenKbisClicked,
                modifier = Modifier,
            )
            is KbisPickerState.Mode.Upload -> InfoSection(
                text = mode.errorMessage,
                wordings = wordings,
                onClick = onUploadKbisClicked,
                modifier = Modifier,
            )
        }
    }
}

@Composable
fun KbisHandlerScreen(
    args: KbisHandlerArgs,
    state: KbisPickerState,
    onUploadKbis: (KbisPickerState) -> Unit,
    onSelectFile: () -> Unit,
    onLearnMoreClicked: () -> Unit,
    onRemoveKbisClicked: (KbisPickerState.Mode.Consult) -> Unit,
    onOpenKbisClicked: (Intent) -> Unit,
    modifier: Modifier
) {
    val wordings = args.wordings
    Column(modifier = modifier) {
        ResourceHeading(resId = wordings.title)

        ResourceText(
            resId = wordings.subtitle,
            modifier = Modifier.padding(top = 32.dp)
        )

        ResourceCaption(
            resId = wordings.description,
            modifier = Modifier.padding(top = 32.dp)
        )

        // The upload prompt's button is wired to onSelectFile, while the primary button below is
        // the one that calls onUploadKbis.
        AnimatedKbisContent(
            state = state,
            wordings = args.wordings,
            onUploadKbisClicked = onSelectFile,
            onRemoveKbisClicked = onRemoveKbisClicked,
            onOpenKbisClicked = onOpenKbisClicked
        )

        // The weighted spacer fills whatever height the column has left and pushes the two buttons
        // to its bottom.
        Spacer(modifier = Modifier.weight(1f))

        val isLoading = state.isLoading
        // Uploading needs a picked file and no upload already running
        val shouldShowContent = !isLoading && state.mode is KbisPickerState.Mode.Consult

        // The click hands over the state captured in this composition. For example, loading false
        // in Consult mode enables the button, while loading true disables it in either mode and
        // passes the loading flag on.
        ActionButton(
            enabled = shouldShowContent,
            loading = isLoading,
            resId = wordings.uploadButton,
            onClick = {
                onUploadKbis(state)
            },
            modifier = Modifier.padding(top = 32.dp).fillMaxWidth()
        )

        LearnMoreButton(
            visible = args.showLearnMore,
            resId = wordings.learnMoreButton,
            onClick = onLearnMoreClicked,
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth()
        )
    }
}

@Composable
fun LearnMoreButton(
    visible: Boolean,
    @StringRes resId: Int,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // When not visible nothing is composed, so the caller's 16dp top padding takes no space
    // either.
    if (visible) {
        SecondaryButton(
            onClick = onClick,
            text = stringResource(resId),
            modifier = modifier,
            intent = ButtonIntent.Neutral
        )
    }
}

@Composable
fun ActionButton(
    enabled: Boolean,
    loading: Boolean,
    @StringRes resId: Int,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // enabled and isLoading are passed through as they are; KbisHandlerScreen sets enabled to true
    // only when not loading and in Consult mode.
    PrimaryButton(
        onClick = onClick,
        text = stringResource(resId),
        modifier = modifier,
        enabled = enabled,
        isLoading = loading
    )
}

@Composable
fun InfoSection(
    text: String,
    wordings: KbisHandlerWordingsArgs,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Same icon resource as the file row in ConsultModeContent.
        B1_2.b(DrawableIcon(2131232135), null, Modifier.padding(top = 20.dp).size(32.dp))
        KbisHandlerTitleRow(
            titleRes = wordings.emptyStateTitle,
            contentDescriptionRes = wordings.emptyStateDescription,
            modifier = Modifier.padding(top = 20.dp)
        )
        // text is the Upload mode's errorMessage; an empty value keeps this row hidden.
        ErrorMessage(message = text, modifier = Modifier.padding(top = 20.dp))
        // The click goes to the screen's onSelectFile callback, not to onUploadKbis.
        IconLabelButton(
            onClick = onClick,
            text = stringResource(wordings.selectFileButton),
            modifier = Modifier.padding(vertical = 20.dp),
            icon = UploadIcon
        )
    }
}

@Composable
fun ResourceHeading(@StringRes resId: Int, modifier: Modifier = Modifier) {
    // The default modifier lets KbisHandlerScreen call this with only a resource id; it is the
    // only helper here using the headline style.
    Text(text = stringResource(resId), modifier = modifier, style = LocalTypography.current.headline)
}
