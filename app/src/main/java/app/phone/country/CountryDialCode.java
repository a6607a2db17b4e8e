/*
 * Maps countries and territories to their international dialing prefixes, which callers can read
 * through two getters that return the same value.
 */
package app.phone.country;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CountryDialCode {
    Spain(34),
    Italy(39),
    French(33),
    Belgium(32),
    Germany(49),
    Monaco(377),
    Reunion(262),
    Netherlands(31),
    Luxembourg(352),
    Switzerland(41),
    Martinique(596),
    Guadeloupe(590),
    FrenchGuiana(594),
    NewCaledonia(687),
    FrenchPolynesia(689),
    WallisAndFutuna(681),
    StPierreAndMiquelon(508),
    Norway(47);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The prefix is stored as a plain int with no plus sign, for example 377 for Monaco.
     */
    private final int code;

    CountryDialCode(int code) {
        this.code = code;
    }

    /**
     * Returns the same field as getCode, so either getter gives the same number.
     */
    public final int getDialCode() {
        return this.code;
    }

    /**
     * The same prefix, under the name that the Kotlin callers read ({@code countryCode.code}).
     */
    public final int getCode() {
        return this.code;
    }
}
