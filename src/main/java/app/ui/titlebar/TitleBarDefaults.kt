/*
 * Draws a clickable title row whose two slots come from composable lambdas built once at top
 * level, styled with the theme's colors and item shape. A click passes defaultTitle to the action
 * handler.
 */
package app.ui.titlebar

import app.ads12.ActionHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import components.ClickableRow
import slots.SlotContents
import ui.theme.ThemeColorsLocal
import theme.ThemeShapesLocal

/**
 * Created once at top level and used as the row's first slot.
 */
@JvmField
val titleLambdaOne: ComposableLambda = composableLambdaInstance(-1090140983, false, SlotContents(20))

/**
 * Used as the row's second slot.
 */
@JvmField
val titleLambdaTwo: ComposableLambda = composableLambdaInstance(-2073134360, false, SlotContents(21))

@Composable
fun TitleBar(
    actionHandler: ActionHandler,
    defaultTitle: String,
    enabled: Boolean,
    modifier: Modifier
) {
    val containerColor = ThemeColorsLocal.current.containerColor
    val contentColor = ThemeColorsLocal.current.contentColor
    val shape = ThemeShapesLocal.current.itemShape
    // The enabled flag is passed to the row together with the modifier and theme styling.
    ClickableRow(
        titleLambdaOne,
        titleLambdaTwo,
        { actionHandler.handle(defaultTitle) },
        modifier,
        enabled,
        shape,
        containerColor,
        contentColor
    )
}
