/*
 * Abstract class with no members, usable only as a supertype.
 */
package pelvevia;

public abstract class BaseHolder {
}
