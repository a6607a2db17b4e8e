/*
 * JSON holder for a party in an event, with its id written under the "@id" key; Person,
 * SchemaSystem and System extend it and share that id field and the contact fields.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"PMD.UnusedPrivateField", "PMD.SingularField"})
public class Actor extends SchemaObject {
    // -----------------------------------------------------------------------
    // class Fields listed in alphabetical order
    // -----------------------------------------------------------------------
    public String email;

    @SerializedName("@id")
    public String id;

    public PostalAddress location;
    public String name;
    public String obfuscatedEmail;
    public String telephone;
}
