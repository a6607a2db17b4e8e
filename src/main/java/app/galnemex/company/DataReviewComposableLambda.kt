/*
 * Draws one of six item-selection layouts for the same items and callback, chosen by an integer
 * variant; the secondary constructor defaults to 2. Variants 1 and 3 cast the untyped list and
 * pass each clicked element itself to the callback. Variants 0 and 2 hand the whole list to
 * SelectionList, and 4 hands it to ItemsSection. Any variant outside 0 to 4 ignores items and
 * shows a title above an option picker.
 */
package app.galnemex.company

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.SelectionList
import app.ui.core.AppText
import app.ui.dimens.screenHorizontalPadding
import app.ui.layout.BorderSide
import app.carousel.Dimens
import app.ui.layout.borders
import app.ui.menu.DropdownItem
import app.ui.picker.OptionPicker
import app.ui.sections.ItemsSection
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.surface.AppSurface
import ui.theme.ThemeColorsLocal
import app.ui.theme.ThemeTypographyLocal
import app.ui.theme.strong
import java.time.YearMonth

// Holds the content of several composable slots; the variant selects which one is drawn
class DataReviewComposableLambda(
    private val items: List<*>,
    private val onItemSelected: (Any?) -> Unit,
    private val variant: Int
) {
    constructor(items: List<*>, onItemSelected: (Any?) -> Unit) : this(items, onItemSelected, 2)

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        when (variant) {
            0 -> {
                // Only the vertical padding is fixed here; start and end padding both come from
                // the screen helper.
                val verticalPadding = 4.dp
                // Height is the window container height in pixels times 0.6, converted to dp with
                // the current density; for example, 2000 px at density 2.5 gives 1200 px, which is
                // 480 dp.
                SelectionList(
                    items = items,
                    modifier = Modifier
                        .padding(
                            start = screenHorizontalPadding(),
                            top = verticalPadding,
                            end = screenHorizontalPadding(),
                            bottom = verticalPadding
                        )
                        // Takes 60% of the window height
                        .height(with(LocalDensity.current) {
                            (LocalWindowInfo.current.containerSize.height * 0.6f).toDp()
                        }),
                    onItemClick = onItemSelected
                )
            }
            1 -> {
                // Requires every element to be a YearMonth, because the cast is unchecked and a
                // different element throws ClassCastException when reached. Labels use
                // YearMonth.toString, which gives the ISO year-month form.
                for (month in items as Iterable<YearMonth>) {
                    DropdownItem(
                        text = { AppText(text = month.toString()) },
                        onClick = { onItemSelected(month) }
                    )
                }
            }
            2 -> {
                // The clip rounds only the top corners, with a large radius at the start and a
                // medium one at the end; the bottom corners stay square.
                AppSurface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = Dimens.spacingLarge, topEnd = Dimens.spacingMedium))
                        .borders(top = BorderSide(1, ThemeColorsLocal.current.surfaceBaseMain)),
                    elevation = 4.dp
                ) {
                    SelectionList(items = items, onItemClick = onItemSelected)
                }
            }
            3 -> {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Requires String elements under the same unchecked-cast rule as variant 1.
                    // Because clickable precedes padding, the whole row including its medium
                    // padding is the click target.
                    for (item in items as Iterable<String>) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onItemSelected(item) }
                                .padding(Dimens.spacingMedium)
                        ) {
                            AppText(text = item, style = ThemeTypographyLocal.current.body)
                        }
                    }
                }
            }
            4 -> {
                ItemsSection(items = items, onItemClick = onItemSelected)
            }
            else -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.spacingLarge)
                ) {
                    AppText(
                        text = stringResource(2132084695),
                        style = strong(ThemeTypographyLocal.current.body)
                    )
                    VerticalSpacer(Dimens.spacingMedium)
                    // The picked option goes as is to the same callback used for item selection.
                    OptionPicker(onOptionSelected = { option -> onItemSelected(option) })
                }
            }
        }
    }
}
