/*
 * Empty marker interface with no methods for implementing types.
 */
package contract;

public interface Label {
}
