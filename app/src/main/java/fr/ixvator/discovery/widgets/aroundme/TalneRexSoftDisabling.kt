/*
 * Shows a card explaining that a feature is switched off, with a switch to turn it back on and an
 * underlined phrase that opens a bottom sheet of explanatory text. Flipping the switch sets a
 * saved flag, and an effect keyed on that flag waits briefly and then calls the caller's
 * reactivation callback. Tapping the phrase sets a second saved flag, which composes the sheet,
 * and expands it. Every way of closing the sheet hides it first and clears that flag only after
 * the hide finishes.
 */
package fr.ixvator.discovery.widgets.aroundme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Switch
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.discovery.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The caller's modifier styles only the outer card, and reactivation is called from the effect
 * below, never directly from the switch handler.
 */
@Composable
internal fun TalneRexSoftDisabling(
    reactivation: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Coroutines launched here are tied to this composable and are cancelled when it leaves
    // composition, including pending sheet expand or hide calls.
    val scope = rememberCoroutineScope()
    // The switch handler ignores the new checked value and always sets this to true, so nothing in
    // this composable ever returns it to false.
    var needReactivation by rememberSaveable { mutableStateOf(false) }
    // While true, the bottom sheet is part of the composition, and rememberSaveable keeps both
    // flags across recreation.
    var needModal by rememberSaveable { mutableStateOf(false) }
    // The open and close calls all act on this one state object, so expand and hide drive the same
    // sheet.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The effect restarts whenever the flag changes, and while the flag is false it does nothing.
    LaunchedEffect(needReactivation) {
        if (needReactivation) {
            // Short pause so the switch animation is visible before the view changes
            delay(300L)
            // If the composable leaves composition during the pause, the coroutine is cancelled
            // and this call is skipped.
            reactivation()
        }
    }

    if (needModal) {
        // The three close paths (outside dismiss, the clear icon and the button) clear needModal
        // in invokeOnCompletion. This removes the sheet only after hide completes or is cancelled,
        // not partway through its animation.
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch { sheetState.hide() }.invokeOnCompletion { needModal = false }
            },
            sheetState = sheetState,
            content = {
                Column(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    ),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // Aligned to the end of the start-aligned column, so the close icon sits at
                    // the top right.
                    IconButton(
                        modifier = Modifier.align(Alignment.End),
                        onClick = {
                            scope.launch { sheetState.hide() }.invokeOnCompletion { needModal = false }
                        }
                    ) {
                        Icon(
                            sparkIcon = SparkIcons.Clear,
                            contentDescription = null,
                        )
                    }
                    VerticalSpacer(height = 8.dp)
                    Illustration(
                        drawableRes = R.drawable.discovery_illustration_soft_disabling,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .clip(CircleShape),
                    )
                    VerticalSpacer(height = 24.dp)
                    Text(
                        text = stringResource(R.string.discovery_ads_around_me_soft_disabling_info_personnalisation_title),
                        color = SparkTheme.colors.onSurface,
                        style = SparkTheme.typography.headline2,
                    )
                    VerticalSpacer(height = 8.dp)
                    Text(
                        text = stringResource(R.string.discovery_ads_around_me_soft_disabling_info_personnalisation_description),
                        color = SparkTheme.colors.onSurface,
                        style = SparkTheme.typography.body1,
                    )
                    VerticalSpacer(height = 24.dp)
                    Text(
                        text = stringResource(R.string.discovery_ads_around_me_soft_disabling_info_sustainability_title),
                        color = SparkTheme.colors.onSurface,
                        style = SparkTheme.typography.headline2,
                    )
                    VerticalSpacer(height = 8.dp)
                    Text(
                        text = stringResource(R.string.discovery_ads_around_me_soft_disabling_info_sustainability_description),
                        color = SparkTheme.colors.onSurface,
                        style = SparkTheme.typography.body1,
                    )
                    VerticalSpacer(height = 24.dp)
                    ButtonOutlined(
                        text = stringResource(R.string.discovery_ads_around_me_soft_disabling_info_button),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            scope.launch { sheetState.hide() }.invokeOnCompletion { needModal = false }
                        },
                    )
                }
            },
        )
    }

    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            SparkTheme.colors.backgroundVariant
        ),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(R.string.discovery_ads_around_me_soft_disabling_title),
                color = SparkTheme.colors.onBackgroundVariant,
                style = SparkTheme.typography.body1.highlight,
            )
            VerticalSpacer(height = 4.dp)
            // The same annotated string is used both for display and for the tap lookup, so tap
            // offsets always refer to this text.
            val annotated = buildAnnotatedString {
                // The description span uses body2 with the onBackground color, while the title and
                // switch label above and below use onBackgroundVariant.
                withStyle(
                    style = SparkTheme.typography.body2.toSpanStyle().copy(color = SparkTheme.colors.onBackground),
                ) {
                    // The inner string is passed as a format argument, so the description includes
                    // the same label shown next to the switch.
                    append(
                        stringResource(
                            R.string.discovery_ads_around_me_soft_disabling_description,
                            stringResource(R.string.discovery_ads_around_me_title),
                        ),
                    )
                    // These two spaces sit inside the unannotated span, so tapping the gap between
                    // the sentence and the link does nothing.
                    append("  ")
                }
                // The link span takes the highlight variant of body2 and adds an underline,
                // without overriding the color.
                withStyle(
                    style = SparkTheme.typography.body2.highlight.toSpanStyle().copy(
                        textDecoration = TextDecoration.Underline,
                    ),
                ) {
                    // Only the text between this push and the pop carries the "click" tag, so the
                    // annotation covers exactly the linked phrase.
                    pushStringAnnotation("click", "click")
                    append(stringResource(R.string.discovery_ads_around_me_soft_disabling_description_annoted))
                    pop()
                }
            }
            // onClick receives the tapped character offset. For example, with a 40-character
            // description, offsets 0 to 41 (including the two spaces) find no annotation. Offset
            // 42 and later find the "click" annotation, and only then does the sheet open.
            ClickableText(
                text = annotated,
                onClick = {
                    annotated.getStringAnnotations(
                        start = it,
                        end = it,
                    ).firstOrNull()?.let {
                        needModal = true
                        // needModal is set first so the sheet is composed, and expand runs in its
                        // own coroutine without blocking the click handler.
                        scope.launch { sheetState.expand() }
                    }
                },
            )
            VerticalSpacer(height = 4.dp)
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // weight(1f) makes the label take all the width the switch does not use, which
                // pushes the switch to the end of the row.
                Text(
                    text = stringResource(R.string.discovery_ads_around_me_title),
                    color = SparkTheme.colors.onBackgroundVariant,
                    style = SparkTheme.typography.body2.highlight,
                    modifier = Modifier.weight(1f),
                )
                Switch(
                    checked = needReactivation,
                    onCheckedChange = { needReactivation = true },
                )
            }
        }
    }
}
