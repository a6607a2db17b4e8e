/*
 * Draws one dashboard action as a row: a weighted column on the left and a tappable arrow button
 * on the right. The column holds an illustration with a round tinted background next to the title.
 * Below it sits an optional body line, which can start with a tag. The state object supplies the
 * icon resources and the texts. Only the arrow button receives onClick; the rest of the row does
 * not react to taps.
 */
package fr.ixvator.features.braladex.dashboardaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.res.toStringOrEmpty

/**
 * The Row gives the fixed 20dp icon its size first, then splits the remaining width 0.8 to 0.05
 * between the column and the spacer. For example, a 360dp row leaves 340dp, so the column gets
 * 320dp and the spacer 20dp.
 */
@Composable
fun SecurityNorlalioAction(
    action: SecurityNorlalioActionState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    Column(
        modifier = Modifier.weight(0.8f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The background is applied before the padding, so the 4dp padding lies inside the
            // filled shape and the circle measures 26dp around an 18dp image.
            Illustration(
                action.iconData.iconId,
                stringResource(action.iconData.iconContentDescriptionId),
                modifier = Modifier
                    .background(
                        shape = SparkTheme.shapes.full,
                        color = colorResource(action.iconData.iconBackgroundColorId)
                    )
                    .padding(4.dp)
                    .size(18.dp)
            )
            HorizontalSpacer(8.dp)
            Text(
                text = action.title.toStringOrEmpty(),
                style = SparkTheme.typography.body1.highlight
            )
        }
        // The whole body row is skipped when the body text is empty, so a prefix tag never appears
        // without a body.
        action.body.toStringOrEmpty().takeIf { it.isNotEmpty() }?.let { bodyText ->
            Row(
                modifier = Modifier.padding(top = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tag and its 8dp gap are added only when the prefix text is not empty.
                action.bodyPrefix
                    .toStringOrEmpty()
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        TagTinted(
                            text = action.bodyPrefix.toStringOrEmpty(),
                            intent = TagIntent.Main
                        )
                        HorizontalSpacer(8.dp)
                    }
                Body(bodyText)
            }
        }
    }
    Spacer(modifier = Modifier.weight(0.05f))
    ActionIcon(
        modifier = Modifier.size(20.dp),
        onClick = onClick
    )
}

/**
 * Shows the body text in caption style.
 */
@Composable
fun Body(body: String) {
    Text(
        text = body,
        style = SparkTheme.typography.caption
    )
}

/**
 * The arrow icon has a null content description, so the button has no spoken label of its own.
 */
@Composable
fun ActionIcon(modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        content = {
            IconArrowDown(
                contentDescription = null
            )
        }
    )
}
