/*
 * Discount with an amount and a DiscountType set at construction. The code and currency fields
 * have no setters, so callers assign them directly. Getters expose all four values.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

@SuppressWarnings({"PMD.UnusedPrivateField", "PMD.SingularField"})
public class Discount extends SchemaObject {
    // -----------------------------------------------------------------------
    // class Fields listed in alphabetical order
    // -----------------------------------------------------------------------

    public Float amount;
    public String code;
    public String currency;
    // Gson writes the enum constant name, "Fixed" or "Percent".
    public DiscountType method;

    // ------------------------------------------------------------------------
    // Enums
    // ------------------------------------------------------------------------
    public enum DiscountType {
        Fixed,
        Percent
    }

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------
    public Discount(Float amount, DiscountType method) {
        // amount is a boxed Float and may be null; no range check is made here.
        this.amount = amount;
        this.method = method;
    }

    // ------------------------------------------------------------------------
    // Public methods
    // ------------------------------------------------------------------------
    public Float getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public String getCurrency() {
        return currency;
    }

    public DiscountType getMethod() {
        return method;
    }
}
