/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package adoptions.options.navigation;

public interface AdOptionsEvent {
}
