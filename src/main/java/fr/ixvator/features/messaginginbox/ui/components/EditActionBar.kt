/*
 * Renders a bottom action bar for selection mode in the messaging inbox, with a cancel button, a
 * pluralized count of selected conversations, a delete button and a select-all toggle.
 * EditActionBar lays these out in one row and forwards each click to its callbacks, while the two
 * helper composables share the icon styling. The only state kept here is the select-all flag,
 * which the toggle reads and the bar flips.
 */
package fr.ixvator.features.messaginginbox.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.icons.IconToggleButton
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.TrashFill
import com.fenlelia.spark.tokens.EmphasizeMedium
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.messaginginbox.R

@Composable
fun EditActionBar(
    selectedCount: Int,
    onDeleteClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onSelectAllClicked: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The select-all flag survives recomposition but is not derived from selectedCount, so the
    // caller learns of it only through onSelectAllClicked.
    var isChecked by remember { mutableStateOf(false) }

    Surface(
        modifier = modifier,
        elevation = BottomAppBarDefaults.ContainerElevation,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 52.dp)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ActionBarIconButton(
                iconRes = SparkIcons.Close.drawableId,
                contentDescriptionRes = R.string.inbox_cancel_selection_a11y,
                modifier = Modifier.testTag("CloseIcon"),
                onClick = onCancelClicked,
            )

            // selectedCount chooses the plural form and is also the format argument, so 3 picks
            // the plural form for three and prints 3; weight(1f) gives the label all leftover
            // width, pushing the delete and toggle icons to the row's end.
            Text(
                text = pluralStringResource(
                    id = R.plurals.inbox_number_of_selected_conversation,
                    count = selectedCount,
                    selectedCount,
                ),
                modifier = Modifier
                    .weight(1f)
                    .testTag("SelectedConversationsLabel"),
                style = SparkTheme.typography.body2.highlight,
            )

            ActionBarIconButton(
                iconRes = SparkIcons.TrashFill.drawableId,
                contentDescriptionRes = R.string.inbox_delete_selected_conversations_a11y,
                modifier = Modifier.testTag("DeleteIcon"),
                onClick = onDeleteClicked,
            )

            // The flag is flipped before the callback so the caller gets the new value: an
            // unchecked toggle clicked once reports true, clicked again reports false.
            ActionBarIconToggleButton(isChecked = isChecked, onClick = {
                isChecked = !isChecked
                onSelectAllClicked(isChecked)
            })
        }
    }
}

/**
 * Loads the drawable and its accessibility label from resources and draws the icon inside
 * EmphasizeMedium, the same styling the toggle uses.
 */
@Composable
fun ActionBarIconButton(
    @DrawableRes iconRes: Int,
    @StringRes contentDescriptionRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        EmphasizeMedium {
            Icon(
                painterResource(id = iconRes),
                contentDescription = stringResource(id = contentDescriptionRes),
            )
        }
    }
}

@Composable
fun ActionBarIconToggleButton(isChecked: Boolean, onClick: () -> Unit) {
    // The checked value passed to onCheckedChange is dropped, so the toggle shows a new state only
    // when the caller recomposes it with a new isChecked.
    IconToggleButton(
        checked = isChecked,
        onCheckedChange = { onClick() },
    ) {
        val vector = AnimatedImageVector.animatedVectorResource(R.drawable.inbox_ic_animated_toggle)

        EmphasizeMedium {
            // isChecked is the painter's end-state flag, so flipping it animates the vector toward
            // its end or start frame; the description likewise switches between unselect all while
            // checked and select all otherwise.
            Icon(
                painter = rememberAnimatedVectorPainter(vector, isChecked),
                contentDescription = stringResource(
                    id = if (isChecked) {
                        R.string.inbox_unselect_all_a11y
                    } else {
                        R.string.inbox_select_all_a11y
                    },
                ),
                size = IconSize.Medium,
            )
        }
    }
}
