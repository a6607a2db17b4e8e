/*
 * Base class of the event types in this package. The constructor stamps each event with a random
 * UUID id, the caller's type and provider, a formatted creation time and a new Tracker; subclasses
 * then overwrite schema with their own value after calling it. Events turn into JSON through
 * serialize and come back through deserialize. Both use one shared Gson instance, so the public
 * fields and their @SerializedName keys make up the wire format.
 */
package com.oblera.spt.tracking.sdk.schema.events;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.schema.objects.Actor;
import com.oblera.spt.tracking.sdk.schema.objects.Organization;
import com.oblera.spt.tracking.sdk.schema.objects.Tracker;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;

@SuppressWarnings({"PMD.UnusedPrivateField", "PMD.SingularField"})
@SuppressFBWarnings({"UUF_UNUSED_PUBLIC_OR_PROTECTED_FIELD", "URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD"})
public abstract class BaseEvent {
    // Gson instances are thread-safe, so this one static instance serves serialize and deserialize
    // for every event.
    protected static final Gson GSON = new Gson();

    // ------------------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------------------
    public Actor actor;
    // Default schema. The TrackerEvent and CustomEvent constructors replace it after super
    // returns, so the value written out is whichever was set last.
    public String schema = "http://schema.oblera.com/events/base-event.schema.json/28.json";

    @SerializedName("@id")
    public String id;

    @SerializedName("@type")
    public String type;

    public Organization provider;
    public String published;
    public Tracker tracker;

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------
    public BaseEvent(String type, Organization provider) {
        // Each new event gets a random UUID as its id; EngagementEvent's longest constructor
        // overwrites it afterwards with the caller's id.
        this.id = UUID.randomUUID().toString();
        this.type = type;
        this.provider = provider;
        // The creation time is captured once here as a formatted string, not kept as a Date.
        this.published = formatDate(new GregorianCalendar().getTime());
        this.tracker = new Tracker();
    }

    // ------------------------------------------------------------------------
    // Public methods
    // ------------------------------------------------------------------------
    public static BaseEvent deserialize(String serializedEvent) {
        BaseEvent baseEvent;

        try {
            // Only JsonSyntaxException is caught and turned into a null result; any other
            // exception from Gson reaches the caller.
            baseEvent = BaseEvent.GSON.fromJson(serializedEvent, BaseEvent.class);
        } catch (JsonSyntaxException e) {
            SPTLog.d(BaseEvent.class.getSimpleName(), "Unable to deserialize BaseEvent");
            baseEvent = null;
        }

        return baseEvent;
    }

    public static String formatDate(Date date) {
        // A new SimpleDateFormat is made per call because that class keeps mutable state;
        // Locale.US keeps the digits ASCII whatever the device locale.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).format(date);
    }

    public String serialize() {
        // Gson walks the runtime class, so subclass fields are written too; by Gson's default
        // settings, null fields are left out.
        return BaseEvent.GSON.toJson(this);
    }
}
