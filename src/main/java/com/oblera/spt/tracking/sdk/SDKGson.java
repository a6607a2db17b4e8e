/*
 * Builds the Gson used to write and read SchemaObject values polymorphically. When one is written,
 * a "@type" field holding the concrete class's simple name is added; when one is read, that field
 * chooses which of the registered subclasses to build.
 */
package com.oblera.spt.tracking.sdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;
import com.oblera.spt.tracking.sdk.schema.objects.Actor;
import com.oblera.spt.tracking.sdk.schema.objects.Application;
import com.oblera.spt.tracking.sdk.schema.objects.Content;
import com.oblera.spt.tracking.sdk.schema.objects.Device;
import com.oblera.spt.tracking.sdk.schema.objects.GeoCoordinates;
import com.oblera.spt.tracking.sdk.schema.objects.Listing;
import com.oblera.spt.tracking.sdk.schema.objects.NotificationContent;
import com.oblera.spt.tracking.sdk.schema.objects.Organization;
import com.oblera.spt.tracking.sdk.schema.objects.Origin;
import com.oblera.spt.tracking.sdk.schema.objects.Person;
import com.oblera.spt.tracking.sdk.schema.objects.PostalAddress;
import com.oblera.spt.tracking.sdk.schema.objects.SchemaObject;
import com.oblera.spt.tracking.sdk.schema.objects.SchemaSystem;
import com.oblera.spt.tracking.sdk.schema.objects.Tracker;

/**
 * Holds only the static factory below and keeps no state of its own.
 */
public class SDKGson {

    /**
     * Each call builds and returns a new Gson; nothing is cached or shared between callers.
     */
    public static Gson createDBGson() {
        // For example, a Person is written with "@type":"Person". Reading JSON whose label is
        // missing or unregistered, or writing an unregistered subclass, makes the factory throw.
        // Labels come from getSimpleName, so renaming a class breaks reading JSON already stored
        // under the old name. Error is fully qualified so it does not resolve to java.lang.Error.
        return new GsonBuilder()
                .registerTypeAdapterFactory(
                        RuntimeTypeAdapterFactory.of(SchemaObject.class, "@type")
                                .registerSubtype(Actor.class, Actor.class.getSimpleName())
                                .registerSubtype(Application.class, Application.class.getSimpleName())
                                .registerSubtype(Content.class, Content.class.getSimpleName())
                                .registerSubtype(com.oblera.spt.tracking.sdk.schema.objects.Error.class,
                                        com.oblera.spt.tracking.sdk.schema.objects.Error.class.getSimpleName())
                                .registerSubtype(Device.class, Device.class.getSimpleName())
                                .registerSubtype(GeoCoordinates.class, GeoCoordinates.class.getSimpleName())
                                .registerSubtype(Listing.class, Listing.class.getSimpleName())
                                .registerSubtype(NotificationContent.class, NotificationContent.class.getSimpleName())
                                .registerSubtype(Organization.class, Organization.class.getSimpleName())
                                .registerSubtype(Origin.class, Origin.class.getSimpleName())
                                .registerSubtype(Person.class, Person.class.getSimpleName())
                                .registerSubtype(PostalAddress.class, PostalAddress.class.getSimpleName())
                                .registerSubtype(SchemaSystem.class, SchemaSystem.class.getSimpleName())
                                .registerSubtype(Tracker.class, Tracker.class.getSimpleName()))
                .create();
    }

}
