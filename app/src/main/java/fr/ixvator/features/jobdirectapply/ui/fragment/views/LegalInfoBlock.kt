/*
 * Renders a centred block of legal text from an annotated string resource on a neutral, rounded
 * background. Any tap on the text is forwarded to the caller's onClickLegalInfo callback. No
 * visual press feedback is shown. The caller's modifier is applied first, so any sizing it sets
 * comes before the padding.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeDim1
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.jobdirectapply.R
import com.fenlelia.spark.res.annotatedStringResource

@Composable
internal fun LegalInfoBlock(
    onClickLegalInfo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The first padding lies outside the background and acts as a margin. The second lies inside
    // it and insets the text from the container's edges.
    Box(
        modifier = modifier
            .padding(Layout.bodyMargin)
            .background(SparkTheme.colors.neutralContainer, SparkTheme.shapes.extraSmall)
            .padding(Layout.bodyMargin),
        contentAlignment = Alignment.Center,
    ) {
        EmphasizeDim1 {
            // The interaction source is remembered so it survives recomposition. With indication =
            // null, taps show no ripple or highlight.
            val interactionSource = remember { MutableInteractionSource() }
            Text(
                text = annotatedStringResource(R.string.job_direct_apply_legals_text),
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClickLegalInfo,
                    ),
                style = SparkTheme.typography.caption,
            )
        }
    }
}
