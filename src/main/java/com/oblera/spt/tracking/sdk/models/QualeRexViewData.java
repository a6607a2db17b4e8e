/*
 * Extends the base content view with ad fields: title, ad type, price and currency, items, images,
 * publisher and its type, tags, location and publication date. Tags and items can also be appended
 * one at a time. Images and location are not set by any constructor or method shown here, only
 * through their public fields. Every getter returns the stored field as is, so each may be null.
 */
package com.oblera.spt.tracking.sdk.models;

import com.oblera.spt.tracking.sdk.schema.objects.Actor;
import com.oblera.spt.tracking.sdk.schema.objects.QualeRex;
import com.oblera.spt.tracking.sdk.schema.objects.Location;
import com.oblera.spt.tracking.sdk.schema.objects.SchemaObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data for the view of a classified ad.
 */
public class QualeRexViewData extends ContentViewData {
    public String title;
    public QualeRex.AdType adType;
    public Float price;
    public String currency;
    public List<SchemaObject> items;
    public List<String> images;
    public Actor publisher;
    public QualeRex.PublisherType publisherType;
    public List<String> tags;
    public Location location;
    public String publicationDate;

    public QualeRexViewData(String id, String category, String title, QualeRex.AdType adType, List<SchemaObject> items, Float price, String currency, Actor publisher, QualeRex.PublisherType publisherType, String publicationDate, HashMap<String, Object> customFields) {
        super(id, category, customFields);
        // Category is the inherited field here, so this sets the same value that the super call
        // has already stored.
        this.category = category;
        this.title = title;
        this.adType = adType;
        this.price = price;
        this.items = items;
        this.currency = currency;
        this.publisher = publisher;
        this.publisherType = publisherType;
        this.publicationDate = publicationDate;
    }

    /**
     * Minimal form: only id, category and custom fields are set, and every ad field stays null
     * until it is assigned or appended.
     */
    public QualeRexViewData(String contentId, String category, HashMap<String, Object> customFields) {
        super(contentId, category, customFields);

    }

    public String getTitle() {
        return title;
    }

    public QualeRex.AdType getAdType() {
        return adType;
    }

    public Float getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public List<SchemaObject> getItems() {
        return items;
    }

    public List<String> getImages() {
        return images;
    }

    public Actor getPublisher() {
        return publisher;
    }

    public QualeRex.PublisherType getPublisherType() {
        return publisherType;
    }

    @Override
    public String getCategory() {
        return category;
    }

    public List<String> getTags() {
        return tags;
    }

    public Location getLocation() {
        return location;
    }

    public String getPublicationDate() {
        return publicationDate;
    }

    /**
     * Creates the list on first use; duplicate tags are kept.
     */
    public void addTag(String tag) {
        if (this.tags == null) {
            this.tags = new ArrayList<>();
        }
        this.tags.add(tag);
    }

    /**
     * The full constructor keeps the caller's list itself, so appending here changes that list and
     * fails if the list does not support add.
     */
    public void addItem(SchemaObject item) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.add(item);
    }

}
