/*
 * Builds three pieces of category-picker UI: a navigation host for the picker flow, a modal bottom
 * sheet with modify and delete actions for one item, and the content shown inside that sheet.
 * ItemActionsSheet wraps ConfirmationContent in AppBottomSheet and maps the content's support and
 * danger buttons to its modify and delete callbacks. Each button first hides the sheet through the
 * shared SheetState and coroutine scope, and only then runs the caller's callback. getTextColor
 * reads the primary text color of the current theme.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.categorypicker.CategoryPickerEntryPoint
import app.categorypicker.categoryPickerGraph
import app.compose.runtime.LocalAppTypography
import app.compose.runtime.LocalThemeColors
import app.fenlelio.IconProvider
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ColoredTextButton
import app.ui.lambdas.ContainedTextButton
import app.ui.navigation.CategoryPickerDestination
import app.ui.sheet.AppBottomSheet
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Category picker screen, its item actions sheet and the confirmation content.
 */
@Composable
fun CategoryPickerScreen(
    id: CategoryId?,
    category: Category?,
    entryPoint: CategoryPickerEntryPoint,
    navController: NavHostController,
    content: @Composable () -> Unit,
    modifier: Modifier,
) {
    // The route string of CategoryPickerShippable is the start destination, so the graph added
    // below must register a destination under that same route, or NavHost cannot start.
    val title = CategoryPickerDestination.CategoryPickerShippable.value
    NavHost(
        navController = navController,
        startDestination = title,
        modifier = modifier,
    ) {
        // The graph receives the id, category, entry point and content slot as they are; both id
        // and category may be null, and handling them is left to the graph.
        categoryPickerGraph(id, category, entryPoint, content)
    }
}

/**
 * Defaults to a sheet that skips the partially expanded state, so it opens fully expanded. A
 * caller can pass its own sheetState and scope to drive the sheet from outside.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ItemActionsSheet(
    title: String?,
    onModifyClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    scope: CoroutineScope = rememberCoroutineScope(),
) {
    AppBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
    ) {
        // A null title becomes an empty string. invokeOnCompletion fires when the hide job
        // finishes, including when it is cancelled, so the modify or delete callback still runs if
        // the hide animation is interrupted.
        ConfirmationContent(
            title = title.orEmpty(),
            onSupportClick = {
                scope.launch { sheetState.hide() }.invokeOnCompletion { onModifyClick() }
            },
            onDangerClick = {
                scope.launch { sheetState.hide() }.invokeOnCompletion { onDeleteClick() }
            },
        )
    }
}

/**
 * Lays out a fixed heading from resources, then the caller's title, then the support and danger
 * buttons, stacked at full width and separated by 8, 24 and 16 dp. The heading and button labels
 * come from resources, and only the title varies.
 */
@Composable
internal fun ConfirmationContent(
    title: String,
    onSupportClick: () -> Unit,
    onDangerClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.ad_item_actions_delete_sheet_title),
            style = LocalAppTypography.current.headline1,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = title,
            style = LocalAppTypography.current.body1,
        )
        Spacer(Modifier.height(24.dp))
        ContainedTextButton(
            onClick = onSupportClick,
            text = stringResource(R.string.ad_item_actions_delete_sheet_support),
            modifier = Modifier.fillMaxWidth(),
            style = ButtonIntent.Support,
            icon = IconProvider.editIcon(),
        )
        Spacer(Modifier.height(16.dp))
        ColoredTextButton(
            onClick = onDangerClick,
            text = stringResource(R.string.ad_item_actions_delete_sheet_danger),
            modifier = Modifier.fillMaxWidth(),
            style = ButtonIntent.Danger,
            icon = IconProvider.deleteIcon(),
        )
    }
}

/**
 * Marked composable because it reads a CompositionLocal, so it can only be called during
 * composition.
 */
@Composable
fun getTextColor() = LocalThemeColors.current.textPrimary
