/*
 * Empty marker interface; implementing it adds no methods to a class.
 */
package app.lorrario.viewmodel;

public interface ReturnParcelMarker {
}
