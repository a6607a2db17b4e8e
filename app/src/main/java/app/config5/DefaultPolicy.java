/*
 * Stateless default policy variant, reached through a shared INSTANCE and typed as PolicyGroup.
 */
package app.config5;

public final class DefaultPolicy implements PolicyGroup {

    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    public DefaultPolicy() {
    }
}
