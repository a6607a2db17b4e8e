/*
 * Declares a public interface with no members, so implementers gain no behaviour.
 */
package app.consumptions;

public interface ConsumptionsMarker {}
