/*
 * Supplies fixed composable lambdas for the login UI as slot content for snackbar hosts, text
 * fields, rows, columns, lazy lists and animated visibility blocks. They are held as vals on a
 * singleton, so each lambda object is created once and reused on every recomposition. The receiver
 * type of each lambda decides which slot it can fill. The lambdas share no state except inside
 * offsetBySize, where one remembered size state is handed to both SizeStateLambda instances.
 */
package app.ui.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.snackbar.AppSnackbar
import app.snackbar.SemanticColor
import com.google.android.gms.internal.measurement.B1_2
import common.ResourceText
import common.itemSpacing
import fields.TextFieldScope
import icons.buttonFieldIcon
import icons.fieldActionIcon
import icons.fieldIcon
import images.DrawableImage
import layoutstate.SizeStateLambda
import o0.k_2
import progress.LinearLoadingIndicator
import progress.LoadingIndicator
import screens.ScreenContent
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import theme.LocalColors
import theme.LocalTypography
import theme.emphasized
import app.ui3.SizeVariant

internal object ContentLambda {

    /**
     * Error-coloured snackbar that shows only the message text; the data's action label is not
     * passed on, so no action is offered.
     */
    val errorSnackbar: @Composable (SnackbarData) -> Unit = { data ->
        AppSnackbar(
            type = SemanticColor.Error,
            content = { Text(data.visuals.message) },
        )
    }

    /**
     * The string and the label typography are resolved during composition, so theme or locale
     * changes apply on the next recomposition.
     */
    val checkboxLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(2132090931), style = LocalTypography.current.label)
    }

    /**
     * Draws a fixed drawable resource with null as the second argument.
     */
    val textFieldImageContent: @Composable TextFieldScope.() -> Unit = {
        DrawableImage(2131231168, null)
    }

    /**
     * Only the top and bottom insets of the scaffold paddings are applied; start and end are
     * dropped, so content can reach the horizontal edges.
     */
    val paddedScreenContent: @Composable (PaddingValues) -> Unit = { innerPaddings ->
        ScreenContent(
            Modifier.fillMaxSize().padding(
                top = innerPaddings.calculateTopPadding(),
                bottom = innerPaddings.calculateBottomPadding(),
            )
        )
    }

    /**
     * Keeps the top bar's actions slot empty.
     */
    val emptyTopBarActions: @Composable RowScope.() -> Unit = {}

    /**
     * Passes fieldIcon with null as the second argument and gives no tint, unlike
     * buttonTextFieldIcon.
     */
    val textFieldIconContent: @Composable TextFieldScope.() -> Unit = {
        B1_2.b(fieldIcon, null)
    }

    /**
     * Resource text padded 16dp on every side.
     */
    val cardText: @Composable ColumnScope.() -> Unit = {
        ResourceText(2132082732, Modifier.padding(16.dp), LocalTypography.current.label)
    }

    /**
     * Padding wraps the 22dp height, so the slot is 16 + 22 + 16 = 54dp tall, using the same 16dp
     * vertical padding as the text in socialLoginLabel.
     */
    val socialLoginProgress: @Composable RowScope.() -> Unit = {
        LoadingIndicator(
            Modifier.padding(vertical = 16.dp).height(22.dp),
            variant = SizeVariant.Small,
        )
    }

    /**
     * Image and text are laid out side by side in the row, with 4dp start padding separating the
     * text from the image; the copied colour overrides whatever colour the emphasized style
     * carries.
     */
    val socialLoginLabel: @Composable RowScope.() -> Unit = {
        DrawableImage(2131231574, null)
        val text = stringResource(2132087459)
        val verticalPadding = 16.dp
        Text(
            text,
            Modifier.padding(start = 4.dp, top = verticalPadding, bottom = verticalPadding),
            style = emphasized(LocalTypography.current.label).copy(color = LocalColors.current.secondaryText),
        )
    }

    /**
     * Renders the same as errorSnackbar: error colour and message, with no action.
     */
    val messageErrorSnackbar: @Composable (SnackbarData) -> Unit = { data ->
        AppSnackbar(
            type = SemanticColor.Error,
            content = { Text(data.visuals.message) },
        )
    }

    /**
     * Passes the action label through and binds onAction to the data's performAction, so tapping
     * the action resumes the snackbar host's caller with an action-performed result.
     */
    val actionErrorSnackbar: @Composable (SnackbarData) -> Unit = {
        AppSnackbar(
            type = SemanticColor.Error,
            actionLabel = it.visuals.actionLabel,
            onAction = it::performAction,
            content = { Text(it.visuals.message) },
        )
    }

    val linearProgress: @Composable AnimatedVisibilityScope.() -> Unit = {
        LinearLoadingIndicator(Modifier.fillMaxWidth(1f), null)
    }

    /**
     * Unlike the other field icons, this one passes a string resource instead of null as the
     * second argument and fixes the size at 16dp with IconSize.Small.
     */
    val textFieldActionContent: @Composable TextFieldScope.() -> Unit = {
        B1_2.b(
            fieldActionIcon,
            stringResource(2132089144),
            Modifier.size(16.dp),
            size = IconSize.Small,
        )
    }

    /**
     * Header for a lazy list item, using the body typography made emphasized.
     */
    val listHeader: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(2132089952), style = emphasized(LocalTypography.current.body))
    }

    /**
     * Same header text as listHeader, wrapped in a Column so a spacer of itemSpacing can follow
     * it.
     */
    val listHeaderWithSpacing: @Composable k_2.() -> Unit = {
        Column {
            Text(stringResource(2132089952), style = emphasized(LocalTypography.current.body))
            VerticalSpacer(itemSpacing)
        }
    }

    /**
     * The tint is read from LocalColors during composition, so it follows the current theme.
     */
    val buttonTextFieldIcon: @Composable TextFieldScope.() -> Unit = {
        B1_2.b(buttonFieldIcon, null, tint = LocalColors.current.iconTint)
    }

    // Tracks the measured size and offsets the content based on it.
    @Suppress("UNCHECKED_CAST")
    val offsetBySize: @Composable Modifier.() -> Modifier = {
        val size = remember { mutableStateOf(IntSize.Zero) }
        onSizeChanged(remember { SizeStateLambda(size, 1) } as (IntSize) -> Unit)
            .offset(remember(Alignment.Center) { SizeStateLambda(size, 2) } as Density.() -> IntOffset)
    }
}
