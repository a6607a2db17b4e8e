/*
 * Holds a named advanced search. It adds only a name, which is written last in its parcel, after
 * everything AdvancedSearchCriteria writes. It can be built from every field directly, or from an
 * existing AdvancedSearchCriteria plus a title. The second form takes the source's category,
 * filter map and city list by reference rather than copying them.
 */
package fr.ixvator.entities.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import fr.ixvator.entities.Category;
import fr.ixvator.entities.Location;
import fr.ixvator.core.references.OldAdType;

import java.util.Map;

public class SavedSearchCriteria extends AdvancedSearchCriteria {

    /**
     * Without its own CREATOR, the inherited one would rebuild an AdvancedSearchCriteria and leave
     * the name unread.
     */
    public static final Parcelable.Creator<SavedSearchCriteria> CREATOR = new Parcelable.Creator<SavedSearchCriteria>() {

        @Override
        public SavedSearchCriteria createFromParcel(Parcel source) {
            return new SavedSearchCriteria(source);
        }

        @Override
        public SavedSearchCriteria[] newArray(int size) {
            return new SavedSearchCriteria[size];
        }
    };

    @SerializedName("name")
    private String name;

    public SavedSearchCriteria(
            OldAdType adType,
            Location location,
            boolean titleOnly,
            String keywords,
            boolean companyAd,
            boolean privateAd,
            SortType sortType,
            int page,
            String name,
            Category category,
            boolean urgent,
            Map<String, String> specificCriteria) {

        super(adType, location, titleOnly, keywords, companyAd, privateAd, sortType, page, category, urgent, specificCriteria);
        this.name = name;
    }

    public SavedSearchCriteria(AdvancedSearchCriteria advancedSearchCriteria, String title) {

        // The superclass constructor takes only these fields, so cities, LatLng and radius are
        // copied afterwards through setters.
        super(
                advancedSearchCriteria.getAdType(),
                advancedSearchCriteria.getLocation(),
                advancedSearchCriteria.isTitleOnly(),
                advancedSearchCriteria.getKeywords(),
                advancedSearchCriteria.isCompanyAd(),
                advancedSearchCriteria.isPrivateAd(),
                advancedSearchCriteria.getSortType(),
                advancedSearchCriteria.getPage(),
                advancedSearchCriteria.getCategory(),
                advancedSearchCriteria.isUrgent(),
                advancedSearchCriteria.getSpecificCriteria());

        name = title;
        // Calling getCities on the source runs its zip code conversion first, which can add a City
        // and blank the source location's zip code.
        setCities(advancedSearchCriteria.getCities());
        setLatLng(advancedSearchCriteria.getLatLng());
        setRadius(advancedSearchCriteria.getRadius());
    }


    public SavedSearchCriteria(Parcel source) {
        super(source);
        // The name is read last, after all AdvancedSearchCriteria fields, mirroring writeToParcel.
        name = source.readString();
    }


    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after the super call so the layout matches the Parcel constructor.
        dest.writeString(name);
    }

}
