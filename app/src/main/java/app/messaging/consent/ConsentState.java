/*
 * Empty abstract base extended by ConsentIdle, ConsentLoading and ConsentSuccessState as state
 * variants.
 */
package app.messaging.consent;

public abstract class ConsentState {
}
