/*
 * Holds an integer kind and two integer resource ids, and when called as a composable it picks
 * which UI to emit based on the kind. The secondary constructors are the only public way to build
 * one. They either default the kind to 1 or take it explicitly, and for kind 3 they choose between
 * two candidate values. Kinds 0 to 5 each map to one fixed composable. Any other kind wraps a
 * kind-5 instance inside an IconContainer.
 */
package app.map.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common.ResourceItem
import app.ui.components.IconContainer
import app.ui.content.ResourceContent
import app.ui.rows.ResourceRow
import com.fenlelia.spark.components.spacer.VerticalSpacer
import ui.theme.AppTypography
import ui.theme.ThemeColors

/**
 * Composable content selected by [kind], built from two integer resource values.
 */
class MapComposableLambda private constructor(
    private val kind: Int,
    private val textRes: Int,
    private val descriptionRes: Int
) {
    /**
     * Gives kind 1, the padded title-and-description column, for callers that pass only the two
     * resource ids.
     */
    constructor(textRes: Int, descriptionRes: Int) : this(1, textRes, descriptionRes)

    /**
     * The marker byte is never read. It only gives this constructor a signature distinct from the
     * four-Int one, so that kind is used as given.
     */
    constructor(textRes: Int, descriptionRes: Int, kind: Int, marker: Byte) : this(kind, textRes, descriptionRes)

    // Kind 3 takes its second value from the third argument
    constructor(textRes: Int, first: Int, second: Int, kind: Int) :
        this(kind, textRes, if (kind == 3) second else first)

    /**
     * Lets callers render an instance by calling it like a function, for example
     * MapComposableLambda(a, b)().
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            // Treats textRes as a drawable for MapIcon; descriptionRes is not used by this branch.
            0 -> MapIcon(textRes)
            1 -> Column(
                modifier = Modifier
                    .navigationBarsPadding()
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Text(
                    text = stringResource(textRes),
                    color = ThemeColors.onSurface(),
                    style = AppTypography.typography.labelSmall
                )
                VerticalSpacer(8.dp)
                Text(
                    text = stringResource(descriptionRes),
                    modifier = Modifier.aspectRatio(1f),
                    color = ThemeColors.onSurface(),
                    style = AppTypography.typography.bodyMedium
                )
            }
            2 -> ResourceContent(textRes, descriptionRes)
            3 -> ResourceItem(textRes)
            4 -> ResourceRow(textRes, descriptionRes, Modifier.fillMaxWidth())
            // Here textRes must be a drawable id and descriptionRes a string id, which becomes the
            // icon's accessibility description.
            5 -> Icon(
                painter = painterResource(textRes),
                contentDescription = stringResource(descriptionRes)
            )
            else -> IconContainer {
                // Builds a kind-5 instance with the same ids and invokes it immediately. For
                // example, kind 9 shows an IconContainer holding an Icon painted from textRes and
                // described by descriptionRes.
                MapComposableLambda(textRes, descriptionRes, 5, 0.toByte())()
            }
        }
    }
}
