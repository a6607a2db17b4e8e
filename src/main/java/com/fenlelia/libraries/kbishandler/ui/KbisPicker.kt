/*
 * Builds the Compose screen where a user picks a document and sends it on. The screen shows a
 * title, a body, a header, a content area, a continue button and an optional learn-more button.
 * The content area switches between an area for picking a file and a card for the file already
 * picked. `KbisPickerState` drives the screen: its mode chooses the content, and its loading flag
 * controls the continue button. The screen keeps no state of its own and reports every action
 * through callbacks, so nothing changes until the caller supplies a new state.
 */
package com.fenlelia.libraries.kbishandler.ui

import android.content.Intent
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.libraries.kbishandler.args.KbisHandlerArgs
import com.fenlelia.libraries.kbishandler.args.KbisHandlerWordingsArgs
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.AddOutline
import com.fenlelia.spark.icons.CrossOutline
import com.fenlelia.spark.icons.FilePdfOutline
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.standardlibraryextensions.ignored

/**
 * Stacks the screen from top to bottom, with every text taken from the string resource ids in
 * `args.wordings`. Picking a file calls `onSelectFile`, continuing passes the cached file path to
 * `onUploadKbis`, and removing or opening a file is handed down to `KbisContent`.
 */
@Composable
fun KbisPicker(
    args: KbisHandlerArgs,
    state: KbisPickerState,
    onUploadKbis: (String) -> Unit,
    onSelectFile: () -> Unit,
    onLearnMoreClicked: () -> Unit,
    onRemoveKbisClicked: (String) -> Unit,
    onOpenKbisClicked: (Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Title(
            textId = args.wordings.titleId,
        )
        Body(
            textId = args.wordings.bodyId,
            modifier = Modifier.padding(top = 32.dp),
        )
        Header(
            textId = args.wordings.headerId,
            modifier = Modifier.padding(top = 32.dp),
        )
        KbisContent(
            state = state,
            args = args.wordings,
            onPickKbisClicked = onSelectFile,
            onOpenKbisClicked = onOpenKbisClicked,
            onRemoveKbisClicked = onRemoveKbisClicked,
        )
        // The weighted spacer takes the height left over in the column, which pushes the continue
        // and learn-more buttons to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // The button is enabled only in Consult mode while not loading. In Pick mode it is
        // disabled; in Consult mode while loading it is disabled and shows loading. The click
        // handler checks the mode again when it runs, sends the Consult path, and does nothing in
        // Pick mode.
        UploadDocument(
            isEnabled = !state.isLoading() && state.mode is KbisPickerState.Mode.Consult,
            isLoading = state.isLoading(),
            textId = args.wordings.continueId,
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth(),
            onClick = {
                when (val mode = state.mode) {
                    is KbisPickerState.Mode.Consult -> onUploadKbis(mode.cacheFilePath)
                    is KbisPickerState.Mode.Pick -> ignored
                }
            },
        )
        // When `args.isLearnMoreEnabled()` is false, `LearnMore` emits nothing, so this slot and
        // its 16dp padding take no space.
        LearnMore(
            isLearnMoreEnabled = args.isLearnMoreEnabled(),
            textId = args.wordings.learnMoreId,
            onClick = onLearnMoreClicked,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
        )
    }
}

/**
 * Animates between the pick area and the file card whenever `state.mode` changes. The branch uses
 * the `mode` passed into the lambda, not `state.mode`. During a transition that lambda also
 * receives the outgoing mode, which lets the old content animate out correctly.
 */
@Composable
internal fun KbisContent(
    state: KbisPickerState,
    args: KbisHandlerWordingsArgs,
    onPickKbisClicked: () -> Unit,
    onRemoveKbisClicked: (String) -> Unit,
    onOpenKbisClicked: (Intent) -> Unit,
) {
    AnimatedContent(
        targetState = state.mode,
        label = "KbisAnimatedContent",
    ) { mode ->
        val outlineColor = SparkTheme.colors.outline
        // Any mode other than Consult or Pick renders nothing here.
        when (mode) {
            is KbisPickerState.Mode.Consult -> {
                // The file card gets a 1dp outline border and sits 24dp below the header. The
                // open-callback wrapper is remembered with `onOpenKbisClicked` as its key, so a
                // new wrapper is built only when the caller passes a different callback instance.
                ConsultDocument(
                    consult = mode,
                    textId = args.previewId,
                    onRemoveKbisClicked = onRemoveKbisClicked,
                    onOpenKbisClicked = remember(onOpenKbisClicked) { { intent: Intent -> onOpenKbisClicked(intent) } },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .border(
                            width = 1.dp,
                            color = SparkTheme.colors.outline,
                            shape = SparkTheme.shapes.small,
                        )
                )
            }
            is KbisPickerState.Mode.Pick -> {
                // Both the whole rounded area and the button inside it call `onPickKbisClicked`.
                // The clip comes before `clickable`, so the ripple stays within the 8dp rounded
                // shape. The outline is drawn with the same 8dp radius so it matches the clip.
                SelectDocument(
                    args = args,
                    errorMessage = mode.errorMessage.toStringOrEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(onClick = onPickKbisClicked)
                        .drawBehind(
                            // Outline of the pick area, redrawn only when the color changes
                            remember<DrawScope.() -> Unit>(outlineColor) {
                                {
                                    // The 1dp stroke width and 8dp corner radius are converted to
                                    // pixels inside the draw scope, so they follow the current
                                    // screen density.
                                    drawRoundRect(
                                        color = outlineColor,
                                        style = Stroke(width = 1.dp.toPx()),
                                        cornerRadius = CornerRadius(8.dp.toPx()),
                                    )
                                }
                            }
                        ),
                    onClick = onPickKbisClicked,
                )
            }
            else -> Unit
        }
    }
}

/**
 * Shows one string resource in the headline2 style.
 */
@Composable
internal fun Title(
    @StringRes textId: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(textId),
        style = SparkTheme.typography.headline2,
        modifier = modifier,
    )
}

/**
 * Shows one string resource in the body1 style.
 */
@Composable
internal fun Body(
    @StringRes textId: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(textId),
        style = SparkTheme.typography.body1,
        modifier = modifier,
    )
}

/**
 * Sets no style of its own; it only makes the inherited text style bold.
 */
@Composable
internal fun Header(
    @StringRes textId: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(textId),
        fontWeight = FontWeight.Bold,
        modifier = modifier,
    )
}

/**
 * Arranges, centred in a column: a PDF icon, the accepted formats, any error, and a pick button.
 * Each element is spaced 20dp from the one above it.
 */
@Composable
internal fun SelectDocument(
    errorMessage: String,
    args: KbisHandlerWordingsArgs,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            icon = SparkIcons.FilePdfOutline,
            contentDescription = null,
            modifier = Modifier
                .padding(top = 20.dp)
                .size(32.dp),
        )
        // The accepted-formats line is shown above the maximum-size line, even though the
        // parameters list the size first.
        AcceptedFormat(
            maximumSizeId = args.maximumSizeId,
            acceptedFormatsId = args.acceptedFormatsId,
            modifier = Modifier.padding(top = 20.dp),
        )
        ErrorMessage(
            errorMessage = errorMessage,
            modifier = Modifier.padding(top = 20.dp),
        )
        ButtonOutlined(
            onClick = onClick,
            text = stringResource(args.pickDocumentId),
            icon = SparkIcons.AddOutline,
            modifier = Modifier.padding(vertical = 20.dp),
        )
    }
}

@Composable
internal fun AcceptedFormat(
    @StringRes maximumSizeId: Int,
    @StringRes acceptedFormatsId: Int,
    modifier: Modifier = Modifier,
) {
    // `LocalTextStyle` is set to the caption style once for the whole column, rather than passed
    // to each text separately.
    CompositionLocalProvider(
        LocalTextStyle provides SparkTheme.typography.caption,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = stringResource(acceptedFormatsId))
            Text(text = stringResource(maximumSizeId))
        }
    }
}

/**
 * Shows the error only while its text is not empty, animating the text in and out. When the text
 * turns empty, the exit animation already renders the new empty string, so the text disappears at
 * once while the space shrinks.
 */
@Composable
internal fun ErrorMessage(
    errorMessage: String,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = errorMessage.isNotEmpty(),
        modifier = modifier,
        label = "KbisAnimatedContentErrorMessage",
    ) {
        Text(
            text = errorMessage,
            color = SparkTheme.colors.error,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Shows a row with the PDF icon, the file name, and a remove button at the far end. When
 * `previewIntent` is null, the name cannot be clicked, the preview caption is hidden, and the
 * remove button is centred vertically. When `previewIntent` is set, the name block is clickable,
 * the caption appears under the name, and the remove button aligns to the top of the row.
 */
@Composable
internal fun ConsultDocument(
    consult: KbisPickerState.Mode.Consult,
    @StringRes textId: Int,
    onRemoveKbisClicked: (String) -> Unit,
    onOpenKbisClicked: (Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Reading the intent into a local value gives one nullable value that the click
            // handler, the caption and the button alignment all check.
            val previewIntent = remember(consult.previewIntent) { consult.previewIntent }
            Icon(
                icon = SparkIcons.FilePdfOutline,
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = SparkTheme.colors.neutralContainer,
                        shape = SparkTheme.shapes.small,
                    )
                    .padding(vertical = 6.dp, horizontal = 6.dp)
            )
            Column(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .then(
                        if (previewIntent != null) {
                            // The clip comes before `clickable`, so the ripple follows the small
                            // rounded shape. The 6dp padding is applied after `clickable`, so it
                            // sits inside the click area and enlarges the touch target on every
                            // side.
                            Modifier
                                .clip(SparkTheme.shapes.small)
                                .clickable { onOpenKbisClicked(previewIntent) }
                                .padding(vertical = 6.dp, horizontal = 6.dp)
                        } else Modifier
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = consult.fileName)
                if (previewIntent != null) Text(
                    text = stringResource(textId),
                    color = SparkTheme.colors.basic,
                    style = SparkTheme.typography.caption,
                    modifier = Modifier.padding(top = 4.dp),
                )
            }
            // The weighted spacer fills the width left in the row, which pushes the remove button
            // to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // Removing the file passes the cached file path, the same value that `KbisPicker`
            // sends to `onUploadKbis`.
            IconButton(
                onClick = { onRemoveKbisClicked(consult.cacheFilePath) },
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(24.dp)
                    .then(if (previewIntent != null) Modifier.align(Alignment.Top) else Modifier),
                content = { Icon(icon = SparkIcons.CrossOutline, contentDescription = null) },
            )
        }
    }
}

/**
 * Wraps the filled button. Its enabled and loading flags are set separately, so the caller decides
 * whether the button stays clickable while loading.
 */
@Composable
internal fun UploadDocument(
    isEnabled: Boolean,
    isLoading: Boolean,
    @StringRes textId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ButtonFilled(
        onClick = onClick,
        text = stringResource(textId),
        modifier = modifier,
        enabled = isEnabled,
        isLoading = isLoading,
    )
}

/**
 * Emits nothing when disabled, so the caller's modifier and its padding are not applied at all.
 */
@Composable
internal fun LearnMore(
    isLearnMoreEnabled: Boolean,
    @StringRes textId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (isLearnMoreEnabled) {
        ButtonGhost(
            onClick = onClick,
            text = stringResource(textId),
            modifier = modifier,
            intent = ButtonIntent.Neutral,
        )
    }
}
