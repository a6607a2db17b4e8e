/*
 * Declares an empty marker interface that has no methods.
 */
package app.injection2;

public interface ErrorScope {}
