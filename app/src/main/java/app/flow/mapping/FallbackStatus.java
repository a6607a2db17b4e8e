/*
 * Concrete memberless subclass of FallbackStatusBase; its instances differ only by identity.
 */
package app.flow.mapping;

public final class FallbackStatus extends FallbackStatusBase {
}
