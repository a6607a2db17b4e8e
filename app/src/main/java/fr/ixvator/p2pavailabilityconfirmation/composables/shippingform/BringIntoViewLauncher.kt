/*
 * Packages a scope and requester as a plain function so callers can request bring-into-view
 * without handling coroutines.
 */
package fr.ixvator.p2pavailabilityconfirmation.composables.shippingform

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class BringIntoViewLauncher(
    private val scope: CoroutineScope,
    private val requester: BringIntoViewRequester
) : () -> Job {

    /**
     * Returns the Job, letting callers cancel the request.
     */
    override fun invoke() = scope.launch { requester.bringIntoView() }
}
