/*
 * Empty interface with no members, so it adds no behavior to implementers.
 */
package accountsecurity.compose;

public interface SecurityNorlalioMarker {
}
