/*
 * Names the ThreeDs error kinds, each paired with a fixed string label stored in value; entries
 * wraps values() as an EnumEntries list.
 */
package app.error;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThreeDsErrorType {
    REDIRECT("Redirect"),
    INTERNAL("Internal"),
    THIRD_PARTY("ThirdParty"),
    API_ERROR("ApiError"),
    THREEDS2("ThreeDS2");

    private final String value;


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    ThreeDsErrorType(String type) {
        this.value = type;
    }

}
