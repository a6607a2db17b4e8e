/*
 * Declares an empty interface with no members, used here as a cast target for the fragment
 * component.
 */
package fr.ixvator.features.contactform.vehicle;

public interface ContactFormVehicleComponent {
}
