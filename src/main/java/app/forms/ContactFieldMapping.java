/*
 * Fills a table once, when the class loads, that maps ContactField ordinals to case numbers 1 to
 * 5. The order is FIRSTNAME, LASTNAME, ADDRESS, CITY_ZIPCODE, PHONE.
 */
package app.forms;

import app.contact.ContactField;

// Ordinal-to-case table for switches over ContactField.
public abstract class ContactFieldMapping {
    public static final int[] $SwitchMap$app$contact$ContactField;

    static {
        int[] mapping = new int[ContactField.values().length];
        // Each guard stops a constant that is missing at run time from aborting initialisation.
        // Its slot stays 0, and no case uses 0.
        try {
            mapping[ContactField.FIRSTNAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContactField.LASTNAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContactField.ADDRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContactField.CITY_ZIPCODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContactField.PHONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$contact$ContactField = mapping;
    }
}
