/*
 * Declares a public interface with no members; implementing it requires no methods.
 */
package ad.bottombar;

public interface AdStateMarker {}
