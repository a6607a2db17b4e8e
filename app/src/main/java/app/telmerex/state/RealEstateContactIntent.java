/*
 * Declares an empty interface with no members, usable as a contact intent tag.
 */
package app.telmerex.state;

public interface RealEstateContactIntent {
}
