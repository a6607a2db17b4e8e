/*
 * The fragment sits between the map and its caller. getMapAsync records the caller's callback and
 * registers the fragment itself with the map; onMapReady stores the map and relays it to the
 * caller; onDestroyView clears whatever the map still holds. Both references are weak, so either
 * may be gone when read, and each read checks for that.
 */
package fr.ixvator.common.android.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import fr.ixvator.logger.LBCLogger;

import java.lang.ref.WeakReference;

/**
 * Map fragment that keeps only weak references to the map and to the caller's ready callback,
 * forwards the ready map to that callback, and clears the map when its view is destroyed.
 */
public class BetterMapSupportFragment extends SupportMapFragment implements OnMapReadyCallback {

    @NonNull
    public static Bundle createNavigationBundle() {
        return new Bundle();
    }

    public static BetterMapSupportFragment newInstance(@NonNull Bundle bundle) {
        BetterMapSupportFragment fragment = new BetterMapSupportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private WeakReference<OnMapReadyCallback> mDelegateMapCallbackRef;

    private WeakReference<GoogleMap> mGoogleMapRef;

    @Override
    public void getMapAsync(OnMapReadyCallback onMapReadyCallback) {
        // Only the latest callback is kept, so if getMapAsync is called twice before the map is
        // ready, every later onMapReady reaches only the second caller.
        mDelegateMapCallbackRef = new WeakReference<>(onMapReadyCallback);
        super.getMapAsync(this);
    }

    @Override
    public void onDestroyView() {
        // Failures while clearing are logged rather than thrown, so super.onDestroyView still
        // runs.
        try {
            GoogleMap googleMap = mGoogleMapRef == null ? null : mGoogleMapRef.get();
            if (googleMap != null) {
                googleMap.clear();
            }
        } catch (Exception e) {
            LBCLogger.getLBCLogger().e(e, "GoogleMaps clear cannot be performed du to error");
        }
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap != null) {
            mGoogleMapRef = new WeakReference<>(googleMap);
            // This is null when getMapAsync was never called or the caller has since been
            // collected; in either case the map is not delivered.
            OnMapReadyCallback methodCallback = mDelegateMapCallbackRef == null ? null : mDelegateMapCallbackRef.get();
            if (methodCallback != null) {
                methodCallback.onMapReady(googleMap);
            } else {
                LBCLogger.getLBCLogger().e("GoogleMaps callback delegate is null, This is a leaks.");
            }
        } else {
            LBCLogger.getLBCLogger().e("GoogleMaps callback is returning null, this is a bug on the GoogleMap");
        }
    }
}
