/*
 * Empty final class with no fields or methods; it carries no state.
 */
package galnemex.typology;

public final class ReservedPlaceholder {}
