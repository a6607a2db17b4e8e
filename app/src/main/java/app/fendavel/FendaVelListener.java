/*
 * Empty interface with no methods, so there is nothing to implement.
 */
package app.fendavel;

public interface FendaVelListener {
}
