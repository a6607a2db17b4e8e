/*
 * Builds the parts of a delivery-check screen: a titled selector of three options, an information
 * block, a bulleted tips list and a section title. Text comes from string resources and styles
 * from LocalAppTypography, while bullets take their color from LocalAppColors.
 * DeliveryCheckSection derives which option is highlighted from its two flags and reports a choice
 * through one callback taking the same two flags.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import app.carousel.Dimens
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.LocalAppColors
import app.notificationpreferences.ui.LocalAppTypography
import com.fenlelia.spark.components.spacer.VerticalSpacer
/**
 * Each button reports the flag pair that highlights it: (false, false) for the first, (true,
 * false) for the second, (false, true) for the third. For example selectionMode true with enabled
 * true highlights only the second button, since the third also needs selectionMode false.
 */
@Composable
public fun DeliveryCheckSection(
    selectionMode: Boolean,
    enabled: Boolean,
    onDeliveryCheck: Function2<Boolean, Boolean, Unit>,
    modifier: Modifier
) {
    // content and onClickDecision are reused, but each remember call sits at its own position, so
    // the three click lambdas are cached separately and rebuilt only when onDeliveryCheck changes.
    Column(modifier = modifier, content = { 
        val spacing = Dimens.spacing
        Text(
            text = stringResource(id = 2132090568),
            style = LocalAppTypography.current.titleLarge,
            modifier = Modifier.padding(start = spacing)
        )

        val selected = !selectionMode && !enabled
        var content = stringResource(id = 2132090566)
        var onClickDecision: () -> Unit = remember(
            onDeliveryCheck
        ) {
            { onDeliveryCheck.invoke(false, false) }
        }

        drawActionButton(
            text = content,
            modifier = Modifier.padding(top = spacing),
            selected = selected,
            onClick = onClickDecision
        )

        content = stringResource(id = 2132090567)

        onClickDecision = remember(
            onDeliveryCheck
        ) {
            { onDeliveryCheck.invoke(true, false) }
        }

        drawActionButton(
            text = content,
            modifier = Modifier.fillMaxWidth(),
            selected = selectionMode,
            onClick = onClickDecision
        )

        content = stringResource(id = 2132090565)

        onClickDecision = remember(
            onDeliveryCheck
        ) {
            { onDeliveryCheck.invoke(false, true) }
        }

        drawActionButton(
            text = content,
            modifier = Modifier.fillMaxWidth(),
            selected = !selectionMode && enabled,
            onClick = onClickDecision
        )
    })
}

/**
 * As a ColumnScope extension it can only be called inside a column; it lays out two heading and
 * body pairs, 8 dp apart within a pair and 24 dp between pairs.
 */
@Composable
public fun ColumnScope.InfoSection() {
    Text(
        text = stringResource(id = 2132084068),
        style = LocalAppTypography.current.titleMedium
    )
    VerticalSpacer(height = 8.dp)
    Text(
        text = stringResource(id = 2132084067),
        style = LocalAppTypography.current.bodyMedium
    )
    VerticalSpacer(height = 24.dp)
    Text(
        text = stringResource(id = 2132084064),
        style = LocalAppTypography.current.titleMedium,
        modifier = Modifier
    )
    VerticalSpacer(height = 8.dp)
    Text(
        text = stringResource(id = 2132084066),
        style = LocalAppTypography.current.bodyMedium
    )
}

@Composable
public fun TipsList(
    modifier: Modifier
) {
    Column(modifier = modifier) { 
        val colors = LocalAppColors.current
        val strings = stringArrayResource(id = 2130903041)
        // One row per array entry; an empty array leaves the column empty.
        for (text in strings) {
            val rowModifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 8.dp)
            val colorsForDraw = colors
            Row(
                modifier = rowModifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Cached per colors object, so the bullet drawer is rebuilt only when the theme
                // colors change; drawCircle with no radius fills the smaller side of the 8 dp
                // area.
                val iconDrawer: DrawScope.() -> Unit = remember(colorsForDraw) {
                    {
                        drawCircle(color = colorsForDraw.primary)
                    }
                }
                IconProvider(modifier = Modifier.size(8.dp), provider = iconDrawer)
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 12.dp)
                )
            }
        }
    }
}

@Composable
public fun SectionTitle(modifier: Modifier = Modifier) {
    // The caller's modifier, empty by default, is passed straight to the text.
    Text(
        text = stringResource(id = 2132083106),
        style = LocalAppTypography.current.titleMedium,
        modifier = modifier
    )
}
