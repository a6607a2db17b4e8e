/*
 * Maps contact kinds to lowercase strings read through getValue; each constant passes its string
 * to the constructor, which stores it in a final field.
 */
package app.content.blocks;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Contact kinds, each paired with a lowercase string value.
 */
public enum ContactType {
    EMAIL("email"), PHONE("phone"), DEFAULT("default");
    
    private static final EnumEntries<ContactType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;
    
    ContactType(String value) {
        this.value = value;
    }
    
    public String getValue() {
        return this.value;
    }
}
