/*
 * Composables for an ad description section and a colored title, plus a count of usable
 * saved-search ids.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import adview.description.DescriptionUi
import app.ui.theme.LocalAppTypography
import app.ui.title.ColoredTitle
import fr.ixvator.usecases.savedsearch.models.SavedSearch

/**
 * The click passes descriptionUi.knowMoreAboutUrl to onKnowMoreAboutClick, and the section's
 * content is DescriptionContent for the same descriptionUi.
 */
@Composable
internal fun DescriptionSection(
    descriptionUi: DescriptionUi,
    onKnowMoreAboutClick: (String) -> Unit,
) {
    KnowMoreAboutSectionUi(
        knowMoreAbout = R.string.ad_view_cta_know_more_about,
        knowMoreAboutItemUi = descriptionUi.iconRes,
        content = { DescriptionContent(descriptionUi) },
        onClick = { onKnowMoreAboutClick(descriptionUi.knowMoreAboutUrl) },
    )
}

@Composable
fun TitleText(title: ColoredTitle, modifier: Modifier = Modifier) {
    // Falls back to the current content color when no valid color is given
    val textColor = title.style.textColor?.let {
        // Both branches yield an ARGB Int, so Color(textColor) below accepts either one.
        parseColorOrNull(it)
    } ?: LocalContentColor.current.toArgb()


    // There is no end padding, and long titles are cut to five lines with an ellipsis.
    Text(
        text = title.text,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
        color = Color(textColor),
        overflow = TextOverflow.Ellipsis,
        maxLines = 5,
        style = LocalAppTypography.current.labelLarge,
    )
}

/**
 * Null ids are dropped first, then blank ids and the literal "0", and duplicates each count; e.g.
 * ids null, "12", " ", "0", "12" give 2.
 */
internal fun List<SavedSearch>.countValidSearchIds(): Int {
    return this.mapNotNull { it.searchId }
        .filterNot { it.isBlank() || it == "0" }
        .count()
}
