/*
 * Wraps the map fragment so the caller's map-ready callback and the delivered map are held only
 * through weak references. getMapAsync stores the caller's callback and registers this fragment
 * with the map framework instead. onMapReady keeps the map and forwards it to the caller if that
 * callback is still reachable. onDestroyView clears the kept map before the view goes away.
 */
package fr.ixvator.ui.fragments;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import fr.ixvator.util.LBCLogger;

import java.lang.ref.WeakReference;

public class BetterMapSupportFragment extends SupportMapFragment implements OnMapReadyCallback {

    private static final String TAG = BetterMapSupportFragment.class.getSimpleName();
    /**
     * Set by getMapAsync and read in onMapReady; if the callback has been collected by then, the
     * map is not forwarded and an error is logged instead.
     */
    private WeakReference<OnMapReadyCallback> mDelegateMapCallbackRef;
    /**
     * Stays null until onMapReady receives a non-null map; onDestroyView treats a null field and a
     * cleared reference alike, as nothing to clear.
     */
    private WeakReference<GoogleMap> mGoogleMapRef;

    public BetterMapSupportFragment() {
        // Required empty constructor
    }

    public static SupportMapFragment newInstance() {
        return new BetterMapSupportFragment();
    }

    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        // create a weak reference to our callback
        this.mDelegateMapCallbackRef = new WeakReference<>(callback);
        // The framework is handed this fragment, so it reaches the caller's callback only through
        // the weak reference.
        super.getMapAsync(this);
    }

    @Override
    public void onDestroyView() {
        // Any exception from clearing is logged and swallowed so that super.onDestroyView still
        // runs.
        try {
            // Clear the map before the view is destroyed
            final GoogleMap googleMap = mGoogleMapRef == null ? null : mGoogleMapRef.get();
            if (googleMap != null) {
                googleMap.clear();
            }
        } catch (Exception e) {
            LBCLogger.e(TAG, "GoogleMaps clear cannot be performed du to error ", e);
        }

        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap != null) {
            //The fragment holds a weak reference on the googleMap
            this.mGoogleMapRef = new WeakReference<>(googleMap);
            OnMapReadyCallback realCallback = mDelegateMapCallbackRef == null ? null : mDelegateMapCallbackRef.get();
            if (realCallback != null) {
                realCallback.onMapReady(googleMap);
            } else {
                LBCLogger.e(TAG, "GoogleMaps callback delegate is null, This is a leaks.");
            }
        } else {
            LBCLogger.e(TAG, "GoogleMaps callback is returning null, this is a bug on the GoogleMap");
        }
    }
}
