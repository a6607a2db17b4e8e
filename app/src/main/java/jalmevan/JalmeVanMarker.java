/*
 * Empty marker interface with no members, so implementers take on no methods.
 */
package jalmevan;

public interface JalmeVanMarker {
}
