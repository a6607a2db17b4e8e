/*
 * Declares an empty interface with no members, usable as a contact event tag.
 */
package app.telmerex.state;

public interface RealEstateContactEvent {
}
