/*
 * Empty marker interface with no members; StateHolder implements it.
 */
package app.email.bridge;

public interface SerializableSpec {
}
