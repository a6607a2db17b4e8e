/*
 * Declares an empty interface with no members, usable as a side effect tag.
 */
package app.telmerex.state;

public interface RealEstateContactSideEffect {
}
