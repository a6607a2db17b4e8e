/*
 * Empty abstract base type declaring no members or behavior of its own.
 */
package app.profile5;

public abstract class ProfileOperation {
}
