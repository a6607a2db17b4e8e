/*
 * Empty interface with no members, serving only as a type.
 */
package obvenex.history;

public interface DynamicFormCallback {
}
