/*
 * Applies toggle semantics. The primary text for the current checked state is set together with
 * the wrapped onToggle action, and then the matching secondary text is set.
 */
package toggle.ui

import E1.l
import E1.w_2
import notificationcenter.ui.NotificationCenterWrappedLambda

internal class ToggleSemanticsBlock(
  private val isChecked: Boolean,
  private val primaryTexts: ToggleActionTexts,
  private val secondaryTexts: ToggleActionTexts,
  private val onToggle: () -> Unit,
) : Function1<l, Unit> {
  override fun invoke(semantics: l) {
    // Both text choices read isChecked, so a checked toggle uses the checked string of each pair.
    w_2.g(
      semantics,
      if (isChecked) primaryTexts.checked else primaryTexts.unchecked,
      NotificationCenterWrappedLambda(delegate = onToggle),
    )
    w_2.q(semantics, 0)
    w_2.r(semantics, if (isChecked) secondaryTexts.checked else secondaryTexts.unchecked)
    w_2.n(semantics, 0)
  }
}
