/*
 * Declares an interface with no methods for implementers to provide.
 */
package app.quadera.navigation;

public interface ModelCallback {}
