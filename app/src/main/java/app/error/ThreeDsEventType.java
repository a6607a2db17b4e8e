/*
 * Names the ThreeDs event kinds, each paired with a fixed string label stored in value; the labels
 * mix cases, such as submit and CardScanner.
 */
package app.error;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThreeDsEventType {
    ACTION("action"),
    CARD_SCANNER("CardScanner"),
    SUBMIT("submit"),
    CLOSED("closed"),
    THREEDS2("ThreeDS2");

    private final String value;


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    ThreeDsEventType(String type) {
        this.value = type;
    }

}
