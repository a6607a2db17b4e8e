/*
 * Describes a listing view: a list of content items and an optional filter. Items can be passed in
 * or added one at a time, and hasItems and hasFilters tell callers whether either holds anything.
 */
package com.oblera.spt.tracking.sdk.models;

import com.oblera.spt.tracking.sdk.schema.objects.Content;
import com.oblera.spt.tracking.sdk.schema.objects.ListingFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListingViewData extends ContentViewData {
    /**
     * Hides the inherited category field; the constructor sets both to the same value, but the
     * inherited getCategory reads the base field, so later writes here do not change what it
     * returns.
     */
    public String category;
    public List<Content> items;
    public ListingFilter filter;

    public ListingViewData(String id, String category, List <Content> items, ListingFilter filter) {
        this(id, category, items, filter, null);
    }

    public ListingViewData(String id, String category, List <Content> items, ListingFilter filter, HashMap<String, Object> customFields) {
        super(id, category, customFields);
        this.category = category;
        this.items = items;
        this.filter = filter;
    }

    public ListingFilter getFilter() {
        return filter;
    }

    public List getItems() {
        return items;
    }

    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }

    public boolean hasFilters() {
        // A null filter counts as none; otherwise the filter's own isEmpty decides.
        return filter != null && !filter.isEmpty();
    }

    /**
     * Creates the list on first use, so adding works after a constructor was given null items.
     */
    public void addItem(Content item) {
        if(items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
    }
}
