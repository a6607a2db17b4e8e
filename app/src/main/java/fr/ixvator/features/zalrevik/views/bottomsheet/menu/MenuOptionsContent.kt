/*
 * Draws a list of MenuOption entries as tappable rows inside the shared BottomSheetContent
 * container. The tapped option is passed back to the caller through a callback. Rows appear in
 * list order, and the function keeps no state, so the caller decides which options show and what
 * each one does.
 */
package fr.ixvator.features.zalrevik.views.bottomsheet.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.zalrevik.views.bottomsheet.BottomSheetContent

@Composable
fun MenuOptionsBottomSheetContent(
    menuOptions: List<MenuOption>,
    onMenuOptionSelected: (MenuOption) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to this outer container. The inner Column starts from a
    // fresh Modifier.
    BottomSheetContent(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list gives an empty column. A duplicate entry shows twice, and both rows
            // report the same object. The horizontal padding comes before clickable, so the tap
            // and ripple area is inset 16dp from each side. The vertical padding comes after it,
            // so the 16dp above and below the content is still tappable.
            menuOptions.forEach { menuOption ->
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .clickable {
                            onMenuOptionSelected(menuOption)
                        }
                        .padding(vertical = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With no content description, accessibility services skip the icon, and the
                    // label beside it carries the meaning.
                    Icon(
                        painter = painterResource(id = menuOption.iconRes),
                        contentDescription = null,
                        tint = SparkTheme.colors.support,
                        size = IconSize.Medium
                    )
                    HorizontalSpacer(
                        width = 16.dp,
                    )
                    // The label is looked up from labelRes against the current configuration, so
                    // it follows the device locale.
                    Text(
                        text = stringResource(id = menuOption.labelRes),
                        style = SparkTheme.typography.body2.highlight
                    )
                }
            }
        }
    }
}
