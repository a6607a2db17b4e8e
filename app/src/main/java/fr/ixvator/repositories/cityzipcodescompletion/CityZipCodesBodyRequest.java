package fr.ixvator.repositories.cityzipcodescompletion;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import fr.ixvator.core.references.City;
import fr.ixvator.core.search.Area;

import java.util.List;

/**
 * Gson request body for the city and zip code completion call; field names on the wire come from
 * the SerializedName annotations, not from the Java names.
 */
@Deprecated
public class CityZipCodesBodyRequest {

    /**
     * Context data for the request
     */
    @SerializedName("context")
    private final ZipCodeCompletionContext mRequestContext;

    /**
     * Typed keywords by user (corresponds to the name of the city and / or the postal code)
     */
    @SerializedName("text")
    private final String mCityZipCodesKeywords;

    /**
     * Sent at the top level of the body, beside "context" and "text", not inside the context
     * object.
     */
    @SerializedName("disable_grouping")
    private final boolean mDisableGrouping;

    /**
     * Only reachable through RequestBuilder.build(), so every body is a snapshot of the builder at
     * build time.
     */
    private CityZipCodesBodyRequest(@NonNull final RequestBuilder requestBuilder) {
        // The context is copied field by field from the builder; later builder changes do not
        // reach a built request.
        mRequestContext = new ZipCodeCompletionContext(requestBuilder);
        mCityZipCodesKeywords = requestBuilder.mCityZipCodeKeywords;
        mDisableGrouping = requestBuilder.mDisableGrouping;
    }

    /**
     * Mutable builder; every field except the keywords is optional and keeps its Java default
     * (false or null) when its setter is not called.
     */
    public static class RequestBuilder {
        private boolean mDisableGrouping;
        private boolean mIsWholeFranceSearch;
        private String mRegionId;
        private String mDepartmentId;
        private boolean mIsNearRegion;
        private boolean mIsNearDepartment;
        private List<City> mCities;
        private Area mArea;
        private final String mCityZipCodeKeywords;

        public RequestBuilder(@NonNull final String cityZipCodeKeywords) {
            mCityZipCodeKeywords = cityZipCodeKeywords;
        }

        public void setDisableGrouping(final boolean disableGrouping) {
            mDisableGrouping = disableGrouping;
        }

        public void setWholeFranceSearch(final boolean wholeFranceSearch) {
            mIsWholeFranceSearch = wholeFranceSearch;
        }

        public void setRegionId(@Nullable final String regionId) {
            mRegionId = regionId;
        }

        public void setDepartmentId(@Nullable final String departmentId) {
            mDepartmentId = departmentId;
        }

        public void setIsNearRegion(final boolean isNearRegion) {
            mIsNearRegion = isNearRegion;
        }

        public void setIsNearDepartment(final boolean isNearDepartment) {
            mIsNearDepartment = isNearDepartment;
        }

        public void setCityZipCodes(@Nullable final List<City> cityZipCodes) {
            mCities = cityZipCodes;
        }

        public void setArea(@Nullable final Area area) {
            this.mArea = area;
        }

        public CityZipCodesBodyRequest build() {
            return new CityZipCodesBodyRequest(this);
        }
    }


    /**
     * Inner class, so each instance keeps a hidden reference to the outer request; Gson skips that
     * synthetic outer reference, so it does not appear in the JSON.
     */
    private class ZipCodeCompletionContext {
        /**
         * Whether to search in whole France
         */
        @SerializedName("disable_region")
        private final boolean mIsWholeFranceSearch;

        /**
         * Region ID (if search doesn't occur in whole France)
         */
        @SerializedName("region")
        private final String mRegionId;

        /**
         * Department ID (if search doesn't occur in whole France)
         */
        @SerializedName("department")
        private final String mDepartementId;

        /**
         * Whether to search also in places near selected region (if search doesn't occur in whole France)
         */
        @SerializedName("region_near")
        private final boolean mIsNearRegion;

        /**
         * Whether to search also in places near selected department (if search doesn't occur in whole France)
         */
        @SerializedName("department_near")
        private final boolean mIsNearDepartment;

        /**
         * List of previously selected cities (if any)
         */
        @SerializedName("city_zipcodes")
        private final List<City> mCities;

        /**
         * The current user area (location)
         */
        @SerializedName("area")
        private final Area mArea;

        /**
         * Lists and area are stored by reference, so mutating the caller's list after build
         * changes what is serialized.
         */
        private ZipCodeCompletionContext(@NonNull final RequestBuilder requestBuilder) {
            mIsWholeFranceSearch = requestBuilder.mIsWholeFranceSearch;
            mRegionId = requestBuilder.mRegionId;
            mDepartementId = requestBuilder.mDepartmentId;
            mIsNearRegion = requestBuilder.mIsNearRegion;
            mIsNearDepartment = requestBuilder.mIsNearDepartment;
            mCities = requestBuilder.mCities;
            mArea = requestBuilder.mArea;
        }
    }
}
