/*
 * Declares an empty interface with no methods in the legal navigation package.
 */
package app.legal.nav;

public interface PracticalInfoListener {
}
