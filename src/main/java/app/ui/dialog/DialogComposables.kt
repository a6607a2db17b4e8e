/*
 * Wraps caller content in a Material 3 modal bottom sheet. AlertDialog fills in defaults and
 * forwards everything to DialogWithActions. DialogWithActions builds the sheet without a drag
 * handle and draws the title above the content only when enabled is true. LoadingButton is
 * separate: it reads a localized description, remembers a SemanticsLambda built from it, and
 * passes a padded modifier carrying those semantics to S_2.d with an empty trailing lambda.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.welletra.S_2
import com.fenlelia.spark.tools.modifiers.c_2
import f1.u_2
import ui.theme.a_2
import ui.theme.i_2

/**
 * Composables showing their content inside a modal bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
object DialogComposables {
    /**
     * This is the default title and it emits nothing, so a sheet using it shows only its content
     * even when enabled is true.
     */
    val primaryComposable: @Composable () -> Unit = {}

    @Composable
    fun AlertDialog(
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        sheetState: SheetState = rememberModalBottomSheetState(),
        title: @Composable () -> Unit = primaryComposable,
        enabled: Boolean = false,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // The caller's modifier is combined through c_2.b before it reaches the sheet. The other
        // arguments pass through unchanged, and shape, colours, insets and properties take
        // DialogWithActions' defaults.
        DialogWithActions(
            onDismissRequest = onDismissRequest,
            modifier = c_2.b(modifier, u_2.f),
            sheetState = sheetState,
            title = title,
            enabled = enabled,
            content = content,
        )
    }

    /**
     * contentColor defaults from containerColor, so a caller who overrides only containerColor
     * also changes the default content colour.
     */
    @Composable
    fun DialogWithActions(
        onDismissRequest: () -> Unit,
        modifier: Modifier,
        sheetState: SheetState,
        shape: Shape = BottomSheetDefaults.ExpandedShape,
        containerColor: Color = a_2.b.current.V(),
        contentColor: Color = a_2.c(containerColor),
        title: @Composable () -> Unit,
        contentWindowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
        properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
        enabled: Boolean,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // The sheet draws no drag handle of its own.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            sheetState = sheetState,
            shape = shape,
            containerColor = containerColor,
            contentColor = contentColor,
            dragHandle = null,
            contentWindowInsets = contentWindowInsets,
            properties = properties,
        ) {
            // The title is composed only when enabled is true, so with the default of false a
            // title passed through AlertDialog is never shown.
            if (enabled) title()
            content()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun LoadingButton(
        modifier: Modifier = Modifier,
        color: Color = a_2.f(a_2.b.current.P()),
    ) {
        val description = stringResource(2132090750)
        // Keyed on the description, so a new SemanticsLambda is built only when the localized text
        // changes. Kind 0 falls into SemanticsLambda's else branch.
        val semanticsProperties = remember(description) { SemanticsLambda(description, 0) }
        S_2.d(
            c_2.b(
                modifier
                    .padding(vertical = DialogDimensions.VerticalPadding)
                    .semantics(
                        mergeDescendants = false,
                        properties = semanticsProperties as SemanticsPropertyReceiver.() -> Unit,
                    ),
                u_2.f,
            ),
            i_2.a.current.g,
            color,
        ) {}
    }
}
