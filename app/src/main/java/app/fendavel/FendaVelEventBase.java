/*
 * Empty abstract base type that FendaVelEvent extends; it declares no members.
 */
package app.fendavel;

public abstract class FendaVelEventBase {
}
