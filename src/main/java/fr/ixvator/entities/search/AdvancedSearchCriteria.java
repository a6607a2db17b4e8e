/*
 * Holds the full ad search criteria: on top of the fields inherited from SimpleSearchCriteria it
 * adds a category, an urgent-only flag, a map of category-specific filters and a list of cities.
 * The same state feeds three outputs: Parcel transfer between Android components, URL query values
 * from the ...ForUrl helpers, and a flat string map of analytics values from getTealiumMap. When
 * the city list is empty but the location carries a zip code, the first getCities call turns that
 * zip code into one City and blanks it. clone copies the category, the filter map and each city,
 * so the copy can be edited on its own.
 */
package fr.ixvator.entities.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import fr.ixvator.entities.Category;
import fr.ixvator.entities.City;
import fr.ixvator.entities.CityQuery;
import fr.ixvator.entities.Department;
import fr.ixvator.entities.FeatureCriterion;
import fr.ixvator.entities.FieldValue;
import fr.ixvator.entities.IndexLabelPair;
import fr.ixvator.entities.Location;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.core.search.LocationScope;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.util.LBCStringUtil;
import fr.ixvator.util.city.CityQueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contract class used to send search criterias for the Search Services api
 */
public class AdvancedSearchCriteria extends SimpleSearchCriteria implements Cloneable {

    /**
     * Keeps unparcelling on this class so the extra fields are read back.
     */
    public static final Parcelable.Creator<AdvancedSearchCriteria> CREATOR = new Creator<AdvancedSearchCriteria>() {

        @Override
        public AdvancedSearchCriteria createFromParcel(Parcel source) {
            return new AdvancedSearchCriteria(source);
        }

        @Override
        public AdvancedSearchCriteria[] newArray(int size) {
            return new AdvancedSearchCriteria[size];
        }
    };

    @SerializedName("category")
    private Category category;


    @SerializedName("urgency")
    private boolean urgent;

    /**
     * Maps a filter parameter name to a stored value; a value may hold several comma-separated
     * parts.
     */
    @SerializedName("specificCriteria")
    private Map<String, String> specificCriteria;

    /**
     * Starts as an empty list, but setCities and the Parcel constructor can replace it, and
     * setCities accepts null.
     */
    @SerializedName("cities")
    private ArrayList<City> cities = new ArrayList<>();

    public AdvancedSearchCriteria() {
        super();
    }


    public AdvancedSearchCriteria(
            OldAdType adType,
            Location location,
            boolean titleOnly,
            String keywords,
            boolean companyAd,
            boolean privateAd,
            SortType sortType,
            int page,
            Category category,
            boolean urgent,
            Map<String, String> specificCriteria) {

        // The filter map is kept by reference, so later changes to the caller's map also show up
        // here.
        super(adType, location, titleOnly, keywords, companyAd, privateAd, sortType, page);
        this.category = category;
        this.urgent = urgent;
        this.specificCriteria = specificCriteria;
    }

    public AdvancedSearchCriteria(Parcel source) {
        // Reads in the order writeToParcel writes: base fields, category, urgent as a byte, a pair
        // count followed by key/value strings, then the city list.
        super(source);
        category = source.readParcelable(Category.class.getClassLoader());
        urgent = (source.readByte() == 1);

        // The map is always rebuilt, so a null map, which is written as a count of 0, comes back
        // as an empty map rather than null.
        specificCriteria = new HashMap<>();
        int N = source.readInt();
        for (int i = 0; i < N; i++) {
            String key = source.readString();
            String value = source.readString();
            specificCriteria.put(key, value);
        }

        ArrayList<City> tmp = new ArrayList<>();
        source.readList(tmp, City.class.getClassLoader());
        cities = tmp;
    }

    public Object clone() {

        AdvancedSearchCriteria searchCriteria = null;
        try {
            // On a CloneNotSupportedException the exception is printed and null is returned.
            searchCriteria = (AdvancedSearchCriteria) super.clone();
            searchCriteria.setCategory(category == null ? null : (Category) category.clone());
            searchCriteria.setUrgent(urgent);
            // A null filter map becomes an empty HashMap in the copy, and a non-null one is
            // copied, so the two maps no longer share entries.
            searchCriteria.setSpecificCriteria(specificCriteria == null ? new HashMap<String, String>() : new HashMap<String, String>(specificCriteria));

            // Null or empty cities give the copy an empty list; a null entry in the list stays
            // null in the copy.
            ArrayList<City> list = new ArrayList<>();
            if (cities != null && !cities.isEmpty()) {
                for (City obj : cities) {
                    list.add(obj != null ? (City) obj.clone() : null);
                }
            }
            searchCriteria.setCities(list);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return searchCriteria;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public Map<String, String> getSpecificCriteria() {
        return specificCriteria;
    }

    public void setSpecificCriteria(Map<String, String> specificCriteria) {
        this.specificCriteria = specificCriteria;
    }

    /**
     * Converts a location that only carries a zip code into a single City entry, and is run from
     * getCities.
     */
    private void constructCitiesForOldCriterias() {
        if (cities == null) {
            cities = new ArrayList<>();
        }

        // Returns early when cities already has entries, or when the zip code is null, empty, or
        // made only of commas and spaces, such as " , ", which strips down to an empty string.
        if (!cities.isEmpty() || getLocation() == null || getLocation().getZipCode() == null || getLocation().getZipCode().isEmpty() || getLocation().getZipCode().replaceAll(",", "").replaceAll(" ", "").equals("")) {
            return;
        }

        // CityQueryBuilder parses the zip code text into a city name and a zip code, and these
        // become the new City.
        CityQuery cityQuery = new CityQueryBuilder(getLocation().getZipCode())
                .splitNameAndZipcode()
                .build();

        cities.add(new City(cityQuery.getCityName(), cityQuery.getZipCode()));

        // Blanking the zip code makes later calls return early, so the City is added only once.
        getLocation().setZipCode("");
    }

    /**
     * Can change state: it may add a City and clear the location's zip code before returning the
     * list field itself.
     */
    public ArrayList<City> getCities() {
        constructCitiesForOldCriterias();
        return cities;
    }

    public void setCities(ArrayList<City> cities) {
        this.cities = cities;
    }

    public void clearCities() {
        // Empties the list in place and requires cities to be non-null.
        cities.clear();
    }

    /**
     * Joins the region id and an ad type with an underscore, or returns null when the location,
     * its region or adType is missing.
     */
    public String buildRegionforUrl() {
        if (location != null && location.getRegion() != null && adType != null) {
            OldAdType type = adType;
            // RENT is sent as APPLICATION and LET as OFFER, and any other type is sent as it is; a
            // region with id 12 and type LET gives "12_" followed by OFFER's value.
            if (adType == OldAdType.RENT) {
                type = OldAdType.APPLICATION;
            } else if (adType == OldAdType.LET) {
                type = OldAdType.OFFER;
            }
            return getLocation().getRegion().getId() + "_" + type.getValue();
		}

		return null;
	}

	/**
	 * @return the location scope in a String
	 */
    public String buildLocationScopeForUrl() {
        String searchScopeParam = null;

        // Requires a non-null location; a null scope, or a scope that matches none of the cases,
        // leaves the result null.
        LocationScope scope = location.getLocationScope();

        if (scope != null) {
            switch (scope) {
                case NEIGHBORING:
                    // NEIGHBORING gives "2", followed by "&dn=" and the department id when there
                    // is a department, so department "33" gives "2&dn=33".
                    Department departement = location.getDepartment();
                    if (departement != null) {
                        searchScopeParam = "2&dn=" + departement.getId();
                    } else {
                        searchScopeParam = "2";
                    }
                    break;
                case GLOBAL:
                    searchScopeParam = "3";
                    break;
                case SPECIFIC:
                    // SPECIFIC adds 100 to the department's numeric id, so "33" gives "133", or
                    // gives "1" when there is no department; a non-numeric id makes
                    // Integer.valueOf throw NumberFormatException.
                    departement = location.getDepartment();
                    if (departement != null) {
                        searchScopeParam = "" + (100 + Integer.valueOf(departement.getId()));
                    } else {
                        searchScopeParam = "1";
                    }
                    break;
            }
        }

        return searchScopeParam;
    }


    public String getAdTypeForUrl() {
        // Both flags set give "a", only private gives "p", only company gives "c", and neither
        // gives null.
        String adTypesParams = isPrivateAd() && isCompanyAd() ? "a"
                : isPrivateAd() ? "p"
                : isCompanyAd() ? "c" : null;

        return adTypesParams;
    }

    public Map<String, String> getCategorySpecificParams() {
        // Returns a new map built from the stored filters, or null when there are none; each
        // stored value must be non-null because contains is called on it.
        Map<String, String> paramsMap = null;

        if (specificCriteria != null) {
            paramsMap = new HashMap<>();
            Iterator<Map.Entry<String, String>> it = specificCriteria.entrySet().iterator();

            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();

                String value = entry.getValue();

                if (value.contains(",")) {
                    String[] values = value.split(",");
                    for (String v : values) {
                        paramsMap.put(entry.getKey(), v);
                    }
                } else {
                    paramsMap.put(entry.getKey(), value);
                }
            }

        }
        return paramsMap;
    }

    public String getCategoryForUrl() {
        return category == null ? null : category.getId();
    }

    public String getRadiusForUrl() {
        // Multiplies the inherited radius string by 1000, so "10" becomes "10000"; a null or
        // non-integer radius makes Integer.parseInt throw NumberFormatException.
        return Integer.toString(Integer.parseInt(radius) * 1000);
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(category, 0);
        dest.writeByte((byte) (urgent ? 1 : 0));

        // A null map is written as a count of 0, which the Parcel constructor reads back as an
        // empty map.
        int mapCount = specificCriteria != null ? specificCriteria.size() : 0;

        dest.writeInt(mapCount);
        if (mapCount > 0) {
            for (Map.Entry<String, String> entry : specificCriteria
                    .entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }

        // The cities go last, matching the final readList in the Parcel constructor.
        dest.writeList(cities);
    }

    @Override
    public String toString() {
        return "AdvancedSearchCriteria{" +
                "category=" + category +
                ", urgent=" + urgent +
                ", specificCriteria=" + specificCriteria +
                ", cities=" + cities +
                '}';
    }

    @Override
    public Map<String, String> getTealiumMap(ReferenceService referenceService) {
        // Extends the parent's analytics map with urgent_only, the category values, search_filters
        // and the city and zip code lists.
        Map<String, String> result = super.getTealiumMap(referenceService);

        result.put("urgent_only", urgent ? "1" : "0");

        if (category != null) {
            result.putAll(category.getTealiumMap(referenceService));
        } else {
            // With no category, Category's default values are used, so the category keys are
            // always filled in.
            result.putAll(Category.getDefaultTealiumMap());
        }

        // search_filters is added only when there are stored filters; it is a JSON object from
        // each server parameter name to a cleaned label.
        if (specificCriteria != null && (!specificCriteria.isEmpty())) {
            JSONObject jsonObject = new JSONObject();
            // The reference service lists the feature criteria for this search, and only their
            // fields appear in the JSON, so stored filters that none of them name are left out.
            List<FeatureCriterion> featureCriterias = referenceService.listFeatureCriterion(this);
            for (FeatureCriterion featureCriterion : featureCriterias) {

                for (FieldValue fieldValue : featureCriterion.getFieldValues()) {
                    String currentParamName = fieldValue.getParamServer();
                    // The text "null" is used when no value is stored for the field, or when no
                    // listed index matches the stored value.
                    String value = "null";
                    if (specificCriteria.get(currentParamName) != null) {
                        String index = specificCriteria.get(currentParamName);

                        if (fieldValue.getValues() != null) {
                            for (IndexLabelPair indexLabelPair : fieldValue.getValues()) {
                                if (indexLabelPair.getIndex().equals(index)) {
                                    value = LBCStringUtil.cleanStringForTealium(indexLabelPair.getLabel());
                                    break;
                                }
                            }
                        } else {
                            // A field without a value list reports the stored value itself,
                            // cleaned.
                            value = LBCStringUtil.cleanStringForTealium(index);
                        }
                    }
                    // A JSONException here only drops that one field.
                    try {
                        jsonObject.put(currentParamName, value);
                    } catch (JSONException e) {
                        // ignored
                    }
                }
            }

            result.put("search_filters", jsonObject.toString());
        }

        // Builds city and cp in step as bracketed, comma-joined lists, so two cities give "[a,b]"
        // and "[z1,z2]", and no cities give "[]" for both; cities must be non-null and hold no
        // null entries.
        StringBuilder builderCities = new StringBuilder();
        StringBuilder builderZipcodes = new StringBuilder();
        builderCities.append("[");
        builderZipcodes.append("[");
        for (int i = 0; i < cities.size(); i++) {
            City city = cities.get(i);
            builderCities.append(LBCStringUtil.cleanStringForTealium(city.getLabel()));
            builderZipcodes.append(city.getZipCode());
            if (i < cities.size() - 1) {
                builderCities.append(",");
                builderZipcodes.append(",");
            }
        }
        builderCities.append("]");
        builderZipcodes.append("]");
        result.put("city", builderCities.toString());
        result.put("cp", builderZipcodes.toString());

        return result;
    }
}
