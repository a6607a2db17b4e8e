/*
 * Event with a fixed type string and its own schema. Its subtype is the caller's name with a
 * prefix, and its custom map carries free string pairs, which stays null and unwritten until the
 * caller assigns it.
 */
package com.oblera.spt.tracking.sdk.schema.events;

import com.oblera.spt.tracking.sdk.schema.objects.Organization;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.HashMap;

@SuppressWarnings({"PMD.UnusedPrivateField", "PMD.SingularField"})
@SuppressFBWarnings({"UUF_UNUSED_PUBLIC_OR_PROTECTED_FIELD", "URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD"})
public class CustomEvent extends BaseEvent {
    // ------------------------------------------------------------------------
    // Fields listed in alphabetical order
    // ------------------------------------------------------------------------
    public HashMap<String, String> custom;
    public String subtype;

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------
    public CustomEvent(String subtype, Organization provider) {
        super("CustomEvent", provider);
        // Runs after BaseEvent's constructor, so this schema replaces the base default.
        this.schema = "http://schema.oblera.com/events/custom-event.json/4.json";
        // The prefix is always added, so "signup" becomes "custom:signup"; a name that already
        // starts with "custom:" gets it twice.
        this.subtype = "custom:" + subtype;
    }
}
