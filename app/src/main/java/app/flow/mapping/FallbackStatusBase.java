/*
 * Abstract memberless base type extended by FallbackStatus.
 */
package app.flow.mapping;

public abstract class FallbackStatusBase {
}
