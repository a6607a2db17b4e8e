/*
 * Declares an empty marker interface with no members to implement.
 */
package fr.ixvator.features.contactform.realestate.talvivia;

public interface TalviViaMarker {
}
