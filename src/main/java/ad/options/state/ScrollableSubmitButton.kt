/*
 * Toggle state for the scrollable submit button, holding its text and a pending-submit flag.
 */
package ad.options.state

import fr.ixvator.common.android.TextResource

internal data class ScrollableSubmitButton(
    val isSubmitPending: Boolean,
    val buttonText: TextResource,
) : AdOptionToggle {
    override val isEnabled: Boolean
        get() = isSubmitPending
}
