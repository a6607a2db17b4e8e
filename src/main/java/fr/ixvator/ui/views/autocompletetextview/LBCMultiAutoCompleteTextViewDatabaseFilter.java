/*
 * A token input for choosing cities, where each chosen City is shown as a CartridgeView built from
 * its label and zip code. On every change the watcher asks the fragment listener to clear its
 * adapter. It then queries the location service with the last entry or, when that entry is empty,
 * asks the user service for saved cities. The setters supply the services, fragment and location
 * that the watcher reads.
 */
package fr.ixvator.ui.views.autocompletetextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.MultiAutoCompleteTextView;

import fr.ixvator.R;
import fr.ixvator.entities.City;
import fr.ixvator.entities.Location;
import fr.ixvator.services.LocationService;
import fr.ixvator.services.UserService;
import fr.ixvator.ui.fragments.AdvancedSearchFragment;
import fr.ixvator.ui.fragments.listeners.CartridgeListener;
import fr.ixvator.ui.fragments.listeners.MultiCPListener;
import fr.ixvator.ui.views.CartridgeView;
import fr.ixvator.ui.views.TokenAutoComplete;

import java.util.List;

public class LBCMultiAutoCompleteTextViewDatabaseFilter extends TokenAutoComplete {

    private Location location;
    private LocationService locationService;
    private UserService userService;
    private MultiCPListener multiCPListener;
    private AdvancedSearchFragment advancedSearchFragment;

    public LBCMultiAutoCompleteTextViewDatabaseFilter(Context context) {
        super(context);
        init();
    }

    private void init() {
        setHint(R.string.ads_criteria_select_city);
        setThreshold(1);
        setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setBackgroundColor(getResources().getColor(android.R.color.transparent));
        setTag("zipcode");
        addTextChangedListener(new MultiCitiesTextWatcher());
        // Delete is handled on key down; returning true for the key-up event consumes the release.
        setOnKeyListener(new OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        return true;
                    }

                    String text = getText().toString().replaceAll(",", "");
                    text = text.replaceAll(" ", "");

                    // Only text made of commas and spaces goes to removePreviousCartridge; any
                    // other text gets the default delete.
                    boolean shouldBeTant = text.equals("");
                    if (shouldBeTant) {
                        return removePreviousCartridge();
                    }

                }
                return false;
            }
        });

    }

    /**
     * Deletes from just after the last comma before the cursor up to the cursor, makes sure the
     * text ends with a space, and returns true to consume the key. For ",  " with the cursor at
     * the end, the comma is at index 0, characters 1 to 3 are deleted leaving ",", and a space is
     * appended to give ", ". Empty or all-space text returns false so the default delete runs.
     */
    private boolean removePreviousCartridge() {

        if (!getText().toString().replace(" ", "").equals("")) {
            String textToCursor = getText().toString().substring(0, getSelectionStart());
            int lastIndexSeparator = textToCursor.lastIndexOf(",");
            if (lastIndexSeparator != -1) {
                getText().delete(lastIndexSeparator + 1, getSelectionStart());
            }
            if (getText().length() > 0) {
                if (!String.valueOf(getText().charAt(getText().length() - 1)).equals(" ")) {
                    getText().append(" ");
                }
            }
            return true;
        }
        return false;
    }

    @Override
    protected View getViewForObject(Object object) {
        // Only City objects may be added as tokens; anything else fails this cast.
        City city = ((City) object);
        return new CartridgeView(getContext(), city.getLabel(), city.getZipCode());
    }

    /**
     * The fragment serves both as the MultiCPListener and as the listener registered with the
     * services. Once both services are set, afterTextChanged calls the listener, so this must be
     * set before text changes.
     */
    public void setListener(AdvancedSearchFragment context) {
        this.advancedSearchFragment = context;
        multiCPListener = context;
    }

    public void setLocationService(LocationService locationService) {
        this.locationService = locationService;
    }

    public void setUserService(UserService userService) {
        this.userService = userService;
    }

    public void setAdvancedSearchCriteriaLocation(Location location) {
        this.location = location;
    }

    public void setCartridgeListener(CartridgeListener tokenListener) {
        super.setTokenListener(tokenListener);
    }

    public MultiAutoCompleteTextView getView() {
        return this;
    }

    public void addAll(List<City> cities) {
        for (City city : cities) {
            addCartridge(city);
        }
    }

    public void removeAll() {
        for (Object object : this.getObjects()) {
            removeObject(object);
        }
    }

    public int getNumberOfCartridge() {
        return this.getObjects().size();
    }

    /**
     * Removes the first occurrence of the trimmed last entry. When that entry is blank, indexOf
     * returns 0 and an empty range is replaced, so nothing changes.
     */
    public void removeNonCartridgeEntry() {
        String text = getText().toString();
        int start = text.indexOf(getLastEntry().trim());
        getText().replace(start, start + getLastEntry().trim().length(), "");
    }

    //------------------------------------------------------------------
    //      INNER CLASS
    //------------------------------------------------------------------

    public class MultiCitiesTextWatcher extends TokenAutoComplete.TokenTextWatcher {

        public MultiCitiesTextWatcher() {
            super();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            super.beforeTextChanged(s, start, count, after);
            if (multiCPListener != null) {
                multiCPListener.onAdapterShouldBeCleaned(s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Lookups run only when both services are injected. On each change the fragment is
            // registered for the result type before the request is sent.
            if ((locationService != null) && (userService != null)) {
                String searchText = getLastEntry();
                // A non-empty last entry searches cities by that text, while an empty one lists
                // saved cities. Both are filtered by the criteria location and by the cities the
                // listener wants excluded.
                if (searchText.length() > 0) {
                    locationService.registerListener(LocationService.CitiesRetrievalListener.class, advancedSearchFragment);
                    locationService.getCities(searchText, location, multiCPListener.onExcludedCityRequired());
                } else {
                    userService.registerListener(LocationService.SavedCitiesRetrievalListener.class, advancedSearchFragment);
                    userService.listSavedCities(location, multiCPListener.onExcludedCityRequired());
                }
            }
        }
    }
}
