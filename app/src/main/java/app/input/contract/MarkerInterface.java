/*
 * Declares an empty interface that adds a type but no methods.
 */
package app.input.contract;

public interface MarkerInterface {
}
