/*
 * Interface with no methods, so implementing it adds no behavior or obligations.
 */
package app.cyvaza;

public interface NegotiationListener {
}
