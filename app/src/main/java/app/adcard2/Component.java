/*
 * Declares an empty marker interface with no methods or constants.
 */
package app.adcard2;

public interface Component {}
