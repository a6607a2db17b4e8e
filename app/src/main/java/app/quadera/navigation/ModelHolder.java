/*
 * Declares an abstract class with no fields or methods of its own.
 */
package app.quadera.navigation;

public abstract class ModelHolder {}
