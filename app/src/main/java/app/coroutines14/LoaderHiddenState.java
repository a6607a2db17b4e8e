/*
 * Fieldless VehicleAdsState singleton; with equals inherited, values compare by identity.
 */
package app.coroutines14;

public final class LoaderHiddenState implements VehicleAdsState {
    public static final LoaderHiddenState INSTANCE = new LoaderHiddenState();
}
