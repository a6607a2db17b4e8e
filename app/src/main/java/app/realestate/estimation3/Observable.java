/*
 * Empty marker interface that declares no methods for implementers to supply.
 */
package app.realestate.estimation3;

public interface Observable {
}
