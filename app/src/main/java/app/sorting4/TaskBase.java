/*
 * Abstract class with no members that serves only as a common supertype for subclasses.
 */
package app.sorting4;

public abstract class TaskBase {
}
