/*
 * Plain holder of a display name and url; it extends SchemaObject directly rather than
 * BaseContent, so it has no name field.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

@SuppressWarnings({"PMD.UnusedPrivateField", "PMD.SingularField"})
public class Origin extends SchemaObject {
    // -----------------------------------------------------------------------
    // class Fields listed in alphabetical order
    // -----------------------------------------------------------------------
    public String displayName;
    public String url;
}
