/*
 * Renders a vertically scrollable screen about personal data treatment: a title, a description, a
 * subtitle, then a list of bullet rows. Each row shows a sentence followed by a bold link segment.
 * Tapping that segment looks up the URL attached to the tapped characters and passes it to the
 * caller's onLinkClicked. The callback is handed down unchanged from RenriRaPersonalDataTreatment
 * through DataTreatmentRightBody to each UnorderedElement.
 */
package fr.ixvator.features.accountpartpersonaldatatreatment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import kotlinx.collections.immutable.persistentListOf

@Composable
fun RenriRaPersonalDataTreatment(
    onLinkClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // verticalScroll measures its content with unbounded height, so this column must not sit
    // inside another container that scrolls vertically.
    Column(
        modifier = modifier.verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DataTreatmentTitle()

        DataTreatmentBody(modifier = Modifier.padding(top = 16.dp))

        DataTreatmentRightTitle(modifier = Modifier.padding(top = 4.dp))

        // Each bullet row passes its URL string, read from a string resource, to onLinkClicked.
        DataTreatmentRightBody(onClick = onLinkClicked, modifier = Modifier.padding(top = 8.dp))
    }
}

@Composable
fun DataTreatmentTitle(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(id = R.string.account_part_personal_data_treatment_treatment_title),
        modifier = modifier,
        style = SparkTheme.typography.body1.highlight
    )
}

@Composable
fun DataTreatmentBody(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(id = R.string.account_part_personal_data_treatment_treatment_description),
        modifier = modifier,
    )
}

@Composable
fun DataTreatmentRightTitle(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(id = R.string.account_part_personal_data_treatment_treatment_subTitle),
        modifier = modifier,
        style = SparkTheme.typography.body1.highlight
    )
}

@Composable
fun DataTreatmentRightBody(
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The list is built once, because remember has no keys, and it holds only resource IDs. The
    // texts and URLs are resolved during each composition, so they follow configuration changes
    // such as locale.
    val unorderedElements = remember { persistentListOf(
        UnorderedElementData(
            textId = R.string.account_part_personal_data_treatment_treatment_period_retention_data,
            urlId = R.string.account_part_personal_data_treatment_treatment_period_retention_data_url
        ),
        UnorderedElementData(
            textId = R.string.account_part_personal_data_treatment_treatment_data_protection,
            urlId = R.string.account_part_personal_data_treatment_treatment_data_protection_url
        ),
        UnorderedElementData(
            textId = R.string.account_part_personal_data_treatment_treatment_access_rights,
            urlId = R.string.account_part_personal_data_treatment_treatment_access_rights_url
        ),
    ) }

    // spacedBy puts 6dp between the intro text and each row, and between rows.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = stringResource(id = R.string.account_part_personal_data_treatment_treatment_know_more))

        // One row per entry, in list order; all rows share the same callback.
        unorderedElements.forEach { element ->
            UnorderedElement(element, onClick = onClick)
        }
    }

}

@Composable
fun UnorderedElement(
    unorderedElementData: UnorderedElementData,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first span holds the plain sentence; the second holds the link text that the click
        // handler matches.
        val annotatedString = buildAnnotatedString {
            withStyle(
                style = SparkTheme.typography.body2.toSpanStyle()
                    .copy(
                        color = SparkTheme.colors.onBackground
                    ),
            ) {
                append(stringResource(id = unorderedElementData.textId))
            }
            withStyle(
                style = SparkTheme.typography.body2.toSpanStyle()
                    .copy(
                        color = SparkTheme.colors.main,
                        fontWeight = FontWeight.Bold
                    ),
            ) {
                // The annotation is pushed but never popped, so it runs from here to the end of
                // the string. That covers only the link text. Taps on the plain sentence find no
                // annotation with this tag and do nothing.
                pushStringAnnotation(
                    tag = unorderedElementData.tag,
                    annotation = stringResource(unorderedElementData.urlId)
                )
                append(stringResource(id = R.string.account_part_personal_data_treatment_click_here))
            }
        }

        // An 8dp dot, filled with supportContainer and drawn with the theme's full shape, acts as
        // the bullet.
        Box(modifier = Modifier.size(8.dp).background(color = SparkTheme.colors.supportContainer, shape = SparkTheme.shapes.full))

        HorizontalSpacer(8.dp)

        // Spans in annotatedString take precedence over this base style. Both spans set color and
        // carry body2 attributes, so this style only supplies what those spans leave unset.
        val textStyle = SparkTheme.typography.body1.copy(color = SparkTheme.colors.supportContainer)
        // Forwards the URL annotated at the clicked offset, if any
        val onTextClick: (Int) -> Unit = remember(unorderedElementData, annotatedString, onClick) {
            { offset: Int ->
                annotatedString.getStringAnnotations(
                    tag = unorderedElementData.tag,
                    start = offset,
                    end = offset
                ).firstOrNull()?.let { annotation ->
                    onClick(annotation.item)
                }
            }
        }

        // ClickableText reports the tapped character offset to onTextClick. For example, if the
        // sentence is 17 characters long, offset 5 finds no annotation, while offset 18 falls in
        // the link range and forwards the URL. The keyed remember rebuilds the lambda whenever the
        // data, the text or onClick changes.
        ClickableText(
            text = annotatedString,
            style = textStyle,
            onClick = onTextClick
        )
    }


}
