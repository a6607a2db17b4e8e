/*
 * Empty abstract base extended by ConsentSuccess and ConsentCancelled as consent result variants.
 */
package app.messaging.consent;

public abstract class ConsentResult {
}
