/*
 * Content type that carries title, images, tags, items, price and currency, a location, a
 * publisher and a publication date, with its ad and publisher kinds held as enums. One constructor
 * sets only id and category. The other sets every field except images and description, and it
 * stores customValues in Content's customFields, so they are written under "spt:custom".
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings({"PMD.UnusedPrivateField", "PMD.SingularField"})
public class QualeRex extends Content {
    // ------------------------------------------------------------------------
    // Enums
    // ------------------------------------------------------------------------
    public enum PublisherType {
        PRO,
        PRIVATE
    }

    public enum AdType {
        BUY,
        SELL,
        RENT,
        LET,
        SWAP,
        GIVE
    }

    // ------------------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------------------
    public List<String> images;
    public String title;
    public AdType adType;
    public List<String> tags;
    public List<SchemaObject> items;
    public Float price;
    public String currency;
    // Typed as Location, so a GeoCoordinates from createFromLocation can be assigned here.
    public Location location;
    public Actor publisher;
    public PublisherType publisherType;
    public String publicationDate;

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------
    public QualeRex(String id, String category) {
        super(id);
        // category is Content's deprecated field, and it is still serialized when set.
        this.category = category;
    }

    public QualeRex(String id, String category, String title, AdType adType,
                        List<String> tags, List<SchemaObject> items, Float price,
                        String currency, Location location, Actor publisher,
                        PublisherType publisherType, String publicationDate,
                        HashMap<String, Object> customValues) {
        super(id);
        this.category = category;
        this.title = title;
        this.adType = adType;
        this.tags = tags;
        this.items = items;
        this.price = price;
        this.currency = currency;
        this.location = location;
        this.publisher = publisher;
        this.publisherType = publisherType;
        this.publicationDate = publicationDate;
        // The map is stored by reference, so later changes to the caller's map show up in the
        // serialized object.
        this.customFields = customValues;
    }
}
