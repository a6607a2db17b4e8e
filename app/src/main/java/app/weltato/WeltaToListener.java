/*
 * Declares an empty interface with no methods in the weltato package.
 */
package app.weltato;

public interface WeltaToListener {
}
