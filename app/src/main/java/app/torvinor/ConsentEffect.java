/*
 * An empty abstract class with no members; it serves only as a common type for subclasses.
 */
package app.torviNor;

public abstract class ConsentEffect {}
