/*
 * Renders a vertically scrollable block of personal-data notices: a title, a description, a rights
 * subtitle, then a list of bullet items, each made of a sentence followed by a tappable link. The
 * caller's link callback is passed down through DataTreatmentRightBody to every UnorderedElement.
 * Each element reads its link target from a string resource and forwards it only when the tap
 * lands on the link text.
 */
package fr.ixvator.features.accountpersonaldatatreatment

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
public fun AccountPersonalDataTreatment(
    onLinkClicked: (link: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes before verticalScroll, so any size limit it sets bounds the
    // scroll viewport.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        DataTreatmentTitle()
        DataTreatmentBody(Modifier.padding(top = 16.dp))
        DataTreatmentRightTitle(Modifier.padding(top = 4.dp))
        DataTreatmentRightBody(onLinkClicked, Modifier.padding(top = 8.dp))
    }
}

@Composable
public fun DataTreatmentTitle(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.account_personal_data_treatment_treatment_title),
        style = SparkTheme.typography.body1.highlight
    )
}

@Composable
public fun DataTreatmentBody(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.account_personal_data_treatment_treatment_description),
    )
}

@Composable
public fun DataTreatmentRightTitle(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.account_personal_data_treatment_treatment_subTitle),
        style = SparkTheme.typography.body1.highlight
    )
}

@Composable
public fun DataTreatmentRightBody(
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Built once per composition with no keys. It holds only resource ids, and the strings are
    // resolved on each recomposition, so a locale change still shows new text.
    val data = remember {
        persistentListOf(
            UnorderedElementData(
                R.string.account_personal_data_treatment_treatment_period_retention_data,
                R.string.account_personal_data_treatment_treatment_period_retention_data_url
            ),
            UnorderedElementData(
                R.string.account_personal_data_treatment_treatment_data_protection,
                R.string.account_personal_data_treatment_treatment_data_protection_url
            ),
            UnorderedElementData(
                R.string.account_personal_data_treatment_treatment_access_rights,
                R.string.account_personal_data_treatment_treatment_access_rights_url
            )
        )
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(
                id = R.string.account_personal_data_treatment_treatment_know_more
            )
        )
        // Every bullet shares the same callback; only its data differs.
        data.forEach { unorderedData ->
            UnorderedElement(
                data = unorderedData,
                onClick = onClick
            )
        }
    }
}

@Composable
public fun UnorderedElement(
    data: UnorderedElementData,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Two styled segments are appended in order: the plain sentence in onBackground, then the
        // link label in bold main color. For example, with a 20-character sentence the link label
        // starts at offset 20.
        val annotatedText = buildAnnotatedString {
            withStyle(
                SparkTheme.typography.body2.toSpanStyle().copy(color = SparkTheme.colors.onBackground)
            ) {
                append(stringResource(id = data.textId))
            }
            withStyle(
                SparkTheme.typography.body2.toSpanStyle().copy(
                    color = SparkTheme.colors.main,
                    fontWeight = FontWeight.Bold
                )
            ) {
                // Pushed after the sentence is appended, so the annotation carrying the URL starts
                // at the link label. Taps on the sentence find no annotation.
                pushStringAnnotation(
                    tag = data.tag,
                    annotation = stringResource(id = data.urlId)
                )
                append(stringResource(id = R.string.account_personal_data_treatment_click_here))
            }
        }

        // An 8dp dot used as the bullet marker, drawn with the theme's full shape.
        Box(
            modifier = Modifier
                .size(8.dp)
                .background(
                    color = SparkTheme.colors.supportContainer,
                    shape = SparkTheme.shapes.full
                )
        )

        HorizontalSpacer(8.dp)

        // The spans in annotatedText cover all of the appended text and take precedence over this
        // base style for the characters they cover.
        ClickableText(
            text = annotatedText,
            style = SparkTheme.typography.body1.copy(color = SparkTheme.colors.supportContainer),
            onClick = remember(data, annotatedText, onClick) {
                // Forwards the link annotated at the clicked offset, if any
                { offset ->
                    val annotatedString = annotatedText.getStringAnnotations(
                        tag = data.tag,
                        start = offset,
                        end = offset
                    ).firstOrNull()
                    // When no annotation with this tag covers the tapped offset, the result is
                    // null and onClick is not called.
                    annotatedString?.item?.let { onClick.invoke(it) }
                }
            }
        )
    }
}
