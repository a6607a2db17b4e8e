/*
 * Abstract base type with no members; it adds no state or behavior.
 */
package app.profile3;

public abstract class ProfileBase {
}
