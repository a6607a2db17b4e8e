/*
 * Organization identified only by an id, which is written under the "@id" key; each event
 * constructor in this package takes one as the provider.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"PMD.UnusedPrivateField", "PMD.SingularField"})
public class Organization extends SchemaObject {
    // ------------------------------------------------------------------------
    // Fields listed in alphabetical order
    // ------------------------------------------------------------------------
    @SerializedName("@id")
    public String id;

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------
    public Organization(String organizationId) {
        id = organizationId;
    }
}
