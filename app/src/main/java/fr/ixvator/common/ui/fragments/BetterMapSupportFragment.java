/*
 * Wraps the map fragment so that the caller's ready callback and the map are held only through
 * weak references. getMapAsync registers this fragment as the callback. onMapReady stores the map
 * and forwards it to the delegate if the delegate is still reachable. onDestroyView clears the map
 * before the view is torn down.
 */
package fr.ixvator.common.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import fr.ixvator.common.logging.LBCLogger;

import java.lang.ref.WeakReference;

/**
 * The implementation of {@link SupportMapFragment} that is useful to improve the map clean up
 * and avoiding any leaks.
 */

public class BetterMapSupportFragment extends SupportMapFragment implements OnMapReadyCallback {

    /**
     * Held weakly so the fragment does not keep the caller alive; if the caller is collected
     * before the map is ready, nothing is forwarded and an error is logged instead.
     */
    private WeakReference<OnMapReadyCallback> mDelegateMapCallbackRef;
    /**
     * Set only in onMapReady, so it stays null if the view is destroyed before the map arrives,
     * and clearing is then skipped.
     */
    private WeakReference<GoogleMap>          mGoogleMapRef;

    /**
     * Creates a navigation bundle
     *
     * @return the bundle
     */
    @NonNull
    public static Bundle createNavigationBundle() {
        return new Bundle();
    }

    /**
     * Creates a {@link BetterMapSupportFragment} from the giving {@link Bundle}.
     *
     * @param args the bundle
     * @return the new fragment instance
     */
    public static BetterMapSupportFragment newInstance(@NonNull final Bundle args) {
        final BetterMapSupportFragment fragment = new BetterMapSupportFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        mDelegateMapCallbackRef = new WeakReference<>(callback);
        // Passing this instead of the caller routes the ready event through onMapReady; each call
        // overwrites the stored delegate, so only the most recent callback is forwarded to.
        super.getMapAsync(this);
    }


    @Override
    public void onDestroyView() {
        // Any exception from clearing is logged and swallowed so that super.onDestroyView still
        // runs afterwards.
        try {
            final GoogleMap googleMap = mGoogleMapRef == null ? null : mGoogleMapRef.get();
            if (googleMap != null) {
                googleMap.clear();
            }
        } catch (final Exception e) {
            LBCLogger.e(e, "GoogleMaps clear cannot be performed du to error");
        }
        super.onDestroyView();
    }


    @Override
    public void onMapReady(final GoogleMap googleMap) {
        if (googleMap != null) {
            mGoogleMapRef = new WeakReference<>(googleMap);
            final OnMapReadyCallback callback = mDelegateMapCallbackRef == null ? null : mDelegateMapCallbackRef.get();
            if (callback != null) {
                callback.onMapReady(googleMap);
            } else {
                LBCLogger.e("GoogleMaps callback delegate is null, This is a leaks.");
            }
        } else {
            LBCLogger.e("GoogleMaps callback is returning null, this is a bug on the GoogleMap");
        }
    }
}
