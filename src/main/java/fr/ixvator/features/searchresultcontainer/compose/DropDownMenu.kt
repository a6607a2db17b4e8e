package fr.ixvator.features.searchresultcontainer.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.menu.DropdownMenu
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.ContentSide
import com.fenlelia.spark.components.toggles.RadioButtonLabelled

import fr.ixvator.core.search.SortType

import kotlinx.collections.immutable.ImmutableList

/**
 * This function display a dropdown menu
 * It has a radio button to make the difference between the available options
 * But it can also contain options with no radio button
 * It uses a kotlin [SortType] to know if the option has a radio button or not
 *
 * @param options The list of available options
 * @param onValueSelected The function to execute when one of the menu options is clicked
 * @param sortType the actual sort selected
 * @param modifier The modifier to apply to this dropdown menu
 */
@Composable
fun SearchDropDownMenu(
    options: ImmutableList<MenuItem>,
    sortType: SortType?,
    onValueSelected: (MenuItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Visibility is local UI state, remembered across recompositions but not across configuration
    // changes, so the menu starts closed each time this composable enters the composition.
    var isDropdownVisible by remember { mutableStateOf(false) }

    Surface(modifier = modifier) {
        IconButton(
            onClick = { isDropdownVisible = true },
            content = {
                Icon(
                    painter = painterResource(id = fr.ixvator.designsystem.spark.R.drawable.ic_arrow_down_sort),
                    contentDescription = null
                )
            }
        )
        DropdownMenu(
            modifier = Modifier.background(SparkTheme.colors.background),
            expanded = isDropdownVisible,
            onDismissRequest = { isDropdownVisible = false }
        ) {
            // Options are shown in list order; the same list may hold both kinds of entry.
            options.forEach { option ->
                if (option.sortType == null) {
                    // Options without a sortType render as a plain clickable row with no radio
                    // button. Unlike the radio options, clicking does not close the menu, so the
                    // caller's onValueSelected must handle any dismissal.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp)
                            .height(44.dp)
                            .clickable(role = Role.Button, onClick = { onValueSelected(option) }),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The 44dp row height and 16dp side padding match the radio options so
                        // both kinds of entry line up.
                        MenuText(
                            label = option.label
                        )
                    }
                } else {
                    // An option with a sortType is checked when it equals the current sortType; a
                    // null sortType leaves all radio options unchecked. Clicking closes the menu
                    // before reporting the choice.
                    RadioButtonLabelled(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        checked = option.sortType == sortType,
                        onClick = {
                            isDropdownVisible = false
                            onValueSelected(option)
                        },
                        enabled = true,
                        contentSide = ContentSide.Start,
                        content = {
                            MenuText(
                                modifier = Modifier.weight(1f),
                                label = option.label
                            )
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun MenuText(label: String, modifier: Modifier = Modifier) {
    // Labels stay on one line and are cut with an ellipsis, so long text never grows a row's
    // height.
    Text(
        text = label,
        modifier = modifier,
        style = SparkTheme.typography.body2,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}
