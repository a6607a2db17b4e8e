/*
 * Shows a full-width filled retry button with a localized label, handing each click straight to
 * the caller's callback.
 */
package fr.ixvator.features.melvania.ui.compose.error

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import fr.ixvator.features.melvania.R

@Composable
internal fun ErrorBottomBar(modifier: Modifier = Modifier, onRetryButtonClick: () -> Unit) {
  // Padding comes after fillMaxWidth, so the 16 dp gap on each side is taken from inside the full
  // width rather than widening the bar.
  ButtonFilled(
      text = stringResource(R.string.holidays_host_booking_management_error_button_retry),
      onClick = onRetryButtonClick,
      modifier = modifier
          .fillMaxWidth()
          .padding(16.dp),
      intent = ButtonIntent.Main,
  )
}
