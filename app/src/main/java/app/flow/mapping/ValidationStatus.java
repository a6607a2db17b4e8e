/*
 * Abstract base for the Missing, Pending and Valid states, each of which carries an isPro flag.
 */
package app.flow.mapping;

public abstract class ValidationStatus {
}
