/*
 * Set of search filter values, all plain strings except one SortingType, that Listing copies into
 * its own snapshot. Fields can be assigned directly or by name through genset, which uses
 * reflection. isEmpty tests whether every value is blank. Both Listing.StaticListingFilter and
 * isEmpty list the fields by hand, so a new field must be added in both places.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.oblera.spt.tracking.sdk.log.SPTLog;

import java.lang.reflect.Field;

@SuppressWarnings({"PMD.UnusedPrivateField", "PMD.SingularField"})
public class ListingFilter {

    // ------------------------------------------------------------------------
    // Enums
    // ------------------------------------------------------------------------
    public enum SortingType {
        /**
         * Gson writes these constant names. toString returns the label.
         */
        ACCEPT("Relevance"),
        CONFIRM("PublishedTime"),
        PULSE("Other");

        private String type;

        SortingType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return this.type;
        }
    }

    // ------------------------------------------------------------------------
    // Fields listed in alphabetical order
    // ------------------------------------------------------------------------
    public String adType;
    public String carTaxCategory;
    public String contractLength;
    public String contractType;
    public String currency;
    public String education;
    public String experience;
    public String facility;
    public String floor;
    public String fuelType;
    public String industry;
    public String jobSector;
    public String locality;
    public String maxLandSurface;
    public String maxMileage;
    public String maxPrice;
    public String maxRooms;
    public String maxSurface;
    public String maxTotalPrice;
    public String maxYear;
    public String minLandSurface;
    public String minMileage;
    public String minPrice;
    public String minRooms;
    public String minSurface;
    public String minTotalPrice;
    public String minYear;
    public String newOrUsed;
    public String numResults;
    public String occupationalCategory;
    public String ownershipType;
    public String postalCode;
    public String propertyType;
    public String publishedTime;
    public String query;
    public String region;
    // The only field that is not a String. genset cannot assign it: the cast to String passes, but
    // Field.set rejects a String for this type, and the exception is caught.
    public SortingType sorting;
    public String transmission;
    public String viewingDate;
    public String workTime;


    // ------------------------------------------------------------------------
    // Public methods
    // ------------------------------------------------------------------------
    public void genset(String filterName, Object filterValue) {
        try {
            // Sets the field with the given name via reflection; only String values are accepted
            final Field field = getClass().getDeclaredField(filterName);
            field.setAccessible(true);
            // genset("region", "north") assigns region. genset("maxPrice", 5000) throws
            // ClassCastException at the cast and leaves maxPrice unchanged. A misspelt name throws
            // NoSuchFieldException, and a null filterValue passes the cast and sets the field to
            // null.
            field.set(this, (String) filterValue);
        } catch (Exception e) {
            // Every failure reaches this block with the same message, and the method returns
            // normally without telling the caller. The tag passed is Listing's simple name, not
            // this class's.
            SPTLog.d(Listing.class.getSimpleName(), "Field not found: " + filterName);
        }
    }

    // True only when every String field equals the empty string and sorting is unset; a null
    // String field counts as not empty.
    public boolean isEmpty() {
        // "".equals(field) makes a null field give false instead of throwing. This chain must name
        // every String field, because a field left out is never checked.
        return "".equals(this.adType) &&
            "".equals(this.carTaxCategory) &&
            "".equals(this.contractLength) &&
            "".equals(this.contractType) &&
            "".equals(this.currency) &&
            "".equals(this.education) &&
            "".equals(this.experience) &&
            "".equals(this.facility) &&
            "".equals(this.floor) &&
            "".equals(this.fuelType) &&
            "".equals(this.industry) &&
            "".equals(this.jobSector) &&
            "".equals(this.locality) &&
            "".equals(this.maxLandSurface) &&
            "".equals(this.maxMileage) &&
            "".equals(this.maxPrice) &&
            "".equals(this.maxRooms) &&
            "".equals(this.maxSurface) &&
            "".equals(this.maxTotalPrice) &&
            "".equals(this.maxYear) &&
            "".equals(this.minLandSurface) &&
            "".equals(this.minMileage) &&
            "".equals(this.minPrice) &&
            "".equals(this.minRooms) &&
            "".equals(this.minSurface) &&
            "".equals(this.minTotalPrice) &&
            "".equals(this.minYear) &&
            "".equals(this.newOrUsed) &&
            "".equals(this.numResults) &&
            "".equals(this.occupationalCategory) &&
            "".equals(this.ownershipType) &&
            "".equals(this.postalCode) &&
            "".equals(this.propertyType) &&
            "".equals(this.publishedTime) &&
            "".equals(this.query) &&
            "".equals(this.region) &&
            "".equals(this.transmission) &&
            "".equals(this.viewingDate) &&
            "".equals(this.workTime) &&
            this.sorting == null;
    }
}
