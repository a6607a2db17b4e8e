package app.error;

import Ot.m_2;
import kotlin.enums.EnumEntries;

public enum ThreeDsEventType {
    ACTION("action"),
    CARD_SCANNER("CardScanner"),
    SUBMIT("submit"),
    CLOSED("closed"),
    THREEDS2("ThreeDS2");

    private final String value;


    private static final EnumEntries entries = m_2.i(values());


    ThreeDsEventType(String type) {
        this.value = type;
    }

}
