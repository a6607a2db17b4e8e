/*
 * Declares an interface with no methods, so implementers take on no obligations.
 */
package session;

public interface SessionListener {
}
