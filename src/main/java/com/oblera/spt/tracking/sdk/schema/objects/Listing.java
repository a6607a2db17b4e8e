/*
 * Content that holds a list of items and a snapshot of a ListingFilter. Callers add items one at a
 * time with addItem, which creates the list on first use. They copy filters in with importFilters,
 * which wraps them in StaticListingFilter; because every copied value is a String or an enum,
 * reassigning fields on the caller's filter afterwards does not reach this listing. hasItems and
 * hasFilters report whether either part has anything in it.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"PMD.UnusedPrivateField", "PMD.SingularField"})
public class Listing<T extends SchemaObject> extends Content {

    // ------------------------------------------------------------------------
    // Inner classes
    // ------------------------------------------------------------------------
    public static class StaticListingFilter extends ListingFilter {
        /**
         * Copies each field declared in ListingFilter by hand, so a field added there must also be
         * added here or it will be missing from every listing. A null original throws
         * NullPointerException at the first read.
         */
        public StaticListingFilter(ListingFilter original) {
            this.adType = original.adType;
            this.carTaxCategory = original.carTaxCategory;
            this.contractLength = original.contractLength;
            this.contractType = original.contractType;
            this.currency = original.currency;
            this.education = original.education;
            this.experience = original.experience;
            this.facility = original.facility;
            this.floor = original.floor;
            this.fuelType = original.fuelType;
            this.industry = original.industry;
            this.jobSector = original.jobSector;
            this.locality = original.locality;
            this.maxLandSurface = original.maxLandSurface;
            this.maxMileage = original.maxMileage;
            this.maxPrice = original.maxPrice;
            this.maxRooms = original.maxRooms;
            this.maxSurface = original.maxSurface;
            this.maxTotalPrice = original.maxTotalPrice;
            this.maxYear = original.maxYear;
            this.minLandSurface = original.minLandSurface;
            this.minMileage = original.minMileage;
            this.minPrice = original.minPrice;
            this.minRooms = original.minRooms;
            this.minSurface = original.minSurface;
            this.minTotalPrice = original.minTotalPrice;
            this.minYear = original.minYear;
            this.numResults = original.numResults;
            this.newOrUsed = original.newOrUsed;
            this.occupationalCategory = original.occupationalCategory;
            this.ownershipType = original.ownershipType;
            this.postalCode = original.postalCode;
            this.propertyType = original.propertyType;
            this.publishedTime = original.publishedTime;
            this.query = original.query;
            this.region = original.region;
            this.sorting = original.sorting;
            this.transmission = original.transmission;
            this.viewingDate = original.viewingDate;
            this.workTime = original.workTime;
        }
    }

    // ------------------------------------------------------------------------
    // Fields listed in alphabetical order
    // ------------------------------------------------------------------------
    public StaticListingFilter filters;
    public List<Object> items;

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------
    public Listing(String id) {
        super(id);
    }

    // ------------------------------------------------------------------------
    // Public methods
    // ------------------------------------------------------------------------
    public void addItem(Content listingItem) {
        // Lazy creation keeps items null, and so out of the JSON, until the first item is added.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(listingItem);
    }

    public boolean hasFilters() {
        // Relies on ListingFilter.isEmpty. A fresh ListingFilter whose fields are all null
        // therefore counts as having filters and returns true here, and false comes back only when
        // every String is "" and sorting is null.
        return (filters != null) && (!filters.isEmpty());
    }

    public boolean hasItems() {
        // Separates a list that was never created from one that was created but holds nothing;
        // both return false.
        return (items != null) && (!items.isEmpty());
    }

    public void importFilters(ListingFilter filter) {
        // Replaces any earlier snapshot; calling this method again is the only way the listing
        // picks up filter changes.
        filters = new StaticListingFilter(filter);
    }
}
