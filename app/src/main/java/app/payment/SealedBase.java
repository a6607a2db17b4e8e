/*
 * Declares an empty abstract class with no members, usable only through subclasses.
 */
package app.payment;

public abstract class SealedBase {
}
