/*
 * Shows one ad on a map held in a child map fragment. The ad, location and geometry come from the
 * arguments built by newInstance, or from the saved state written by onSaveInstanceState, under
 * the same three keys. onCreateView attaches the child map and asks for it asynchronously.
 * onMapReady then sets the map controls and a starting camera and calls displayMap, which sends a
 * screen tag and draws either a marker for the ad or the supplied geometry.
 */
package fr.ixvator.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;

import fr.ixvator.R;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.carto.GeoSource;
import fr.ixvator.entities.carto.Geometry;
import fr.ixvator.ui.utils.CartoUtils;

public class MapFragment extends BaseFragment implements OnMapReadyCallback {

    private static final LatLng PARIS = new LatLng(48.833, 2.333);

    private SupportMapFragment mSupportMapFragment;
    private GoogleMap mMap;

    private Ad ad;
    private Location location;
    private Geometry geometry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the arguments, so after recreation the values from
        // onSaveInstanceState replace those from newInstance. With neither bundle present, all
        // three fields stay null.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments();
        if (bundle != null) {
            ad = bundle.getParcelable("MapFragment.zip_ad");
            location = bundle.getParcelable("MapFragment.location");
            geometry = bundle.getParcelable("MapFragment.geometry");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_map, null);
        ButterKnife.bind(this, view);

        // The map lives in a child fragment inside map_container. Registering this fragment as the
        // callback means drawing waits for onMapReady instead of happening during view creation.
        mSupportMapFragment = BetterMapSupportFragment.newInstance();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.map_container, mSupportMapFragment).commit();
        mSupportMapFragment.getMapAsync(this);

        return view;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // mMap is assigned only here, so displayMap and the CartoUtils calls that take it must not
        // run before this callback.
        mMap = googleMap;

        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setMapToolbarEnabled(false);
        // The camera is placed before anything is drawn, so the map has a view even when the
        // geometry branch later fails and only shows a toast.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(PARIS, 4));

        displayMap();

    }

    @Override
    public void onResume() {
        super.onResume();
        updateToolbar(4, getString(R.string.map_title), true);
    }

    private void displayMap() {
        mXitiTrackerBuilder.setLocationLevel(location).setPageAndChapters("affichage", "carto").build().sendScreen();

        // Address, user and device sources get a single marker built from the ad itself. Any other
        // source, null included (equals on a constant returns false for null), goes to the
        // geometry branch.
        GeoSource geoSource = ad.getGeoSource();
        if (GeoSource.ADDRESS.equals(geoSource) || GeoSource.USER.equals(geoSource) || GeoSource.DEVICE.equals(geoSource)) {
            CartoUtils.drawMarker(ad, mMap, true);
        } else {
            // Only an IllegalStateException from drawing is caught and turned into a long toast;
            // any other exception still propagates out of onMapReady.
            try {
                CartoUtils.draw(geometry, mMap, getActivity(), true);
            } catch (IllegalStateException e) {
                Toast.makeText(getActivity(), getString(R.string.map_not_available), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must stay identical to the ones in onCreate and newInstance, or the values
        // are lost when the fragment is recreated.
        outState.putParcelable("MapFragment.zip_ad", ad);
        outState.putParcelable("MapFragment.location", location);
        outState.putParcelable("MapFragment.geometry", geometry);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPrepareOptionsMenu(Menu m) {
        // Clearing before the super call removes items added by the activity or other fragments,
        // so this screen shows an empty menu.
        m.clear();
        super.onPrepareOptionsMenu(m);
    }

    public static MapFragment newInstance(Ad ad, Location location, Geometry carto) {
        MapFragment fragment = new MapFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("MapFragment.zip_ad", ad);
        bundle.putParcelable("MapFragment.location", location);
        bundle.putParcelable("MapFragment.geometry", carto);
        fragment.setArguments(bundle);
        return fragment;
    }
}
