/*
 * Empty interface with no members, serving only as a type.
 */
package insurance.state;

public interface ListingAction {
}
