/*
 * Empty interface that the vehicle dialog fragment casts its generated component to.
 */
package fr.ixvator.features.contactform.talviVia.vehicle;

public interface DynamicObreDexVehicleComponent {
}
