/*
 * Empty abstract class with no members, usable only as a common supertype.
 */
package base;

public abstract class AbstractBase {
}
