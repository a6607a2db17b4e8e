/*
 * Draws one quantity entry in one of two layouts and forwards the chosen quantity to a callback.
 * The constructor overload picks the layout: (quantity, callback) stores kind 1, the card layout,
 * and (callback, quantity) stores kind 0, the plain row. invoke branches on kind. The card layout
 * runs as a RowScope extension, so the scope passed to invoke must be a RowScope for any kind
 * other than 0. The plain row displays the number and is clickable. The card shows a plural label
 * and an icon button.
 */
package flow

import app.ui.support.InstallmentComposables
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ButtonsKt
import app.ui.actions.QuantitySelectAction
import app.ui.spacing.HorizontalSpacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.theme.LocalAppTypography
import ui.theme.ThemeColorsLocal
import app.theme.emphasize
import account.dashboard.edit.ClickEventAction

class QuantityLambda private constructor(
  private val kind: Int,
  private val quantity: Int,
  private val onQuantityClick: (Int) -> Unit
) {
  constructor(quantity: Int, onQuantityClick: (Int) -> Unit) : this(1, quantity, onQuantityClick)
  constructor(onQuantityClick: (Int) -> Unit, quantity: Int) : this(0, quantity, onQuantityClick)

  @Composable
  operator fun invoke(scope: Any?) {
    when (kind) {
      // Kind 0 ignores scope; any other kind casts it and throws ClassCastException if it is not a
      // RowScope.
      0 -> QuantityItemContent(quantity, onQuantityClick)
      else -> (scope as RowScope).QuantityCardContent(quantity, onQuantityClick)
    }
  }

  @Composable
  private fun QuantityItemContent(quantity: Int, onQuantityClick: (Int) -> Unit) {
      val modifier = Modifier.fillMaxWidth()
      // Keyed on both values so the click action is rebuilt if either the callback or the quantity
      // changes.
      val onClick = remember(onQuantityClick, quantity) { QuantitySelectAction(onQuantityClick, quantity, 10) }
      Row(
        modifier = modifier.clickable(onClick = onClick).padding(start = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        InstallmentComposables.Text(
          text = quantity.toString(),
          style = LocalAppTypography.current.body
        )
      }
    }
}

@Composable
private fun RowScope.QuantityCardContent(
  quantity: Int,
  onQuantityClick: (Int) -> Unit
) {
  InstallmentComposables.Text(
    text = pluralStringResource(2131951685, quantity, quantity),
    modifier = Modifier.weight(1f, fill = true),
    color = ThemeColorsLocal.current.content,
    style = emphasize(LocalAppTypography.current.body)
  )
  HorizontalSpacer(Dimens.Medium)
  val text = stringResource(2132085240)
  // Keyed only on the callback, so the click action is not rebuilt when quantity changes.
  val onClick = remember(onQuantityClick) { ClickEventAction(onQuantityClick, 5) }
  ButtonsKt.IconButton(onClick = onClick, text = text, style = ButtonIntent.Main)
}
