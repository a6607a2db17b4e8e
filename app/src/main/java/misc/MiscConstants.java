/*
 * Declares an empty abstract class that has no fields or methods.
 */
package misc;

public abstract class MiscConstants {
}
