/*
 * Shows a same-billing-address switch beside its label, gated by a boolean. SameAddressGate draws
 * nothing when isSameAddressForBoth is false; otherwise it reads the checked value from the shared
 * state flow and passes taps to toggleSameAddressForBoth. It never writes the flow itself, so the
 * switch changes only when the flow's owner updates the value.
 */
package billing.address

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import ui.theme.AppTypography
import ui.theme.ThemeColors
import app.ui.compose15.IconUiHelper
import app.ui.compose15.ScreenStateHelper
import app.ui.toggle.ToggleStyle

@Composable
fun SameAddressSection(
  modifier: Modifier,
  onSameAddressChange: () -> Unit, checked: Boolean) {

  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The checked boolean is mapped to a toggle state on each composition, so the switch shows
    // whatever the caller passes.
    IconUiHelper.StateSection(
      state = ScreenStateHelper.toToggleState(checked),
      onCheckedChange = onSameAddressChange,
      style = ToggleStyle.Main
    )

    Text(
      text = stringResource(R.string.cc_sameBillingAddress),
      style = AppTypography.current.body1,
      color = ThemeColors.current.textSecondary,
      modifier = Modifier.fillMaxWidth()
    )
  }
}

@Composable
fun SameAddressGate(
  isSameAddressForBoth: Boolean,
  sameAddressForBothStateFlow: MutableStateFlow<Boolean>,
  modifier: Modifier,
  toggleSameAddressForBoth: () -> Unit
) {
  if (!isSameAddressForBoth) return

  // Collected with the lifecycle, so a new flow value recomposes the section while the screen is
  // started.
  val sameAddressFlow = sameAddressForBothStateFlow.collectAsStateWithLifecycle()

  SameAddressSection(
    modifier = modifier,
    onSameAddressChange = toggleSameAddressForBoth,
    checked = sameAddressFlow.value
  )
}
