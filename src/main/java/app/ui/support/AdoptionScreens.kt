/*
 * Builds the Compose UI for an ad's adoption sheet and normalizes its navigation arguments.
 * DateSelector places AdoptionForm inside an AdSheetContainer, between a trailing slot and an
 * extra slot. AdoptionForm draws a header block from AdoptionContent, an optional rich-text label
 * and an optional badge group. For offers only, it then adds a divider, the start and end date
 * rows from AdoptionFields and the availability status. All of these read from one EltaVanState,
 * and the date click callback is passed down unchanged to both date rows.
 */
package app.ui.support

import adview.AdBadges
import adview.titleprice.EltaVanState
import adview.titleprice.RatingsRenderer
import adview.RowModifierStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import buttons.ButtonHelper
import app.ui.composables.CalendarAvailabilitiesStatusContent
import app.carousel.Dimens
import app.labeledvalue.LabeledValueComponents
import fr.ixvator.features.adoptions.AdActionMultipleArgs
import fr.ixvator.features.adoptions.AdActionSimpleArgs
import fr.ixvator.features.adoptions.AdLifeArgs
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs
import fr.ixvator.features.adoptions.navigator.MissingAdIdentifier
import header.AdTitleHeader
import labels.GenericLabel
import resources.StringResources
import sheet.AdSheetContainer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import strings.StringUtils
import tags.LabelComponents
import app.notificationpreferences.ui.TextComponent
import theme.LocalAppTypography
import app.ui2.ComposeUtils

/**
 * Stacks the title header above a badge group with header spacing. This call passes 1 to AdBadges,
 * while AdoptionForm's badge group passes 0.
 */
@Composable
internal fun AdoptionContent(state: EltaVanState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.headerSpacing),
    ) {
        ButtonHelper.Content(null) { AdTitleHeader(state) }
        LabelComponents.LabelGroup { AdBadges(state, 1) }
    }
}

@Composable
private fun AdLabel(state: EltaVanState, modifier: Modifier = Modifier) {
    // A missing label or description becomes an empty string. A blank description then yields a
    // plain Modifier, so no empty content description is attached.
    val description = state.label?.contentDescription ?: ""
    val labelModifier = if (!StringUtils.isBlank(description)) {
        Modifier.semantics { contentDescription = description }
    } else Modifier
    TextComponent.RichText(
        text = state.label?.text ?: AnnotatedString(""),
        modifier = labelModifier,
        style = LocalAppTypography.current.body,
    )
}

/**
 * Children are emitted in a fixed order: trailing first, then the form, then extra. onDateClicked
 * becomes the click handler of both date rows.
 */
@Composable
internal fun DateSelector(
    state: EltaVanState,
    onDateClicked: () -> Unit,
    modifier: Modifier = Modifier,
    trailing: @Composable () -> Unit,
    extra: @Composable () -> Unit,
) {
    AdSheetContainer(modifier = modifier) {
        trailing()
        AdoptionForm(state = state, onAction = onDateClicked)
        extra()
    }
}

@Composable
private fun AdoptionForm(state: EltaVanState, onAction: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing),
    ) {
        // Header block is read by accessibility services as a single node
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing),
        ) {
            AdoptionContent(state = state)
            // AdLabel already falls back to an empty AnnotatedString, but this check skips the
            // composable entirely when the label text is absent or empty.
            if (ComposeUtils.isNotNullOrEmpty(state.label?.text)) {
                AdLabel(state = state)
            }
            // The badge group appears if any one of the three flags is true, for example only
            // adOptions.isEnabled. If all three are false, no empty group takes up spacing.
            if (state.hasBadge || state.adOptions.isEnabled || state.hasExtraBadge) {
                LabelComponents.LabelGroup(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.tagSpacing),
                    verticalArrangement = Arrangement.spacedBy(Dimens.tagSpacing),
                ) { AdBadges(state, 0) }
            }
        }
        // Every type except OFFER shows only the header block above.
        if (state.type == RatingsRenderer.OFFER) {
            SectionDivider()
            AdoptionFields(state = state, onAction = onAction, Modifier.fillMaxWidth())
            CalendarAvailabilitiesStatusContent(availabilities = state.availabilities)
        }
    }
}

@Composable
private fun SupportLabel(modifier: Modifier = Modifier) {
    LabelComponents.Label(
        text = StringResources.resolve(R.string.ad_adoption_calendar_contextual_hint),
        modifier = Modifier,
        style = GenericLabel.Support,
    )
}

/**
 * Draws an optional title, padded 16dp at the start and 8dp below, then the content, then a 16dp
 * gap. When text is null, the content sits at the top.
 */
@Composable
private fun SectionRow(modifier: Modifier = Modifier, text: String? = null, content: @Composable () -> Unit) {
    Column(modifier = modifier.fillMaxWidth()) {
        if (text != null) {
            TextComponent.Text(
                text = text,
                modifier = modifier.padding(start = 16.dp, bottom = 8.dp),
                style = LocalAppTypography.current.title,
            )
        }
        content()
        VerticalSpacer(16.dp)
    }
}

@Composable
private fun AdoptionFields(state: EltaVanState, onAction: () -> Unit, modifier: Modifier = Modifier) {
    // Each row takes Modifier.weight(1f), so the two rows split the width equally after section
    // spacing. Both share onAction and hasDateError, so a date error marks the start and end rows
    // together.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)) {
        // A null startDate is shown as an empty value next to the placeholder action text.
        LabeledValueComponents.LabeledValueRow(
            label = StringResources.resolve(R.string.ad_adoption_date_start_label),
            value = state.startDate ?: "",
            onClick = onAction,
            actionText = StringResources.resolve(R.string.ad_contact_form_placeholder),
            modifier = Modifier.weight(1f),
            status = state.hasDateError,
            style = RowModifierStyle.start,
        )
        LabeledValueComponents.LabeledValueRow(
            label = StringResources.resolve(R.string.ad_adoption_date_end_label),
            value = state.endDate ?: "",
            onClick = onAction,
            actionText = StringResources.resolve(R.string.ad_contact_form_placeholder),
            modifier = Modifier.weight(1f),
            status = state.hasDateError,
            style = RowModifierStyle.end,
        )
    }
}

/**
 * Only multiple-ad arguments change; every other type comes back as it is. An empty listIds throws
 * MissingAdIdentifier. A single id such as [42] becomes AdActionSimpleArgs("42",
 * preSelectedOptions). Two or more ids return the original object.
 */
internal fun AdOptionsArgs.normalizeArgs(): AdOptionsArgs = when (this) {
    is AdActionSimpleArgs -> this
    is AdActionMultipleArgs -> when (listIds.size) {
        0 -> throw MissingAdIdentifier()
        1 -> AdActionSimpleArgs(listIds.single().toString(), preSelectedOptions)
        else -> this
    }
    is AdLifeArgs -> this
    else -> this
}
