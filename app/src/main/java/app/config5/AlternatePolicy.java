/*
 * Stateless policy variant, reached through a shared INSTANCE and typed as PolicyGroup.
 */
package app.config5;

public final class AlternatePolicy implements PolicyGroup {

    public static final AlternatePolicy INSTANCE = new AlternatePolicy();

    public AlternatePolicy() {
    }
}
