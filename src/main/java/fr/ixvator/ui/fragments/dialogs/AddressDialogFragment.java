/*
 * Shows an alert dialog where the user picks a city or zip code from live suggestions and may type
 * a street, then either hands the city to the host or geocodes the full address. One of the two
 * createNavigationBundle overloads supplies the arguments, which onCreate reads and onCreateDialog
 * uses to pre-fill the fields. Typing in the city field asks CityZipCodesCompletionRepository for
 * matches, and the results arrive through the EventBus in onGetCitiesSuccess. The positive button
 * calls locateCityZipCode, and geocode results also come back over the bus, matched by request id.
 * Outcomes go to the hosting context, held only weakly, when it implements
 * OnGeocodeFinishedListener.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.ui.LBCEditText;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.core.ad.MapMode;
import fr.ixvator.core.ad.Reverse;
import fr.ixvator.core.references.City;
import fr.ixvator.entities.carto.Geocode;
import fr.ixvator.repositories.cityzipcodescompletion.CityZipCodesCompletionRepository;
import fr.ixvator.repositories.cityzipcodescompletion.events.CityZipCodesCompletionSuccess;
import fr.ixvator.repositories.location.LocationRepository;
import fr.ixvator.repositories.location.events.GeocodeFailureEvent;
import fr.ixvator.repositories.location.events.GeocodeSuccessEvent;
import fr.ixvator.ui.adapters.CitySuggestionAdapter;
import fr.ixvator.design.legacy.autocompletetextview.LBCAutoCompleteTextViewDatabaseFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * This Dialog allows the user to enter an address (street and city / zip code) and geocode it.
 */
public class AddressDialogFragment extends BaseDialogFragment {

    public static final String TAG = "AddressDialogFragment";

    /**
     * Arguments for opening the dialog from a reverse result; onCreate reads the map mode only
     * when the reverse key is present, and onCreateDialog pre-fills the street only in PIN mode.
     */
    @NonNull
    public static Bundle createNavigationBundle(Reverse reverse, MapMode mapMode) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("fr.ixvator.bundle.reverse", reverse);
        bundle.putParcelable("fr.ixvator.bundle.map_mode", mapMode);
        return bundle;
    }

    /**
     * Arguments for opening the dialog on a known city; onCreateDialog pre-fills the city field
     * only when both values pass the StringUtils.isNullOrEmpty check.
     */
    @NonNull
    public static Bundle createNavigationBundle(@NonNull String cityName, @NonNull String cityZipCode) {
        Bundle bundle = new Bundle();
        bundle.putString("fr.ixvator.bundle.city_zipcode_string", cityZipCode);
        bundle.putString("fr.ixvator.bundle.city_name_string", cityName);
        return bundle;
    }

    /**
     * The arguments should come from one of the createNavigationBundle overloads, since onCreate
     * recognises only their keys.
     */
    @NonNull
    public static AddressDialogFragment newInstance(@NonNull Bundle navigationBundle) {
        AddressDialogFragment addressDialogFragment = new AddressDialogFragment();
        addressDialogFragment.setArguments(navigationBundle);
        return addressDialogFragment;
    }

    // UI
    private View contentView;
    @BindView(R.id.loader)
    ProgressBar mProgressBar;
    @BindView(R.id.address_dialog_city_zipcode)
    LBCAutoCompleteTextViewDatabaseFilter mCityZipcodeField;
    @BindView(R.id.address_dialog_street)
    LBCEditText mStreetEditText;

    private String mCityName;
    private String mCityZipCode;
    private Reverse mReverse;
    /**
     * Set by pre-fill or by picking a suggestion; typing alone never sets or resets it, and the
     * positive button refuses to proceed while it is null.
     */
    private City mSelectedCity;
    private MapMode mMapMode;

    /**
     * Id returned by the last geocode call; bus events carrying any other id are ignored, so
     * results meant for other requests do not close this dialog.
     */
    private String mGeocodeRequestId;

    /**
     * Weak so the dialog does not keep the host context alive; set in onAttach only when the
     * context implements the listener, and cleared in onDetach.
     */
    private WeakReference<OnGeocodeFinishedListener> mWeakRefOnGeocodeFinishedListener;

    // dependency injected
    @Inject protected LocationRepository mLocationRepository;
    @Inject protected EventBus mEventBus;
    @Inject protected CityZipCodesCompletionRepository mCityZipCodesCompletionRepository;
    /**
     * Replaced by a new adapter each time suggestions arrive, so the item click listener must read
     * through this field, not a captured reference.
     */
    private CitySuggestionAdapter locationSuggestionAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // The reverse keys win when both sets are present; a bundle with neither set leaves every
        // field null, and the dialog opens with empty fields.
        if (args != null) {
            if (args.containsKey("fr.ixvator.bundle.reverse")) {
                mReverse = args.getParcelable("fr.ixvator.bundle.reverse");
                mMapMode = args.getParcelable("fr.ixvator.bundle.map_mode");
            } else if (args.containsKey("fr.ixvator.bundle.city_zipcode_string")) {
                mCityZipCode = args.getString("fr.ixvator.bundle.city_zipcode_string");
                mCityName = args.getString("fr.ixvator.bundle.city_name_string");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because onResume can run again without a detach in between, and EventBus throws
        // when the same subscriber registers twice.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Initializes injector.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // Only a context that implements the listener receives results; otherwise every listener
        // callback below is skipped.
        if (context instanceof OnGeocodeFinishedListener) {
            mWeakRefOnGeocodeFinishedListener = new WeakReference<>((OnGeocodeFinishedListener) context);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The isRegistered check is needed because onGeocodeFailure may already have unregistered
        // this fragment.
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        mWeakRefOnGeocodeFinishedListener = null;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.address_dialog_title);
        // ButterKnife binds the annotated fields against this view, so the binding must run before
        // setDeletion and setTextWatcher touch those fields.
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_address, null);
        ButterKnife.bind(this, contentView);
        builder.setView(contentView);
        setDeletion(mStreetEditText);
        setTextWatcher();

        // Passing null still creates the button, so it can be looked up and given its own click
        // listener in the show listener below.
        builder.setPositiveButton(getActivity().getString(R.string.address_dialog_btn_positive), null);

        if (mReverse != null) {
            // Outside PIN mode, only the city field is filled from the reverse, and the street
            // stays empty.
            if (MapMode.PIN.equals(mMapMode)) {
                // A reverse whose house number is null pre-fills the street alone.
                if (mReverse.getHouseNumber() == null) {
                    mStreetEditText.setText(mReverse.getStreet());
                } else {
                    mStreetEditText.setText(String.format("%s %s", mReverse.getHouseNumber(), mReverse.getStreet()));
                }
            }
            String city = mReverse.getCity();
            String zip = mReverse.getZipCode();
            // Example: city Paris and zip 75001 give the text Paris (75001); mSelectedCity is set
            // directly, so the user can confirm without picking a suggestion.
            mCityZipcodeField.setText(String.format("%s (%s)", city, zip));
            mSelectedCity = new City(city, zip);
        } else if (!StringUtils.isNullOrEmpty(mCityZipCode) && !StringUtils.isNullOrEmpty(mCityName)) {
            mSelectedCity = new City(mCityName, mCityZipCode);
            mCityZipcodeField.setText(String.format("%s (%s)", mCityName, mCityZipCode));
        }

        AlertDialog alertDialog = builder.create();

        // the positive button listener is set once shown so the dialog stays open while geocoding
        alertDialog.setOnShowListener(dialog -> {
            // The button can only be fetched once the dialog is shown, which is why this lookup
            // sits inside the show listener.
            Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(v -> {
                if (mSelectedCity != null) {
                    // The request starts before the fields are hidden and the loader is shown,
                    // which keeps the user from editing while it runs.
                    locateCityZipCode();
                    mCityZipcodeField.setVisibility(View.GONE);
                    mStreetEditText.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.VISIBLE);
                } else {
                    // With no selected city, nothing is sent and the dialog stays open with the
                    // error on the city field.
                    mCityZipcodeField.setError(getString(R.string.ad_validation_validation_error_city_missing));
                }
            });
        });
        return alertDialog;
    }

    /**
     * Adds a clear icon at the right end of the given field, shown whenever the field holds text,
     * and empties the field when the icon is tapped. beforeTextChanged sees the old text and
     * afterTextChanged sees the new text, so the icon follows both appearing and vanishing text.
     */
    public void setDeletion(final LBCEditText editext) {
        final Drawable imgRight = ContextCompat.getDrawable(getContext(), R.drawable.ic_clear);
        // Bounds must be set because setCompoundDrawables, unlike its intrinsic-bounds variant,
        // draws each drawable at the bounds it already has.
        imgRight.setBounds(0, 0, imgRight.getIntrinsicWidth(), imgRight.getIntrinsicHeight());
        imgRight.setAlpha(138);
        editext.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() == 0) {
                    editext.setCompoundDrawables(null, null, null, null);
                } else {
                    editext.setCompoundDrawables(null, null, imgRight, null);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    editext.setCompoundDrawables(null, null, null, null);
                } else {
                    editext.setCompoundDrawables(null, null, imgRight, null);
                }
            }
        });

        editext.setDrawableClickListener(target -> {
            // 3: right drawable
            if (target == 3) {
                // Clearing the text runs the watcher above, which removes the icon again.
                editext.setText("");
                editext.requestFocus();
            }
        });
    }

    /**
     * Wires the city field: a clear icon, a suggestion request on each edit, closing the dropdown
     * on Done, and copying a picked suggestion into mSelectedCity. It ends by installing an empty
     * adapter, so the field has one before any suggestions arrive.
     */
    private void setTextWatcher() {
        final Drawable imgRight = ContextCompat.getDrawable(requireContext(), R.drawable.ic_clear);
        imgRight.setBounds(0, 0, imgRight.getMinimumWidth(), imgRight.getMinimumHeight());
        imgRight.setAlpha(138);

        mCityZipcodeField.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A length of zero here means the field was empty before this edit, so suggestions
                // left over from earlier text are dropped as typing starts again.
                if (s.length() == 0) {
                    mCityZipcodeField.setCompoundDrawables(null, null, null, null);
                    if (locationSuggestionAdapter != null) {
                        locationSuggestionAdapter.clear();
                    }
                } else {
                    mCityZipcodeField.setCompoundDrawables(null, null, imgRight, null);

                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mCityZipcodeField.setCompoundDrawables(null, null, imgRight, null);
                    // Each non-empty edit sends a request, including text set in code by pre-fill
                    // or by a picked suggestion; the matches come back through onGetCitiesSuccess,
                    // not as a return value.
                    mCityZipCodesCompletionRepository
                            .getCityZipCodesMatching(
                                    s.toString(),
                                    false,
                                    null,
                                    null,
                                    false,
                                    false,
                                    null,
                                    null,
                                    true);
                } else {
                    mCityZipcodeField.setCompoundDrawables(null, null, null, null);
                }
            }
        });

        mCityZipcodeField.setDrawableClickListener(target -> {
            // 3: right drawable
            if (target == 3) {
                mCityZipcodeField.setText("");
                mCityZipcodeField.requestFocus();
            }
        });

        mCityZipcodeField.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mCityZipcodeField.dismissDropDown();
            }
            // Returning false lets the default Done handling still run after the dropdown is
            // closed.
            return false;
        });
        mCityZipcodeField.setOnItemClickListener((adapter, v, position, rowId) -> {
            // The position indexes whichever adapter is current, since onGetCitiesSuccess swaps in
            // a new one on each result.
            mSelectedCity = locationSuggestionAdapter.getItem(position);
            if (mSelectedCity != null) {
                // Setting the label runs the text watcher, which requests suggestions again for
                // that label.
                mCityZipcodeField.setText(mSelectedCity.getLabel());
            }
        });
        locationSuggestionAdapter = new CitySuggestionAdapter(getActivity(), R.layout.cell_city_zipcode, new ArrayList<>());
        mCityZipcodeField.setAdapter(locationSuggestionAdapter);

    }

    /**
     * Takes the city name from mSelectedCity, falling back to its label when the name is empty,
     * along with its zip code. With an empty street, it passes the city to the host through
     * onShapeRequested and closes the dialog; with a street, it starts a geocode and waits for the
     * bus. mSelectedCity must be non-null, which the positive button checks.
     */
    public void locateCityZipCode() {
        if (isDetached()) {
            return;
        }
        String city = mSelectedCity.getCity();
        if (StringUtils.isNullOrEmpty(city)) {
            city = mSelectedCity.getLabel();
        }
        String zipCode = mSelectedCity.getZipCode();
        // The error appears only when both the name (after the label fallback) and the zip are
        // empty; either one alone is enough to continue.
        if (StringUtils.isNullOrEmpty(city) && StringUtils.isNullOrEmpty(zipCode)) {
            mCityZipcodeField.setError(getString(R.string.ad_validation_validation_error_city_missing));
        } else {
            String street = null;
            String inputStreet = mStreetEditText.getText().toString();
            if (!StringUtils.isNullOrEmpty(inputStreet)) {
                street = inputStreet;
            }
            if (StringUtils.isNullOrEmpty(street)) {
                if (mWeakRefOnGeocodeFinishedListener != null) {
                    OnGeocodeFinishedListener onGeocodeFinishedListener = mWeakRefOnGeocodeFinishedListener.get();
                    if (onGeocodeFinishedListener != null) {
                        onGeocodeFinishedListener.onShapeRequested(new City(city, zipCode));
                        // The dialog is dismissed here only after a live host has received the
                        // city.
                        dismiss();
                    }
                }
            } else {
                // The returned id is kept so the bus handlers below react only to this request's
                // result.
                mGeocodeRequestId = mLocationRepository.geocode(zipCode, city, street);
            }
        }
    }

    @Subscribe
    public void onGeocodeSuccess(GeocodeSuccessEvent event) {
        // Events for other request ids are ignored; for a match, the dialog closes whether or not
        // a host is there to receive the geocode.
        if (event.getRequestID().equals(mGeocodeRequestId)) {
            Geocode data = event.getGeocode();
            if (mWeakRefOnGeocodeFinishedListener != null) {
                OnGeocodeFinishedListener onGeocodeFinishedListener = mWeakRefOnGeocodeFinishedListener.get();
                if (onGeocodeFinishedListener != null) {
                    onGeocodeFinishedListener.onGeocodeSucceeded(data);
                }
            }
            dismiss();
        }
    }

    @Subscribe
    public void onGeocodeFailure(GeocodeFailureEvent event) {
        if (event.getRequestID().equals(mGeocodeRequestId)) {
            // Unregistering first stops any further bus events, suggestion results included, from
            // reaching this fragment while it closes.
            mEventBus.unregister(this);
            if (mWeakRefOnGeocodeFinishedListener != null) {
                OnGeocodeFinishedListener onGeocodeFinishedListener = mWeakRefOnGeocodeFinishedListener.get();
                if (onGeocodeFinishedListener != null) {
                    onGeocodeFinishedListener.onGeocodeFailed(event.getErrorType());
                }
            }
            dismiss();
        }
    }

    /**
     * Sets each error message on the EditText tagged with its key.
     */
    public void setError(Map<String, String> errors) {
        // Keys with no tagged view, and tagged views that are not EditText, are skipped;
        // contentView is only set in onCreateDialog, so this must run after it.
        for (Map.Entry<String, String> errMsg : errors.entrySet()) {
            View view = contentView.findViewWithTag(errMsg.getKey());
            if (view instanceof EditText) {
                ((EditText) view).setError(errMsg.getValue());
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, whether it follows a result, a shape request or the user
        // closing the dialog, so the host hears onAddressPopupClose after any of the other
        // callbacks.
        super.onDismiss(dialog);
        if (mWeakRefOnGeocodeFinishedListener != null) {
            OnGeocodeFinishedListener onGeocodeFinishedListener = mWeakRefOnGeocodeFinishedListener.get();
            if (onGeocodeFinishedListener != null) {
                onGeocodeFinishedListener.onAddressPopupClose();
            }
        }
    }

    /**
     * Called by the event bus with the city suggestions.
     */
    @Subscribe
    public void onGetCitiesSuccess(CityZipCodesCompletionSuccess event) {
        // Suggestion events are not matched to a request id, so any completion result posted while
        // this fragment is registered replaces its list.
        if (isDetached()) {
            return;
        }
        List<City> cityZipCodes = event.getCityZipCodes();
        // A fresh adapter holding the new list replaces the old one rather than updating it.
        locationSuggestionAdapter = new CitySuggestionAdapter(getContext(), R.layout.cell_city_zipcode, cityZipCodes);
        mCityZipcodeField.setAdapter(locationSuggestionAdapter);
        locationSuggestionAdapter.notifyDataSetChanged();
    }

    /**
     * Host callbacks: a confirmed city with no street ends in onShapeRequested; with a street, it
     * ends in onGeocodeSucceeded or onGeocodeFailed; onAddressPopupClose follows any dismissal.
     */
    public interface OnGeocodeFinishedListener {
        void onGeocodeSucceeded(Geocode geocode);

        void onGeocodeFailed(ErrorType errorType);

        void onAddressPopupClose();

        void onShapeRequested(City city);
    }
}
