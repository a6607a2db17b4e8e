/*
 * Renders a bottom sheet that shows a title, then a saved search's name, then two full-width
 * actions to edit or delete it. The public entry point wraps the content in a padded, full-width
 * column and hands off to the ColumnScope extension. That extension needs the column scope so it
 * can center the drag handle. Both clicks are only passed on to the caller, and nothing here holds
 * state.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.DragHandle
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.penOutline
import com.fenlelia.spark.icons.trashOutline
import fr.ixvator.features.bookmarks.R

/**
 * The modifier is applied before the fixed width and 16 dp padding, so a caller can add to the
 * layout but cannot remove that padding.
 */
@Composable
fun ModifySavedSearchBottomSheet(
    name: String,
    onModifyClick: () -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ModifySavedSearchBottomSheetContent(
            name = name,
            onModifyClick = onModifyClick,
            onDeleteClick = onDeleteClick
        )
    }
}

/**
 * As a ColumnScope extension it can only be called inside a Column. Its items stack in call order,
 * with 16, 8, 24 and 16 dp spacers between them.
 */
@Composable
fun ColumnScope.ModifySavedSearchBottomSheetContent(
    name: String,
    onModifyClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // Only the handle is centered. The texts and buttons follow the column's Start alignment.
    DragHandle(modifier = Modifier.align(Alignment.CenterHorizontally))
    Spacer(modifier = Modifier.size(16.dp))
    Text(
        text = stringResource(R.string.bookmarks_dialog_title),
        style = SparkTheme.typography.headline1
    )
    Spacer(modifier = Modifier.size(8.dp))
    Text(text = name, style = SparkTheme.typography.body1)
    Spacer(modifier = Modifier.size(24.dp))
    // Edit is an outlined button with the Support intent, while delete below is filled with the
    // Danger intent.
    ButtonOutlined(
        onClick = onModifyClick,
        text = stringResource(id = R.string.bookmarks_edit_saved_search),
        modifier = Modifier.fillMaxWidth(),
        intent = ButtonIntent.Support,
        icon = SparkIcons.penOutline
    )
    Spacer(modifier = Modifier.size(16.dp))
    ButtonFilled(
        onClick = onDeleteClick,
        text = stringResource(id = R.string.bookmarks_delete_saved_search),
        modifier = Modifier.fillMaxWidth(),
        intent = ButtonIntent.Danger,
        icon = SparkIcons.trashOutline
    )
}
