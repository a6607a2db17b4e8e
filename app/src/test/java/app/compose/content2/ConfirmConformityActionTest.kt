/*
 * Runs the effect built by ConfirmConformityAction directly inside runBlocking. It counts how
 * often the confirmation callback fires, once for a purchase whose conformity is validated and
 * once for one whose conformity is not.
 */
package app.compose.content2

import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidation
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationUiState
import fr.ixvator.features.lanmetra.conformityvalidation.entities.ConformityIncidentInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ConfirmConformityActionTest {

    /**
     * Both purchases are identical except for ConformityValidation.isValidated, with loading off
     * and no error, so that flag alone decides the outcome.
     */
    private fun purchase(validated: Boolean) = ConformityValidationUiState.PurchaseInfo(
        id = "purchase",
        adTitle = "Bike",
        bundleTitles = emptyList(),
        expirationDate = "01/02/2025",
        conformityValidation = ConformityValidation(isLoading = false, isValidated = validated, validationError = null),
        conformityIncidentInfo = ConformityIncidentInformation("purchase", emptyList(), "Seller"),
        warrantyDuration = null,
    )

    @Suppress("UNCHECKED_CAST")
    private fun confirmationsFor(validated: Boolean): Int {
        var confirmations = 0
        val effect = ConfirmConformityAction(purchase(validated), { confirmations++ }, null)
        // The effect is cast to a suspending CoroutineScope function and invoked in place, so its
        // callback has run by the time runBlocking returns.
        runBlocking { (effect as suspend CoroutineScope.() -> Unit).invoke(this) }
        return confirmations
    }

    @Test
    fun `the confirmation runs only once the conformity is validated`() {
        assertEquals(1, confirmationsFor(validated = true))
        assertEquals(0, confirmationsFor(validated = false))
    }
}
