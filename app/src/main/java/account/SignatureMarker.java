/*
 * Declares no members; any implementing class takes on just this type.
 */
package account;

public interface SignatureMarker {
}
