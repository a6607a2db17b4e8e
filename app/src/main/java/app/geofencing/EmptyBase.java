/*
 * Abstract class with no members, used only as a common supertype.
 */
package app.geofencing;

public abstract class EmptyBase {}
