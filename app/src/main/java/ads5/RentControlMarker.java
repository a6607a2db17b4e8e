/*
 * Declares an empty interface with no members or behaviour of its own.
 */
package ads5;

public interface RentControlMarker {
}
