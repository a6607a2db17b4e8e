/*
 * Lays out the category picker screen: a scaffold with a top bar whose up button calls the given
 * callback, and a body that passes the navigator, the selected category, the given content and the
 * scaffold's inner padding to CategoryPickerContent.
 */
package app.navigation

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.categorypicker.CategoryPickerNavigator
import app.designsystem.Scaffold
import fr.ixvator.core.search.Category

@Composable
internal fun CategoryPickerScreen(
    categoryPickerNavigator: CategoryPickerNavigator,
    category: Category?,
    content: @Composable () -> Unit,
    onUpNavigationClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The safe-drawing insets set the inner padding that is passed on to the content.
    Scaffold(
        modifier = modifier,
        topBar = { CategoryPickerTopBar(onUpNavigationClick = onUpNavigationClick) },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = { innerPadding ->
            CategoryPickerContent(categoryPickerNavigator, category, content, innerPadding)
        }
    )
}
