/*
 * Declares no members, so implementing it adds no methods.
 */
package app.dynamicform;

public interface FormEvent {
}
