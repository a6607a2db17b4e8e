/*
 * Turns a scope and requester into a callable; each invocation launches a coroutine asking the
 * requester to bring its element into view.
 */
package fr.ixvator.p2pavailabilityconfirmation.composables.shippingform

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class BringIntoViewLauncherSecond(
    private val scope: CoroutineScope,
    private val requester: BringIntoViewRequester
) : () -> Job {

    override fun invoke() = scope.launch { requester.bringIntoView() }
}
