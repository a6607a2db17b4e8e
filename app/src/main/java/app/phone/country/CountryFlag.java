/*
 * Pairs each of eighteen countries with a two-letter code and a flag string, both fixed at
 * construction and read back through getters.
 */
package app.phone.country;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Countries with their two-letter ISO codes and flag strings.
 */
public enum CountryFlag {
    /**
     * The order differs from CountryDialCode, where Spain comes first, so only the constant names
     * correspond between the two enums, not their ordinal() values.
     */
    Italy("IT", "\ud83c\uddee\ud83c\uddf9"),
    Spain("ES", "\ud83c\uddea\ud83c\uddf8"),
    French("FR", "\ud83c\uddeb\ud83c\uddf7"),
    Monaco("MC", "\ud83c\uddf2\ud83c\udde8"),
    Belgium("BE", "\ud83c\udde7\ud83c\uddea"),
    Germany("DE", "\ud83c\udde9\ud83c\uddea"),
    Reunion("RE", "\ud83c\uddf7\ud83c\uddea"),
    Luxembourg("LU", "\ud83c\uddf1\ud83c\uddfa"),
    Martinique("MQ", "\ud83c\uddf2\ud83c\uddf6"),
    Guadeloupe("GP", "\ud83c\uddec\ud83c\uddf5"),
    Netherlands("NL", "\ud83c\uddf3\ud83c\uddf1"),
    Switzerland("CH", "\ud83c\udde8\ud83c\udded"),
    FrenchGuiana("GF", "\ud83c\uddec\ud83c\uddeb"),
    NewCaledonia("NC", "\ud83c\uddf3\ud83c\udde8"),
    FrenchPolynesia("PF", "\ud83c\uddf5\ud83c\uddeb"),
    WallisAndFutuna("WF", "\ud83c\uddfc\ud83c\uddeb"),
    StPierreAndMiquelon("PM", "\ud83c\uddf5\ud83c\uddf2"),
    Norway("NO", "\ud83c\uddf3\ud83c\uddf4");

    /**
     * Built once from values() at class initialization, keeping declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Every code given below is two uppercase letters, for example FR for French.
     */
    private final String isoName;
    /**
     * Each flag string is a surrogate pair sequence.
     */
    private final String emojiFlag;

    /**
     * Stores both arguments as given, with no check on length or case.
     */
    CountryFlag(String isoName, String emojiFlag) {
        this.isoName = isoName;
        this.emojiFlag = emojiFlag;
    }

    public final String getIsoName() {
        return this.isoName;
    }

    public final String getEmojiFlag() {
        return this.emojiFlag;
    }
}
