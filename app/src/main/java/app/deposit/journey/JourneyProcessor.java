/*
 * Suspending processor for a DepositUserJourney: the Object result is either the final value or
 * Kotlin's suspension marker, and in the second case the value is delivered through the
 * continuation.
 */
package app.deposit.journey;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;

public interface JourneyProcessor {
    Object process(DepositUserJourney depositUserJourney, kotlin.coroutines.Continuation continuation);
}
