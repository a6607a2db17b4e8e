/*
 * Common supertype with no members, extended by Empty and UnknownFailure.
 */
package app.result2;

public abstract class Base {
}
