/*
 * Declares an abstract class with no members; it cannot be instantiated, only subclassed.
 */
package adview2;

public abstract class LayoutSpec
{
}
