/*
 * Switchable submit button state: pending and enabled flags plus the button text.
 */
package adoptions.ui

import fr.ixvator.common.android.TextResource

internal data class ScrollableSubmitButton(
    val isSubmitPending: Boolean,
    val isSubmitEnabled: Boolean,
    val buttonText: TextResource
) : Switchable
