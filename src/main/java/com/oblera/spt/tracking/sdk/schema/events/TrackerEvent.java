/*
 * Event that carries device, location, object, origin and target objects on top of the base
 * fields. Its type string comes from an EventType, and its constructor replaces the base schema.
 * EngagementEvent and ErrorReport build on it. The extra fields stay null, and are left out of the
 * JSON, until a subclass constructor or the caller assigns them.
 */
package com.oblera.spt.tracking.sdk.schema.events;

import com.oblera.spt.tracking.sdk.schema.EventType;
import com.oblera.spt.tracking.sdk.schema.objects.BaseContent;
import com.oblera.spt.tracking.sdk.schema.objects.Device;
import com.oblera.spt.tracking.sdk.schema.objects.GeoCoordinates;
import com.oblera.spt.tracking.sdk.schema.objects.Organization;
import com.oblera.spt.tracking.sdk.schema.objects.Person;
import com.oblera.spt.tracking.sdk.schema.objects.SchemaObject;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressWarnings({"PMD.UnusedPrivateField", "PMD.SingularField"})
@SuppressFBWarnings({"UUF_UNUSED_PUBLIC_OR_PROTECTED_FIELD", "URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD"})
public class TrackerEvent extends BaseEvent {

    // ------------------------------------------------------------------------
    // Fields listed in alphabetical order
    // ------------------------------------------------------------------------
    public Device device;
    public GeoCoordinates location;

    // Deprecated fields are still written by Gson whenever they are non-null.
    @Deprecated
    public String message;
    public SchemaObject object;
    // Typed BaseContent, so any Content subclass such as Article or Form can be placed here.
    public BaseContent origin;
    public String pageViewId;

    @Deprecated
    public Person person;

    public SchemaObject target;

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------

    public TrackerEvent(EventType eventType, Organization provider) {
        // The wire type is EventType's toString result, so changing that method changes the
        // serialized type.
        super(eventType.toString(), provider);
        this.schema = "http://schema.oblera.com/events/tracker-event.json/5.json";
    }
}
