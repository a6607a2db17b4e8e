/*
 * Empty interface with no members, so implementing it adds no behavior.
 */
package app.coroutine7;

public interface OriginAware {
}
