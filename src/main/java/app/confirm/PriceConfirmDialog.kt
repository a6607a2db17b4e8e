package app.confirm

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.scaffold.AdOptionsScaffold
import fr.ixvator.core.Price

@Composable
fun PriceConfirmDialog(onConfirmClick: () -> Unit, onCloseClick: () -> Unit, modifier: Modifier, price: Price?) {
   // The scaffold always fills the width; the passed modifier is not applied to it.
   AdOptionsScaffold(
      Modifier.fillMaxWidth(),
      { PriceConfirmTopBar(onCloseClick) },
      { PriceConfirmBottomBar(onConfirmClick) }
   ) {
      // A null price is passed through, so the content must handle an absent price.
      PriceConfirmContent(price)
   }
}
