/*
 * Callable that hides the area code selector bottom sheet by setting the shared Compose state to
 * false.
 */
package fr.ixvator.features.login.controller

import androidx.compose.runtime.MutableState

public class AccountBlockedDismissSelectorLambda(
    private val isAreaCodeSelectorBottomSheetShown: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
                              isAreaCodeSelectorBottomSheetShown.value = false
                            }
}
