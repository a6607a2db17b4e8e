/*
 * Item description with gender, manufacturer, model, size, quantity and year. The Integer fields
 * are boxed, so unset values stay null and are omitted, and Gson writes Gender as its constant
 * name, such as "MALE".
 */
package com.oblera.spt.tracking.sdk.schema.objects;

@SuppressWarnings({"PMD.UnusedPrivateField", "PMD.SingularField"})
public class MarketplaceItem extends SchemaObject {
    // -----------------------------------------------------------------------
    // class Fields listed in alphabetical order
    // -----------------------------------------------------------------------
    public Gender gender;
    public String manufacturer;
    public String model;
    public String modelDate;
    public Integer quantity;
    public String size;
    public Integer year;

    // ------------------------------------------------------------------------
    // Enums
    // ------------------------------------------------------------------------
    public enum Gender {
        MALE,
        FEMALE,
        VARIED
    }

}
