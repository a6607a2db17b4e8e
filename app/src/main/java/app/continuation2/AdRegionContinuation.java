/*
 * Empty marker interface: it declares no members for implementers.
 */
package app.continuation2;

public interface AdRegionContinuation {
}
