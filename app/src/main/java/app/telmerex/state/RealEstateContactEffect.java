/*
 * Declares an empty interface with no members, usable as a contact effect tag.
 */
package app.telmerex.state;

public interface RealEstateContactEffect {
}
