/*
 * Empty abstract base extended by Covid, Hidden and Idle.
 */
package app.adview3;

public abstract class CovidState {
}
