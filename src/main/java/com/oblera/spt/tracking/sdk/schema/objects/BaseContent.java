/*
 * Shared base of content objects with a name and url; TrackerEvent.origin, Form.item and
 * Confirmation.items accept any of its subclasses.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

@SuppressWarnings({"PMD.UnusedPrivateField", "PMD.SingularField"})
public class BaseContent extends SchemaObject {

    // -----------------------------------------------------------------------
    // Fields listed in alphabetical order
    // -----------------------------------------------------------------------
    @Deprecated
    public String displayName;
    public String name;
    public String url;
}
