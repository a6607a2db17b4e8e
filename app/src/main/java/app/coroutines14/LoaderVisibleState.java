/*
 * Fieldless VehicleAdsState singleton shared through INSTANCE and compared by identity.
 */
package app.coroutines14;

public final class LoaderVisibleState implements VehicleAdsState {
    public static final LoaderVisibleState INSTANCE = new LoaderVisibleState();
}
