package adoptions.ui

import app.text.resource.TextResource

/**
 * Submit button state; pending and enabled are kept as separate flags.
 */
internal data class ScrollableSubmitButton(
    val isSubmitPending: Boolean,
    val isSubmitEnabled: Boolean,
    val buttonText: TextResource
) : Switchable
