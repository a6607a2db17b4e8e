/*
 * Declares an empty interface with no members, usable only as a marker type.
 */
package fr.ixvator.features.contactform.ui;

public interface ContactFormHost {
}
