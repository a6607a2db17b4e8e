/*
 * Renders a bordered card that shows a title, a subtitle and a numbered list of steps.
 * TransactionDetailsCardF2FSteps resolves the two string resource ids. It then passes each list
 * entry, with its 1-based position turned into text, to Step. Step pairs a circular BadgeNumber
 * with the step's description. Nothing is remembered between recompositions, so the output depends
 * only on the arguments and the current SparkTheme.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import fr.ixvator.libraries.compose.theme.PreviewTheme
import fr.ixvator.pelrotix.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The caller's modifier is applied first, so the fill, background and border are added after it.
 * An empty stepList still shows the title, the subtitle and the 16dp spacer, but no steps.
 */
@Composable
internal fun TransactionDetailsCardF2FSteps(
    @StringRes title: Int,
    @StringRes subtitle: Int,
    stepList: ImmutableList<String>,
    modifier: Modifier = Modifier
) {
    // The background and the border use the same small shape, so the fill and the 1dp outline have
    // matching corners. The border comes after the background in the chain, so it is drawn on top
    // of the fill.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                shape = SparkTheme.shapes.small,
                color = SparkTheme.colors.surface
            )
            .border(
                shape = SparkTheme.shapes.small,
                width = 1.dp,
                color = SparkTheme.colors.outline,
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(title),
                style = SparkTheme.typography.body1.highlight
            )
            VerticalSpacer(8.dp)
            // The subtitle color is the ambient content color with dim1 applied, so it follows
            // whatever LocalContentColor provides here rather than a fixed theme color.
            Text(
                text = stringResource(subtitle),
                color = LocalContentColor.current.dim1,
                style = SparkTheme.typography.caption
            )
            VerticalSpacer(16.dp)
            // spacedBy puts 16dp only between steps, not before the first or after the last. For
            // example, three steps get two gaps.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Steps are numbered starting from 1
                stepList.forEachIndexed { index, step ->
                    Step(stepNumber = (index + 1).toString(), stepDescription = step)
                }
            }
        }
    }
}

/**
 * Alignment.Top keeps the badge level with the first line of the description when the text wraps
 * onto several lines.
 */
@Composable
fun Step(stepNumber: String, stepDescription: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        BadgeNumber(stepNumber)
        Text(text = stepDescription, style = SparkTheme.typography.caption)
    }
}

/**
 * The full shape clips the fixed 32dp square into a circle, and the inner Box centers the label
 * both ways. The label is placed as given, with no formatting.
 */
@Composable
fun BadgeNumber(index: String) {
    Surface(
        modifier = Modifier.size(32.dp),
        shape = SparkTheme.shapes.full,
        color = SparkTheme.colors.mainContainer
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = index,
                color = SparkTheme.colors.onMainContainer,
                style = SparkTheme.typography.body1
            )
        }
    }
}

/**
 * The provider supplies each SparkPreviewParam, and PreviewTheme applies the matching theme for
 * each one. The first sample string contains a newline, so that single step appears on two lines
 * next to one badge numbered 1.
 */
@Suppress("UnusedPrivateMember")
@Composable
@Preview
fun F2FTransactionStepsPreview(
    @PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam
) {
        PreviewTheme(param = param) {
            TransactionDetailsCardF2FSteps(
                R.string.f2f_section_steps_title,
                R.string.f2f_section_steps_subtitle,
                stepList = persistentListOf(
                    "Vous entrez en contact avec l’acheteur pour programmer la remise de l’article.\n" +
                            "Choisir l’Argent Comptant comme moyen de paiement",
                    "Le jour de la remise, scanner le QRCode reçu.",
                    "Vérifier le QRCode généré sur votre smartphone.",
                    "Entrer si nécessaire le montant total perçu en bas de l’écran.",
                    "Confirmer le paiement"
                )
            )
    }
}
