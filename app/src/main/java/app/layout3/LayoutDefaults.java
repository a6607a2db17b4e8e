/*
 * Exposes the shared timing holder as an interface constant that any implementer inherits.
 */
package app.layout3;

public interface LayoutDefaults {
    LayoutTimings DEFAULT_HOLDER = LayoutTimings.INSTANCE;
}
