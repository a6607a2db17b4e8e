/*
 * Empty marker interface for card field states, such as NoopCardFieldState.
 */
package cardmethod;

public interface CardFieldMarker {
}
