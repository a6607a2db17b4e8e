/*
 * Lays out an adoption option card as a highlighted title centred above a full-width row. The row
 * is split into equal halves: the caller's illustration drawn inside a Box on the left, and the
 * summary text with a preview ghost button on the right. All text comes from string resource ids.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard.illustration

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.adoptions.R

/**
 * Wrapper displaying default adoption card illustration
 * @param titleId: title
 * @param summaryId: summary text
 * @param illustration: main drawing illustration displaying your option
 * @param onKnowMoreAboutClick: called when the preview button is clicked, if set
 */
@Composable
fun AdOptionsCardDefaultIllustration(
    @StringRes titleId: Int,
    @StringRes summaryId: Int,
    illustration: @Composable BoxScope.() -> Unit,
    onKnowMoreAboutClick: (() -> Unit)?
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The 16dp bottom padding is the only spacing between the title and the row below.
        Text(
            text = stringResource(id = titleId),
            style = SparkTheme.typography.body1.highlight,
            modifier = Modifier.padding(bottom = 16.dp)
        )
        // fillMaxWidth gives the two weight(0.5f) children a fixed width to share. For example, a
        // 320dp row gives each half 160dp, and the text half then loses 8dp more to its start
        // padding.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier.weight(0.5f),
                contentAlignment = Alignment.TopCenter
            ) {
                // Passing the Box's scope as receiver lets the illustration use BoxScope modifiers
                // such as align inside its half.
                illustration.invoke(this)
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(0.5f)
                    .padding(start = 8.dp)
            ) {
                Text(
                    text = stringResource(id = summaryId),
                    style = SparkTheme.typography.caption
                )
                // The button is always rendered. When onKnowMoreAboutClick is null, the safe call
                // makes a tap do nothing.
                ButtonGhost(
                    onClick = { onKnowMoreAboutClick?.invoke() },
                    text = stringResource(id = R.string.adoptions_card_preview),
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
        }
    }
}
