/*
 * Empty abstract base type with no members; it cannot be instantiated directly.
 */
package app.policies.serialization;

public abstract class SealedVariant {
}
