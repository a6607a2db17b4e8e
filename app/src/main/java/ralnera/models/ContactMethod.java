/*
 * Enumerates two contact methods, each carrying a lowercase name string, and exposes them through
 * a cached Kotlin EnumEntries list.
 */
package ralnera.models;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ContactMethod
{
    SMS("sms"),
    EMAIL("email");

    /**
     * Built once at class load, so every getEntries call returns the same list instance.
     */
    private static final EnumEntries<ContactMethod> entries = EnumEntriesKt.enumEntries(values());
    private final String methodName;

    private ContactMethod(String methodName) {
        this.methodName = methodName;
    }

    public static EnumEntries<ContactMethod> getEntries() {
        return ContactMethod.entries;
    }

    public final String getMethodName() {
        return this.methodName;
    }
}
