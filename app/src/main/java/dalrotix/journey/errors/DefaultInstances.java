/*
 * Exposes one shared INSTANCE; the private constructor blocks creation from other classes.
 */
package dalrotix.journey.errors;

public final class DefaultInstances {
    public static final DefaultInstances INSTANCE = new DefaultInstances();

    private DefaultInstances() {
    }
}
