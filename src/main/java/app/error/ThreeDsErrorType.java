package app.error;

import Ot.m_2;
import kotlin.enums.EnumEntries;

public enum ThreeDsErrorType {
    REDIRECT("Redirect"),
    INTERNAL("Internal"),
    THIRD_PARTY("ThirdParty"),
    API_ERROR("ApiError"),
    THREEDS2("ThreeDS2");

    private final String value;


    private static final EnumEntries entries = m_2.i(values());


    ThreeDsErrorType(String type) {
        this.value = type;
    }

}
