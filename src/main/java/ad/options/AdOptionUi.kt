/*
 * Compose UI for an ad-options card: a height-capped, scrollable card with a linked note on top,
 * followed by one block per AdOptionSectionUi listing its checkable rows. AdOptionsCard maps the
 * card model into the header and items slots of AdOptionsCardBody, and each section draws a
 * SectionHeader and then its rows. No event is handled here. Check changes, link clicks and
 * section-title clicks are passed unchanged to the caller's lambdas, and SectionHeader hands back
 * the SectionDetailsUi that was clicked.
 */
package ad.options

import adoptions.ui.AdOptionCheckableRowUi
import adoptions.ui.AdOptionSectionUi
import adoptions.ui.AdOptionsCardLinkUi
import adoptions.ui.AdOptionsCardUi
import adoptions.ui.NoSectionDetails
import adoptions.ui.SectionDetailsUi
import adoptions.ui.TitledOption
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.adtypes.Badge
import app.carousel.Dimens
import app.notificationpreferences.ui.TextComponent
import app.ui.components.Card
import app.ui.theme.AppTheme

@Composable
fun AdOptionsCard(
    adOptionsCardUi: AdOptionsCardUi,
    onAdOptionCheckChanged: (AdOptionCheckableRowUi) -> Unit,
    onLinkClicked: (url: String) -> Unit,
    onSectionTitleClicked: (SectionDetailsUi) -> Unit,
    modifier: Modifier = Modifier
) {
    // Sections are emitted in list order inside the items slot, so an empty section list leaves
    // only the note and the spacer below it.
    AdOptionsCardBody(
        modifier = modifier,
        header = {
            AdOptionsNote(
                text = adOptionsCardUi.note.asString(),
                annotatedUrlList = adOptionsCardUi.adOptionsCardLinkUiList.map(AdOptionsCardLinkUi::annotatedUrl),
                onUrlClicked = onLinkClicked,
            )
        },
        items = {
            for (adOptionSectionUi in adOptionsCardUi.adOptionSectionUiList) {
                AdOptionSection(
                    adOptionSectionUi = adOptionSectionUi,
                    onAdOptionCheckChanged = onAdOptionCheckChanged,
                    onSectionTitleClicked = onSectionTitleClicked
                )
            }
        }
    )
}

/**
 * Places header, a half-size spacer and items in one column inside an elevation-4 Card drawn with
 * the surface colour.
 */
@Composable
fun AdOptionsCardBody(
    header: @Composable () -> Unit,
    items: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {
        val headerHeight = remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current
        // Top padding is half of headerHeight; for example, 40.dp gives a 20.dp offset for the
        // card inside the Box.
        Card(
            modifier = Modifier
                .padding(
                    top = headerHeight.value / 2
                ),
            backgroundColor = AppTheme.colors.surface,
            elevation = 4,
        ) {
            // heightIn comes before verticalScroll, so content taller than maxHeightAdOptionsCard
            // scrolls inside the card instead of growing it. The horizontal padding comes after
            // the scroll, so it sits inside the scrolling content.
            Column(
                modifier = Modifier
                    .heightIn(max = AppTheme.dimens.maxHeightAdOptionsCard)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = AppTheme.dimens.paddingEdge)
            ) {
                header()
                // This gap separates the note from the first section.
                Spacer(modifier = Modifier.height(AppTheme.dimens.halfSpaceBetweenDisplayElement))
                items()
            }
        }
    }
}

/**
 * Each row receives the same onAdOptionCheckChanged callback, and the header is drawn even when
 * the row list is empty.
 */
@Composable
fun AdOptionSection(
    adOptionSectionUi: AdOptionSectionUi,
    onAdOptionCheckChanged: (AdOptionCheckableRowUi) -> Unit,
    onSectionTitleClicked: (SectionDetailsUi) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        SectionHeader(
            section = adOptionSectionUi.adOptionSectionDetailsUi,
            onSectionTitleClicked = onSectionTitleClicked
        )
        // spacedBy adds Dimens.optionSpacing only between rows, not before the first row or after
        // the last.
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.optionSpacing)
        ) {
            for (adOptionCheckableRowUi in adOptionSectionUi.adOptionsCheckableRowList) {
                AdOptionCheckableRow(
                    adOptionCheckableRowUi = adOptionCheckableRowUi,
                    onCheckChange = onAdOptionCheckChanged
                )
            }
        }
    }
}

/**
 * The title text and an info icon button sit in one vertically centred row. Only the button is
 * wired to onSectionTitleClicked; the text itself has no click handler.
 */
@Composable
fun SectionTitle(
    title: String,
    onSectionTitleClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextComponent.text(
            text = title,
            style = AppTheme.typography.subtitle1,
        )
        Badge.iconButton(onClick = onSectionTitleClicked) {
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        }
    }
}

@Composable
fun SectionHeader(
    section: SectionDetailsUi,
    onSectionTitleClicked: (SectionDetailsUi) -> Unit,
    modifier: Modifier = Modifier
) {
    when (section) {
        // A section without details gets no header at all, so its rows start directly at the top
        // of the section.
        NoSectionDetails -> Unit
        is TitledOption -> {
            // The click lambda is remembered with onSectionTitleClicked and section as keys.
            // SectionTitle therefore gets the same instance across recompositions until either key
            // changes, and a click reports this exact section object.
            SectionTitle(
                title = section.title.asString(),
                onSectionTitleClicked = remember(onSectionTitleClicked, section) {
                    {
                        onSectionTitleClicked(section)
                    }
                },
                modifier = modifier,
            )
        }
    }
}
