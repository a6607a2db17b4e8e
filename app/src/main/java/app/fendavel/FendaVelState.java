/*
 * Empty abstract class with no members, used only through subclasses.
 */
package app.fendavel;

public abstract class FendaVelState {
}
