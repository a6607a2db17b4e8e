/*
 * Lets the user pick a point on a map and returns it to the calling screen as the activity result.
 * onCreate gets the presenter and prediction use case from the object locator, wires the views and
 * connects a GoogleApiClient; onConnected then requests the map, and onMapReady hooks camera
 * listeners and centres on the device's last location. Each time the camera stops, its target is
 * reverse-geocoded through the presenter, which calls back showLocationInfo or
 * showLocationInfoError to fill name and address. Picking a suggestion fetches that place and
 * moves the camera, and the send button hands name, address and camera target to the presenter,
 * whose sendLocation finishes with the result. The bottom sheet, search field and suggestion list
 * are looked up only in portrait.
 */
package com.oblera.domain.messaging.ui.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.oblera.domain.messaging.model.LocationAddress;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.view.KeyboardAwareRelativeLayout;
import com.oblera.domain.messaging.ui.location.model.LocationAutocomplete;
import com.oblera.domain.messaging.ui.presenters.LocationPresenter;
import com.oblera.domain.messaging.ui.utils.ScreenUtilsKt;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import timber.log.Timber;

public class LocationActivity extends AppCompatActivity implements LocationPresenter.Ui, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationAutocompleteAdapter.OnLocationAutocompleteItemClick {

    private KeyboardAwareRelativeLayout rootView;

    /**
     * Camera target saved each time the camera goes idle, and used for geocoding, suggestion
     * bounds and the coordinate fallback text; null until the first idle.
     */
    private LatLng currentLatLngPosition;

    private static final int BUBBLE_ANIMATION_DOWN_DELAY = 200;

    static {
        // Runs once when the class loads, before any instance inflates its layout, so vector
        // drawables can be loaded through AppCompatResources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Matched in onRequestPermissionsResult to tell this screen's location request apart from
     * others.
     */
    private static final int LOCATION_REQUEST_CODE = 303;

    private static final int CAMERA_ZOOM_LEVEL = 15;

    /**
     * Half-width of the square that biases suggestions: a target at (40.0, -3.0) gives bounds from
     * (39.0, -4.0) to (41.0, -2.0).
     */
    private static final double LOCATION_RADIUS_DEGREES = 1.0;

    /**
     * Top map padding in dp, converted to pixels in getDeviceLocation.
     */
    private static final int CURRENT_LOCATION_TOP_MARGIN_IN_DP = 100;

    private static final int CURRENT_LOCATION_BUTTON_MARGIN = 30;

    private static final int ANIMATION_DURATION_IN_MILLISECONDS = 200;

    private static final int ANIMATION_Y_TRANSLATION = -100;

    /**
     * Index into getCompoundDrawables(), which returns left, top, right, bottom, so 2 is the
     * right-hand icon.
     */
    private static final int DRAWABLE_RIGHT = 2;

    private ImageView mapCustomMarker;
    private TextView markerBubbleTitle;
    private LinearLayout linearLayoutBubble;
    private LinearLayout autocompleteLayoutContent;
    private EditText autocompleteEditText;
    private RecyclerView autocompleteRecyclerView;
    private GoogleMap googleMap;
    private GoogleApiClient googleApiClient;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Values the send button passes on; set by showLocationInfo and cleared to null by
     * showLocationInfoError.
     */
    private String name;
    private String address;
    /**
     * Name of the last picked suggestion, used once by showLocationInfo in place of the geocoded
     * short address.
     */
    private String placeName;
    /**
     * Null when permission is missing or no last location is available.
     */
    private Location lastKnownLocation;
    private LocationPresenter locationPresenter;
    private LocationAutocompleteAdapter autocompleteAdapter;
    private GetLocationAutocompletePredictions getLocationAutocompletePredictions;
    private Geocoder geocoder;
    private View mapView;

    /**
     * The presenter and prediction use case must exist before initUiComponents, because the
     * adapter is built with the use case there; the client is started last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mc_location_activity);

        MessagingUIObjectLocator objectLocator = MessagingUI.INSTANCE.getObjectLocator();
        locationPresenter = objectLocator.provideLocationPresenter(this);
        getLocationAutocompletePredictions = objectLocator.provideGetLocationAutocompletePredictions();
        geocoder = new Geocoder(this);

        initUiComponents();
        initKeyBoardListener();
        buildGoogleApiClient();
    }

    /**
     * In landscape the bottom-sheet fields stay null, so later code checks orientation or null
     * before touching them.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initUiComponents() {
        rootView = findViewById(R.id.mc_root_view_location);
        ImageView closeButton = findViewById(R.id.mc_location_close);
        mapCustomMarker = findViewById(R.id.mc_location_marker);
        linearLayoutBubble = findViewById(R.id.mc_linear_layout_bubble);
        Button sendLocationButton = findViewById(R.id.mc_send_location_button);
        markerBubbleTitle = findViewById(R.id.mc_location_marker_title);
        if (ScreenUtilsKt.isPortrait(LocationActivity.this)) {
            FrameLayout containerBottomSheet = findViewById(R.id.mc_container_bottom_sheet);
            bottomSheetBehavior = BottomSheetBehavior.from(containerBottomSheet);
            autocompleteEditText = findViewById(R.id.mc_autocomplete_edit_text);
            autocompleteEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(LocationActivity.this, R.drawable.ic_close_grey_24dp), null);
            // Clears the search text when the finger lifts over the right icon: the raw X is
            // compared with the field's right edge minus the icon width, so with a right edge of
            // 1000 and a 48-pixel icon, any lift at X 952 or more clears it.
            autocompleteEditText.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (MessagingExtensionsKt.isNotNull(autocompleteEditText.getCompoundDrawables()[DRAWABLE_RIGHT])) {
                        if (event.getRawX() >= (autocompleteEditText.getRight() - autocompleteEditText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                            autocompleteEditText.setText("");
                            autocompleteEditText.setFocusableInTouchMode(true);
                            autocompleteEditText.requestFocus();
                            ScreenUtilsKt.showKeyboard(LocationActivity.this, autocompleteRecyclerView);
                            // Returning true consumes the tap so the field does not handle it too;
                            // any other touch returns false and gets the normal handling.
                            return true;
                        }
                    }
                }
                return false;
            });
            LinearLayout useMyCurrentLocation = findViewById(R.id.mc_use_my_current_location);
            autocompleteLayoutContent = findViewById(R.id.mc_autocomplete_layout_content);
            autocompleteRecyclerView = findViewById(R.id.mc_autocomplete_recycler_view);
            // The peek height depends on the content's measured size, which is known only after
            // layout; the listener removes itself first so it runs once, using the older method
            // name below API 16.
            autocompleteLayoutContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        autocompleteLayoutContent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        autocompleteLayoutContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    bottomSheetBehavior.setPeekHeight(autocompleteLayoutContent.getMeasuredHeight());
                }
            });
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Collapsing the sheet also dismisses the keyboard.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        ScreenUtilsKt.hideKeyboard(LocationActivity.this);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
            autocompleteEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each change asks the adapter for new predictions; the filter does the lookup
                    // off the main thread and then updates the list.
                    autocompleteAdapter.getFilter().filter(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The clear icon is shown only when there is text; a resource id of 0 means no
                    // drawable.
                    int right = autocompleteEditText.getText().toString().isEmpty() ? 0 : R.drawable.ic_close_grey_24dp;
                    autocompleteEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mc_search_autocomplete_icon_selector, 0, right, 0);
                }
            });
            // Built with no bounds and no filter; bounds are set on each camera idle and the
            // client once it connects.
            autocompleteAdapter = new LocationAutocompleteAdapter(null, null,
                    this, getLocationAutocompletePredictions);
            useMyCurrentLocation.setOnClickListener(v -> {
                // When permission is missing, it is requested and the location is read straight
                // away. That read finds no location until permission is granted, so the location
                // is read again when the permission result arrives.
                if (ContextCompat.checkSelfPermission(this,
                        android.Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{
                                    android.Manifest.permission.ACCESS_FINE_LOCATION},
                            LOCATION_REQUEST_CODE);
                    updateLocationUI();
                    getDeviceLocation();
                }
                // With a location and a map, the camera moves there and the sheet collapses, which
                // also hides the keyboard.
                if (this.lastKnownLocation != null && googleMap != null) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(this.lastKnownLocation.getLatitude(),
                            this.lastKnownLocation.getLongitude()), CAMERA_ZOOM_LEVEL));
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            });
        }
        closeButton.setOnClickListener(v -> finish());
        // Ignored until the map is ready; the position sent is the camera target at the moment of
        // the tap, with whatever name and address the last geocoding left.
        sendLocationButton.setOnClickListener(v -> {
            if (googleMap != null) {
                locationPresenter.createLocation(name, address, googleMap.getCameraPosition().target);
            }
        });
    }

    private void initKeyBoardListener() {
        // The keyboard opening expands the sheet and closing it collapses it; in landscape there
        // is no sheet, so nothing happens.
        rootView.setListener(keyboardVisible -> {
            if (MessagingExtensionsKt.isNotNull(bottomSheetBehavior)) {
                if (!keyboardVisible) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
    }

    /**
     * Builds a GoogleApiClient with the location services and Places APIs and connects it.
     */
    protected synchronized void buildGoogleApiClient() {
        // enableAutoManage ties the client to this activity's lifecycle and sends failures to
        // onConnectionFailed; onConnected continues the setup.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this,
                        this)
                .addConnectionCallbacks(this)
                .addApi(LocationServices.API)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .build();
        googleApiClient.connect();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Reached only after onConnected requested the map, so the client is already connected
        // when the last location is read below.
        this.googleMap = map;
        setLocationButtonPosition();
        if (ScreenUtilsKt.isPortrait(LocationActivity.this)) {
            autocompleteRecyclerView.setAdapter(autocompleteAdapter);
        }
        // Movement lifts the marker and hides the bubble; when the camera stops they drop back,
        // the new target is geocoded and the suggestion bounds are recentred on it.
        googleMap.setOnCameraMoveStartedListener(reason -> markerAndBubbleAnimationUp());
        googleMap.setOnCameraIdleListener(() -> {
            markerAndBubbleAnimationDown();
            showLocationInfoInBubble();
            updateAutocompleteLatLngBounds();
        });
        updateLocationUI();
        getDeviceLocation();
    }

    /**
     * The map's own location button is shown only in landscape, where the sheet's current-location
     * row does not exist; without permission the stored location is dropped so no stale position
     * is reused.
     */
    private void updateLocationUI() {
        if (googleMap == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            this.googleMap.setMyLocationEnabled(true);
            if (ScreenUtilsKt.isPortrait(LocationActivity.this)) {
                this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            } else {
                this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            }
        } else {
            this.googleMap.setMyLocationEnabled(false);
            lastKnownLocation = null;
        }
    }

    private void getDeviceLocation() {
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // Can still yield null when no last location is available.
            this.lastKnownLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        }
        if (googleMap != null) {
            // Padding is applied whether or not a location was found, which moves the map's
            // controls and camera centre down by 100 dp.
            googleMap.setPadding(0, ScreenUtilsKt.convertDpToPixels(this, new Float(CURRENT_LOCATION_TOP_MARGIN_IN_DP)), 0, 0);
        }

        if (this.lastKnownLocation != null && googleMap != null) {
            this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(this.lastKnownLocation.getLatitude(),
                    this.lastKnownLocation.getLongitude()), CAMERA_ZOOM_LEVEL));
        }
    }

    /**
     * Uses mapView from onConnected, which is set before the map is requested, so it is present by
     * onMapReady; locationButton is moved to the parent's bottom with 30-pixel right and bottom
     * margins, since setMargins takes pixels.
     */
    private void setLocationButtonPosition() {
        if (mapView != null &&
                mapView.findViewById(Integer.parseInt("1")) != null) {
            View locationButton = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();

            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            rlp.setMargins(0, 0, CURRENT_LOCATION_BUTTON_MARGIN, CURRENT_LOCATION_BUTTON_MARGIN);
        }
    }

    /**
     * The bubble rises 100 pixels and fades out at once, and the marker rises with it while the
     * map moves.
     */
    private void markerAndBubbleAnimationUp() {
        linearLayoutBubble.animate().translationY(ANIMATION_Y_TRANSLATION)
                .setDuration(ANIMATION_DURATION_IN_MILLISECONDS)
                .setStartDelay(0)
                .alpha(0);
        mapCustomMarker.animate().translationY(ANIMATION_Y_TRANSLATION)
                .setDuration(ANIMATION_DURATION_IN_MILLISECONDS);
    }

    /**
     * The bubble is made visible but transparent first, then drops back and fades in after a 200
     * ms delay, so the marker lands before the text appears.
     */
    private void markerAndBubbleAnimationDown() {
        linearLayoutBubble.setVisibility(View.VISIBLE);
        linearLayoutBubble.setAlpha(0);
        linearLayoutBubble.animate().translationY(0f)
                .setDuration(ANIMATION_DURATION_IN_MILLISECONDS)
                .setStartDelay(BUBBLE_ANIMATION_DOWN_DELAY)
                .alpha(1f);
        mapCustomMarker.animate().translationY(0f)
                .setDuration(ANIMATION_DURATION_IN_MILLISECONDS);
    }

    /**
     * The camera move ends in an idle event, which geocodes the new target; showLocationInfo then
     * shows placeName instead of the geocoded short address.
     */
    private void updateLocationPosition(Place place) {
        placeName = (String) place.getName();
        address = (String) place.getAddress();
        if (MessagingExtensionsKt.isNotNull(bottomSheetBehavior)) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), CAMERA_ZOOM_LEVEL));
        autocompleteEditText.setText(placeName);
    }

    private void showLocationInfoInBubble() {
        if (googleMap != null) {
            currentLatLngPosition = googleMap.getCameraPosition().target;
            getGeocoderAddress();
        }
    }

    private void updateAutocompleteLatLngBounds() {
        if (ScreenUtilsKt.isPortrait(LocationActivity.this) && currentLatLngPosition != null) {
            autocompleteAdapter.setLatLngBounds(latLngBoundsForCurrentLocation(currentLatLngPosition, LOCATION_RADIUS_DEGREES));
        }
    }

    /**
     * Builds a square of the given half-width in degrees around the point by including its
     * north-east and south-west corners.
     */
    private LatLngBounds latLngBoundsForCurrentLocation(LatLng currentLocation, double radiusInDegrees) {

        LatLng northEast = new LatLng(currentLocation.latitude + radiusInDegrees, currentLocation.longitude + radiusInDegrees);
        LatLng southWest = new LatLng(currentLocation.latitude - radiusInDegrees, currentLocation.longitude - radiusInDegrees);
        return LatLngBounds.builder().include(northEast).include(southWest).build();
    }

    private void getGeocoderAddress() {
        // Skips the point (0, 0) only; a point with either coordinate nonzero, such as (0, 10), is
        // still geocoded.
        if (geocoder != null && (currentLatLngPosition.latitude != 0 || currentLatLngPosition.longitude != 0)) {
            locationPresenter.formatAndShowAddress(geocoder, currentLatLngPosition.latitude, currentLatLngPosition.longitude);
        }
    }

    @Override
    public void showLocationInfo(LocationAddress locationAddress) {
        // A name from a picked suggestion wins once and is then cleared, so later camera moves
        // show geocoded names again.
        name = locationAddress.getShortAddress();
        address = locationAddress.getFormattedAddress();
        if (placeName != null) {
            name = placeName;
            placeName = null;
        }
        markerBubbleTitle.setText(name);
        if (ScreenUtilsKt.isPortrait(LocationActivity.this)) {
            autocompleteEditText.setText(name);
        }
    }

    @Override
    public void showLocationInfoError(Throwable error) {
        Timber.e(error, "showLocationInfoError() ");
        if (currentLatLngPosition != null) {
            markerBubbleTitle.setText(getString(R.string.mc_location_coordinates, currentLatLngPosition.latitude, currentLatLngPosition.longitude));
        }
        name = null;
        address = null;
    }

    @Override
    public void sendLocation(@NonNull com.oblera.domain.messaging.ui.location.model.Location location) {
        // The caller reads the chosen location from the result under the key LOCATION_DATA.
        Intent intent = new Intent();
        Bundle b = new Bundle();
        b.putParcelable("LOCATION_DATA", location);
        intent.putExtras(b);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void sendLocationError() {
        Snackbar.make(rootView, R.string.mc_location_send_location_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // The map is requested only after the client connects, so onMapReady can read the last
        // location; the fragment's view is kept for setLocationButtonPosition.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mc_location_map_fragment);
        mapView = mapFragment.getView();
        mapFragment.getMapAsync(this);
        if (ScreenUtilsKt.isPortrait(LocationActivity.this)) {
            autocompleteAdapter.setGoogleApiClient(googleApiClient);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Logs the error code and shows it to the user in a long toast.
        String errorMsg = "Google Places API connection failed with error code:" + connectionResult.getErrorCode();

        Timber.e("Google Places API connection failed with error code: %s", connectionResult.getErrorCode());
        Toast.makeText(this,
                errorMsg,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onConnectionSuspended(int i) {
        if (ScreenUtilsKt.isPortrait(LocationActivity.this)) {
            // While suspended, the adapter holds no client, so predictions are requested with
            // null.
            autocompleteAdapter.setGoogleApiClient(null);
        }
        Timber.e("Google Places API connection suspended.");
    }

    @Override
    public void showLocationAutocompleteItemInMap(LocationAutocomplete item) {
        // The place details arrive later in updatePlaceDetailsCallback; the sheet collapses
        // straight away without waiting for them.
        PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi
                .getPlaceById(googleApiClient, item.getPlaceId().toString());
        placeResult.setResultCallback(updatePlaceDetailsCallback);
        if (MessagingExtensionsKt.isNotNull(bottomSheetBehavior)) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Releases the buffer on both paths; on failure the camera and text stay as they were.
     */
    private ResultCallback<PlaceBuffer> updatePlaceDetailsCallback = places -> {
        Place place;
        if (!places.getStatus().isSuccess()) {
            Timber.e("Place query did not complete. Error: %s", places.getStatus().toString());
            places.release();
            return;
        } else {
            // Only the first place in the buffer is used. It is copied before the buffer is
            // released.
            place = places.get(0).freeze();
            places.release();
        }
        updateLocationPosition(place);
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for both grant and denial: a denial clears the stored location, and a grant reads
        // it and moves the camera.
        if (requestCode == LOCATION_REQUEST_CODE) {
            updateLocationUI();
            getDeviceLocation();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded sheet; only a second back, or a screen without a sheet,
        // closes the activity.
        if (MessagingExtensionsKt.isNotNull(bottomSheetBehavior) && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

}
