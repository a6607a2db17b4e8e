/*
 * Shares one Google Play services client (location, app indexing and credentials APIs) among
 * registered client objects, connecting on registration when not yet connected and disconnecting
 * when the last client unregisters. Each registered object is also subscribed to a private
 * EventBus, which carries connection callbacks, location fixes, settings check results and
 * timeouts as the nested event types. Location is one-shot: startLocationUpdates requests updates
 * and schedules a 10 second timeout, and either the first fix or the timeout stops updates and
 * posts OnLocationChangedEvent, with a null location on timeout. Calls that use the client should
 * come after OnConnectedEvent or a non-null registerClient return.
 */
package fr.ixvator.common.android.purgatory.manager;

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
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import dagger.Reusable;

import fr.ixvator.logger.LBCLogger;

import java.util.HashSet;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Deprecated
@Reusable
public class GoogleApiClientManager implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener, ResultCallback<LocationSettingsResult> {

    private GoogleApiClient mGoogleApiClient;
    /**
     * Created with no Looper argument, so it binds to the constructing thread's Looper, and the
     * timeout runs on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Bundle from the last onConnected, handed to clients that register while already connected;
     * cleared on suspension and when the last client leaves.
     */
    private Bundle mOnConnectedCallbackBundle;
    /**
     * A set, so registering the same object twice adds nothing, and one unregisterClient call
     * removes it.
     */
    private HashSet<Object> mClients = new HashSet<>();
    /**
     * A private bus rather than the default one, so these events reach only objects registered
     * through registerClient.
     */
    private EventBus mGoogleApiBus = new EventBus();
    @Inject
    public GoogleApiClientManager(Context ctx) {
        mGoogleApiClient = new GoogleApiClient.Builder(ctx)
                .addApi(LocationServices.API)
                .addApi(AppIndex.API)
                .addApi(Auth.CREDENTIALS_API)
                .build();
    }

    private Runnable mTimeoutRunnable = this::onTimeout;

    private void onTimeout() {
        LBCLogger.getLBCLogger().i("GoogleApiClientManager has meet a timeout");

        // Clears every pending message on the handler, not only the timeout runnable.
        mHandler.removeCallbacksAndMessages(null);
        // Updates are removed only while connected; after a disconnect the null event is still
        // posted.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
        // A null location tells subscribers that no fix arrived within the timeout.
        mGoogleApiBus.post(new OnLocationChangedEvent(null));
    }

    @Nullable
    public Bundle registerClient(Object client) {
        LBCLogger.getLBCLogger().i("Class registered : " + client);

        mClients.add(client);

        // The check keeps a client that registers again from being added to the bus a second time.
        if (!mGoogleApiBus.isRegistered(client)) {
            mGoogleApiBus.register(client);
        }

        // When already connected, onConnected will not fire again, so the cached bundle serves as
        // this client's connection signal; it may still be null, since onConnected accepts a null
        // bundle.
        if (mGoogleApiClient.isConnected()) {
            return mOnConnectedCallbackBundle;
        }

        mGoogleApiClient.registerConnectionCallbacks(this);
        mGoogleApiClient.registerConnectionFailedListener(this);
        mGoogleApiClient.connect();
        // Null means the connection is pending; the client learns the outcome from
        // OnConnectedEvent or OnConnectionFailedEvent on the bus.
        return null;
    }

    public void unregisterClient(Object client) {
        LBCLogger.getLBCLogger().i("Class unregistered : " + client);

        mClients.remove(client);

        if (mGoogleApiBus.isRegistered(client)) {
            mGoogleApiBus.unregister(client);
        }

        // Only when no client remains is the cached bundle dropped and the client disconnected.
        if (mClients.isEmpty()) {
            mOnConnectedCallbackBundle = null;
            disconnect();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        LBCLogger.getLBCLogger().i("Google Api Client connected");
        // Cached so that clients registering later receive it from registerClient.
        mOnConnectedCallbackBundle = bundle;
        mGoogleApiBus.post(new OnConnectedEvent(bundle));
    }

    @Override
    public void onConnectionSuspended(int cause) {
        LBCLogger.getLBCLogger().i("Google Api Client connection suspended; cause : " + cause);
        mOnConnectedCallbackBundle = null;

        mGoogleApiBus.post(new OnConnectionSuspendedEvent(cause));
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        LBCLogger.getLBCLogger().i(
                "Google Api Client connection failed; ConnectionResult.getErrorCode() = "
                        + connectionResult.getErrorCode()
        );
        mGoogleApiBus.post(new OnConnectionFailedEvent(connectionResult));
    }

    @Nullable
    public GoogleApiClient getGoogleApiClient() {
        // Returns null while disconnected, so callers must check before use.
        if (mGoogleApiClient.isConnected()) {
            return mGoogleApiClient;
        }
        return null;
    }

    @Nullable
    public Location getLastLocation() throws SecurityException {
        // Declared to throw SecurityException, which the location API raises when location
        // permission is missing.
        return LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
    }

    @Deprecated
    public void checkLocationSettings(@NonNull LocationSettingsRequest locationSettingsRequest) {
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, locationSettingsRequest);
        // The result comes back through onResult, which reposts it as OnResultEvent.
        result.setResultCallback(this);
    }

    public void startLocationUpdates(@NonNull LocationRequest request) throws SecurityException {
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, request, this);
        // If no fix arrives within 10000 ms (10 seconds), onTimeout stops updates and posts a null
        // location.
        mHandler.postDelayed(mTimeoutRunnable, 10000L);
    }

    @Override
    public void onLocationChanged(Location location) {
        // The first fix cancels the timeout and stops updates, so each startLocationUpdates call
        // yields one OnLocationChangedEvent.
        mHandler.removeCallbacksAndMessages(null);
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        mGoogleApiBus.post(new OnLocationChangedEvent(location));
    }

    @Override
    public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
        mGoogleApiBus.post(new OnResultEvent(locationSettingsResult));
    }

    private void disconnect() {
        // Removing updates needs a connected client, so the call is skipped otherwise.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
        mGoogleApiClient.disconnect();
        LBCLogger.getLBCLogger().i("Google Api Client disconnected");
        // Callbacks are unregistered so that only a later registerClient, which registers them
        // again before connecting, receives connection events.
        mGoogleApiClient.unregisterConnectionCallbacks(this);
        mGoogleApiClient.unregisterConnectionFailedListener(this);
        mHandler.removeCallbacksAndMessages(null);
    }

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

    public static class OnResultEvent {
        private LocationSettingsResult mLocationSettingsResult;

        public OnResultEvent(LocationSettingsResult locationSettingsResult) {
            mLocationSettingsResult = locationSettingsResult;
        }

        public LocationSettingsResult getLocationSettingsResult() {
            return mLocationSettingsResult;
        }
    }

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
     * Carries the suspension cause code as passed to onConnectionSuspended.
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

    public static class OnConnectionFailedEvent {
        private ConnectionResult mConnectionResult;

        public OnConnectionFailedEvent(@NonNull ConnectionResult connectionResult) {
            mConnectionResult = connectionResult;
        }

        @NonNull
        public ConnectionResult getConnectionResult() {
            return mConnectionResult;
        }
    }
}
