/*
 * Adds to BaseContent the identifier written as "@id" and a map of custom values written under the
 * "spt:custom" key. Subclasses pass their id up through the single constructor, which sets nothing
 * else.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

@SuppressWarnings({"PMD.UnusedPrivateField", "PMD.SingularField"})
public class Content extends BaseContent {
    // -----------------------------------------------------------------------
    // class Fields listed in alphabetical order, except @id
    // -----------------------------------------------------------------------

    public String action;

    @Deprecated
    public String category;

    public String contentId;

    @SerializedName("spt:custom")
    public HashMap<String, Object> customFields;

    public String description;

    public String inLanguage;

    @SerializedName("@id")
    public String id;

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------

    public Content(String id) {
        this.id = id;
    }
}
