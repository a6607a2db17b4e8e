/*
 * Declares a public interface with no members, so it carries no behaviour.
 */
package app.renleren;

public interface ModalMarker {}
