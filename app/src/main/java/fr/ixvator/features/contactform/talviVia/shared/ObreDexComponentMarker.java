/*
 * Declares an empty interface with no methods or constants of its own.
 */
package fr.ixvator.features.contactform.talviVia.shared;

public interface ObreDexComponentMarker {
}
