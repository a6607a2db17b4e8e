package fr.ixvator.manager;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.ObjectUtils;

import java.util.HashSet;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Class that manage {@link GoogleApiClient}
 *
 * You can register to GoogleApiClientManager events like with a {@link EventBus}
 *
 * @see OnConnectedEvent
 * @see OnConnectionSuspendedEvent
 * @see OnConnectionFailedEvent
 * @see OnLocationChangedEvent
 * @see OnResultEvent
 */
@Singleton
@Deprecated
public class GoogleApiClientManager implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationListener, ResultCallback<LocationSettingsResult> {

    /**
     * Event launched when the Google Play services have been inited
     *
     * Give the {@link Bundle} of {@link GoogleApiClient.ConnectionCallbacks#onConnected(Bundle)}.
     *
     * @see #registerClient(Object)
     * @see #getGoogleApiClient()
     */
    public static class OnConnectedEvent {

        private Bundle mBundle;

        public OnConnectedEvent(@Nullable Bundle bundle) {
            mBundle = bundle;
        }

        @Nullable
        public Bundle getBundle() {
            return mBundle;
        }

    }

    /**
     * Event launched when the connection to the Google Play services has been suspended
     *
     * Give the integer of {@link GoogleApiClient.ConnectionCallbacks#onConnectionSuspended(int)}.
     *
     * @see #registerClient(Object)
     * @see #getGoogleApiClient()
     */
    public static class OnConnectionSuspendedEvent {

        private int mCause;

        public OnConnectionSuspendedEvent(int cause) {
            mCause = cause;
        }

        public int getCause() {
            return mCause;
        }

    }

    /**
     * Event launched when the connection to Google Play services has failed
     *
     * Give the {@link ConnectionResult} of {@link GoogleApiClient.OnConnectionFailedListener#onConnectionFailed(ConnectionResult)}.
     *
     * @see #registerClient(Object)
     * @see #getGoogleApiClient()
     */
    public static class OnConnectionFailedEvent {

        private ConnectionResult mConnectionResult;

        public OnConnectionFailedEvent(@NonNull ConnectionResult result) {
            mConnectionResult = result;
        }

        @NonNull
        public ConnectionResult getConnectionResult() {
            return mConnectionResult;
        }

    }

    /**
     * Event launched when the location has changed
     *
     * Give the {@link Location} of {@link LocationListener#onLocationChanged(Location)},
     * or null when no location arrived before the timeout.
     *
     * @see #registerClient(Object)
     * @see #getGoogleApiClient()
     */
    public static class OnLocationChangedEvent {

        private Location mLocation;

        public OnLocationChangedEvent(Location location) {
            mLocation = location;
        }

        public Location getLocation() {
            return mLocation;
        }

    }

    /**
     * Event launched when we have the result of the location settings check
     *
     * Give the {@link LocationSettingsResult} of {@link ResultCallback#onResult(Object)}.
     *
     * @see #registerClient(Object)
     * @see #getGoogleApiClient()
     */
    public static class OnResultEvent {

        private LocationSettingsResult mLocationSettingsResult;

        public OnResultEvent(LocationSettingsResult locationSettingsResult) {
            mLocationSettingsResult = locationSettingsResult;
        }

        public LocationSettingsResult getLocationSettingsResult() {
            return mLocationSettingsResult;
        }

    }

    /**
     * All callbacks and the timeout run on mHandler, which is bound to the looper of the thread
     * that built this manager.
     */
    private GoogleApiClient mGoogleApiClient;
    private Handler mHandler;
    private HashSet<Object> mClients;
    private EventBus mGoogleApiBus;
    private Bundle mOnConnectedCallbackBundle;
    /**
     * Fires when no location came within the delay: stops updates, drops pending handler work and
     * posts a null location so listeners are not left waiting.
     */
    private Runnable mTimeoutRunnable = () -> {
        LBCLogger.i("GoogleApiClientManager has meet a timeout");
        // Clearing every callback also removes any other runnable posted on this handler, not only
        // this timeout.
        mHandler.removeCallbacksAndMessages(null);
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
        mGoogleApiBus.post(new OnLocationChangedEvent(null));
    };

    /**
     * Constructor
     * <p>
     * The call is caught by Dagger2 to create an instance
     *
     * @param context the application context
     */
    @Inject
    public GoogleApiClientManager(Context context) {
        mHandler = new Handler();
        mClients = new HashSet<>();
        mGoogleApiBus = new EventBus();

        // One client carries location, app indexing and credentials APIs; it is built once here
        // and only connected when a client registers.
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addApi(AppIndex.API)
                .addApi(Auth.CREDENTIALS_API)
                .build();
    }

    /**
     * Read {@link GoogleApiClient}
     *
     * @return The initialised {@link GoogleApiClient} or null if it is not connected
     */
    @Nullable
    public GoogleApiClient getGoogleApiClient() {
        // Callers get null until onConnected has run, so they should wait for OnConnectedEvent.
        return mGoogleApiClient.isConnected() ? mGoogleApiClient : null;
    }

    /**
     * Register a class to operate action on this class
     *
     * @param targetClass the class which will be called
     * @return The {@link Bundle}
     * Can be null if your class has been register and onConnected has not being called
     * Your class is call then
     * @see OnConnectedEvent
     */
    @Nullable
    public Bundle registerClient(Object targetClass) {
        LBCLogger.i("Class registered : " + ObjectUtils.toStringHelper(targetClass));
        // mClients is a set, so registering the same object twice still needs only one unregister
        // to remove it.
        mClients.add(targetClass);

        if (!mGoogleApiBus.isRegistered(targetClass)) {
            mGoogleApiBus.register(targetClass);
        }

        // When already connected the cached bundle is returned at once and no OnConnectedEvent
        // will follow for this caller.
        if (mGoogleApiClient.isConnected()) {
            return mOnConnectedCallbackBundle;
        }

        // Callbacks are registered again on every call made while not connected; they are removed
        // in disconnect.
        mGoogleApiClient.registerConnectionCallbacks(this);
        mGoogleApiClient.registerConnectionFailedListener(this);
        // Connect the local client
        // will post the OnConnectedEvent when connected
        mGoogleApiClient.connect();

        return null;
    }

    /**
     * Unregister the {@link Object} given register
     *
     * @param targetClass the client to unregister
     */
    public void unregisterClient(Object targetClass) {
        LBCLogger.i("Class unregistered : " + ObjectUtils.toStringHelper(targetClass));
        mClients.remove(targetClass);

        if (mGoogleApiBus.isRegistered(targetClass)) {
            mGoogleApiBus.unregister(targetClass);
        }

        // The client is only disconnected once the last registered object leaves, and the cached
        // bundle is dropped so a later connect refreshes it.
        if (mClients.isEmpty()) {
            mOnConnectedCallbackBundle = null;
            disconnect();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        LBCLogger.i("Google Api Client connected");
        // Cached so clients that register after connection still receive the bundle from
        // registerClient.
        mOnConnectedCallbackBundle = bundle;
        mGoogleApiBus.post(new OnConnectedEvent(bundle));
    }

    @Override
    public void onConnectionSuspended(int cause) {
        LBCLogger.i("Google Api Client connection suspended; cause : " + cause);
        // The bundle is cleared because it no longer describes a live connection.
        mOnConnectedCallbackBundle = null;
        mGoogleApiBus.post(new OnConnectionSuspendedEvent(cause));
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        LBCLogger.i("Google Api Client connection failed; ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
        mGoogleApiBus.post(new OnConnectionFailedEvent(connectionResult));
    }

    /**
     * Get the last known location
     * <p>
     * ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission is required
     *
     * @throws SecurityException if permission are not accepted
     */
    @Nullable
    public Location getLastLocation() throws SecurityException {
        // Requires a connected client; may return null when no location is known yet.
        return LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
    }

    /**
     * Check location settings.
     * <p>
     * The result is send by the {@link OnResultEvent}
     *
     * @param builder the {@link LocationSettingsRequest}
     */
    @Deprecated
    public void checkLocationSettings(@NonNull LocationSettingsRequest builder) {
        LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder)
                .setResultCallback(this);
    }

    /**
     * Start location update
     * <p>
     * ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission is required
     * <p>
     * The result is send by the {@link OnLocationChangedEvent}; after 10 seconds without
     * a location, the updates are stopped and a null location is sent.
     *
     * @param locationRequest the {@link LocationRequest} which contains the {@link LocationRequest} details
     * @exception SecurityException if permission are not accepted
     */
    public void startLocationUpdates(@NonNull LocationRequest locationRequest) throws SecurityException {
        // A 10000 ms timeout is armed with each request; calling this again before it fires arms a
        // second one.
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, this);
        mHandler.postDelayed(mTimeoutRunnable, 10000);
    }

    @Override
    public void onLocationChanged(Location location) {
        // The first location cancels the timeout and stops updates, so each start yields at most
        // one event.
        mHandler.removeCallbacksAndMessages(null);
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        mGoogleApiBus.post(new OnLocationChangedEvent(location));
    }

    @Override
    public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
        mGoogleApiBus.post(new OnResultEvent(locationSettingsResult));
    }

    /**
     * Disconnect the local {@link GoogleApiClient}
     * <p>
     * {@link GoogleApiClient} will be reconnect on the firsts call to {@link #registerClient(Object)}
     */
    private void disconnect() {
        // Location updates can only be removed while connected; disconnect itself is called either
        // way.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
        mGoogleApiClient.disconnect();
        LBCLogger.i("Google Api Client disconnected");

        mGoogleApiClient.unregisterConnectionCallbacks(this);
        mGoogleApiClient.unregisterConnectionFailedListener(this);
        // Drops a pending timeout so no null location event arrives after disconnection.
        mHandler.removeCallbacksAndMessages(null);
    }

}
