/*
 * Memberless abstract class that can only serve as a supertype.
 */
package pelvevia;

public abstract class BaseState {
}
