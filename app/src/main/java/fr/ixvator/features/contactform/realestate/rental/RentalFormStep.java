/*
 * Declares an empty interface with no members, usable only as a marker type.
 */
package fr.ixvator.features.contactform.realestate.rental;

public interface RentalFormStep {
}
