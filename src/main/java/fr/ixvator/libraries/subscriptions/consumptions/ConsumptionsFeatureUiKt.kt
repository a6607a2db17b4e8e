/*
 * Renders one row of a consumption summary from a ConsumptionsFeatureUi value. ConsumptionsFeature
 * picks the layout from the subtype and, for WithinLimit, from isUnlimited. Every layout uses the
 * same shell: a row at least 56dp tall with an icon, a label cut off with an ellipsis after two
 * lines, and a column of details. Each row's child semantics are replaced by one description
 * string built from the label. The capped layouts show consumed over subscribed with a progress
 * bar, the unlimited layout shows a tag that opens a modal bottom sheet, and the unsubscribed
 * layout shows only the label.
 */
package fr.ixvator.libraries.subscriptions.consumptions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import appearance.AppTheme
import bottomsheet.BottomSheet
import components.ProgressBar
import components.TextLink
import components.annotatedStringResource
import components.stringValue
import dimens.IconSize
import graphics.IconResource
import help.openConsumptionsHelp
import icon.Icon
import intents.TagIntent
import kotlinx.coroutines.launch
import progress.ProgressIntent
import spacers.HorizontalSpacer
import spacers.VerticalSpacer
import tags.Tag
import tags.TagIcons
import theme.LocalColors
import theme.LocalTypography
import theme.dimmed
import theme.highlighted
import tokens.Spacing

@Composable
fun ConsumptionsFeature(
    ui: ConsumptionsFeatureUi,
    modifier: Modifier = Modifier
) {
    // Routing is two-level: the subtype is checked first, then isUnlimited splits WithinLimit
    // between the tag-and-sheet layout and the progress-bar layout.
    when (ui) {
        is ConsumptionsFeatureUi.WithinLimit -> {
            if (ui.isUnlimited) {
                WithinLimitExpandable(ui, modifier)
            } else {
                WithinLimitProgress(ui, modifier)
            }
        }
        is ConsumptionsFeatureUi.OutOfBundle -> {
            OutOfBundle(ui, modifier)
        }
        is ConsumptionsFeatureUi.Unsubscribed -> {
            Unsubscribed(ui, modifier)
        }
    }
}

@Composable
fun WithinLimitProgress(
    ui: ConsumptionsFeatureUi.WithinLimit,
    modifier: Modifier
) {
    // The description must be a plain String because it is captured by the semantics lambda, so
    // the label is resolved against the current context's resources. For label "Data", consumed 3
    // and subscribed 10, it reads "Data: 3 / 10".
    val description = "${ui.label.toLocalizedString(LocalContext.current.resources)}: ${ui.consumed} / ${ui.subscribed}"
    // The whole row is read out as a single summary
    Row(
        modifier = modifier
            .sizeIn(minHeight = 56.dp)
            .clearAndSetSemantics { contentDescription = description },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(IconResource(ui.icon), tint = AppTheme.colors.main, size = IconSize.Medium.size)
        HorizontalSpacer(Spacing.small)
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = ui.label.stringValue(),
                    modifier = Modifier.weight(1f),
                    color = AppTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.body1,
                )
                HorizontalSpacer(Spacing.small)
                // The trailing space here and the leading slash in the next Text join visually
                // into "3 / 10", with only the consumed part highlighted.
                Text(
                    text = "${ui.consumed} ",
                    color = AppTheme.colors.onSurface,
                    style = AppTheme.typography.body1.highlighted(),
                )
                Text(
                    text = "/ ${ui.subscribed}",
                    color = AppTheme.colors.onBackground.dimmed(),
                    style = AppTheme.typography.body1,
                )
            }
            VerticalSpacer(1.dp)
            // The division is done in Float, so 3 and 10 give 0.3f. The value is computed once per
            // composition, and the lambda only returns it.
            val progress = ui.consumed.toFloat() / ui.subscribed
            ProgressBar({ progress }, Modifier.fillMaxWidth(), ProgressIntent.Accent, true)
            // remaining is read from ui and is not derived here from consumed and subscribed. When
            // it is zero, a fixed string resource replaces the count line.
            if (ui.remaining == 0) {
                Text(
                    text = stringResource(2132090783),
                    modifier = Modifier.padding(top = 1.dp),
                    style = AppTheme.typography.body2,
                )
            } else {
                // remaining is passed twice: once as the quantity that selects the plural form,
                // and once as the format argument shown in the text.
                Text(
                    text = pluralStringResource(2131951781, ui.remaining, ui.remaining),
                    color = AppTheme.colors.neutral,
                    style = AppTheme.typography.body1,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WithinLimitExpandable(
    ui: ConsumptionsFeatureUi.WithinLimit,
    modifier: Modifier
) {
    // With skipPartiallyExpanded set, show() goes straight to the fully expanded state with no
    // half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The scope belongs to this composable, so pending show or hide coroutines are cancelled if
    // the row leaves composition.
    val scope = rememberCoroutineScope()
    // The label and the tag text are joined with ": " to form the description. The tag's own text
    // and click label are hidden by the cleared semantics below, so this string is all that is
    // announced.
    val description = listOf(
        ui.label.toLocalizedString(LocalContext.current.resources),
        stringResource(2132090786),
    ).joinToString(": ")
    Row(
        modifier = modifier
            .sizeIn(minHeight = 56.dp)
            .clearAndSetSemantics { contentDescription = description },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(IconResource(ui.icon), tint = LocalColors.current.main, size = IconSize.Medium.size)
        HorizontalSpacer(Spacing.small)
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = ui.label.stringValue(),
                    modifier = Modifier.weight(1f),
                    color = LocalColors.current.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalTypography.current.body1,
                )
                // Tapping the tag opens the explanation sheet
                Tag(
                    Modifier.clickable(onClickLabel = stringResource(2132090786), role = Role.Button) {
                        // show() is a suspending call that runs the opening animation, so it has
                        // to be launched in a coroutine rather than called directly from the click
                        // handler.
                        scope.launch { sheetState.show() }
                    },
                    TagIntent.Accent,
                    TagIcons.Info,
                ) {
                    Text(text = stringResource(2132090786))
                }
                // The sheet is only composed while the state reports it as visible. Its dismiss
                // callback launches hide(), which clears isVisible and removes the sheet from
                // composition.
                if (sheetState.isVisible) {
                    BottomSheet(
                        { scope.launch { sheetState.hide() } },
                        Modifier.padding(vertical = Spacing.small),
                        sheetState,
                    ) {
                        ConsumptionsInfoBottomSheetContent()
                    }
                }
            }
        }
    }
}

@Composable
fun ConsumptionsInfoBottomSheetContent(
    modifier: Modifier = Modifier
) {
    // The context is read during composition so the link's non-composable click lambda can use it
    // later.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .padding(Spacing.large)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        Text(text = stringResource(2132090790))
        Text(text = stringResource(2132090788))
        // One resource supplies both the annotated link text and its plain form. The modifier
        // gives the link a button role and keyboard focus, and a click opens the consumptions help
        // through the captured context.
        TextLink(
            annotatedStringResource(2132090789),
            stringResource(2132090789),
            Modifier
                .semantics { role = Role.Button }
                .focusable(),
            textDecoration = TextDecoration.Underline,
            onClick = { context.openConsumptionsHelp() },
        )
    }
}

@Composable
fun OutOfBundle(
    ui: ConsumptionsFeatureUi.OutOfBundle,
    modifier: Modifier
) {
    // The description uses the same format as the capped within-limit row, for example "Data: 12 /
    // 10" when usage is over the bundle.
    val description = "${ui.label.toLocalizedString(LocalContext.current.resources)}: ${ui.consumed} / ${ui.subscribed}"
    Row(
        modifier = modifier
            .sizeIn(minHeight = 56.dp)
            .clearAndSetSemantics { contentDescription = description },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Alert tint marks the over-bundle state; the progress and tag below use alert intents
        // too.
        Icon(IconResource(ui.icon), tint = LocalColors.current.alert, size = IconSize.Medium.size)
        HorizontalSpacer(Spacing.small)
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = ui.label.stringValue(),
                    modifier = Modifier.weight(1f),
                    color = LocalColors.current.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalTypography.current.body1,
                )
                HorizontalSpacer(Spacing.small)
                Text(
                    text = "${ui.consumed} ",
                    color = LocalColors.current.onSurface,
                    style = LocalTypography.current.body1.highlighted(),
                )
                Text(
                    text = "/ ${ui.subscribed}",
                    color = LocalColors.current.onBackground.dimmed(),
                    style = LocalTypography.current.body1,
                )
            }
            VerticalSpacer(1.dp)
            // The bundle is used up, so the bar is always full
            ProgressBar({ 1f }, Modifier.fillMaxWidth(), ProgressIntent.Alert, true)
            Tag(Modifier.padding(top = 1.dp), TagIntent.Alert) {
                // The overage is consumed minus subscribed, shown with a literal plus sign, so 12
                // and 10 display "+2".
                Text(text = "+${ui.consumed - ui.subscribed}")
            }
        }
    }
}

@Composable
fun Unsubscribed(
    ui: ConsumptionsFeatureUi.Unsubscribed,
    modifier: Modifier
) {
    // The price appears only in the spoken description, for example "Data: <price>". The visible
    // row shows just the icon and label.
    val description = "${ui.label.toLocalizedString(LocalContext.current.resources)}: ${ui.price}"
    Row(
        modifier = modifier
            .sizeIn(minHeight = 56.dp)
            .clearAndSetSemantics { contentDescription = description },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(IconResource(ui.icon), tint = LocalColors.current.main, size = IconSize.Medium.size)
        HorizontalSpacer(Spacing.small)
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall)) {
            // The nested Column and Row keep the same layout structure as the other states, even
            // though this row holds only the label.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = ui.label.stringValue(),
                    modifier = Modifier.weight(1f),
                    color = LocalColors.current.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalTypography.current.body1,
                )
            }
        }
    }
}
