/*
 * Abstract class with no members, so only subclasses can be instantiated.
 */
package zalroren;

public abstract class Tag {}
