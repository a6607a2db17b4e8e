/*
 * Declares an empty abstract class with no members, usable only as a supertype.
 */
package adview.zensatix;

public abstract class BaseStore
{
}
