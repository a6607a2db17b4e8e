/*
 * Enumerates activity sectors for a form choice. Each constant pairs the id of the AdCategory with
 * the same name and an integer text id. getEntries exposes every constant as a Kotlin EnumEntries
 * list.
 */
package app.accountinfo.action;

import kotlin.enums.EnumEntries;
import account.serializers3.AdCategory;
import kotlin.enums.EnumEntriesKt;

public enum ActivitySector {
    VEHICLES(AdCategory.VEHICLES.getId(), 2132083181),
    FINANCE(AdCategory.FINANCE.getId(), 2132083169),
    HEALTH(AdCategory.HEALTH.getId(), 2132083171),
    MODE(AdCategory.MODE.getId(), 2132083173),
    BEAUTY(AdCategory.BEAUTY.getId(), 2132083162),
    MULTIMEDIA(AdCategory.MULTIMEDIA.getId(), 2132083174),
    JOB(AdCategory.JOB.getId(), 2132083172),
    CHILDCARE(AdCategory.CHILDCARE.getId(), 2132083163),
    SPORT(AdCategory.SPORT.getId(), 2132083179),
    GASTRONOMY(AdCategory.GASTRONOMY.getId(), 2132083170),
    SHOPPING(AdCategory.SHOPPING.getId(), 2132083178),
    TRAVEL(AdCategory.TRAVEL.getId(), 2132083180),
    CULTURE(AdCategory.CULTURE.getId(), 2132083165),
    PHOTOGRAPHY(AdCategory.PHOTOGRAPHY.getId(), 2132083176),
    CINEMA(AdCategory.CINEMA.getId(), 2132083164),
    MUSIC(AdCategory.MUSIC.getId(), 2132083175),
    VIDEO_GAME(AdCategory.VIDEO_GAME.getId(), 2132083182),
    REAL_ESTATE(AdCategory.REAL_ESTATE.getId(), 2132083177),
    DECORATION(AdCategory.DECORATION.getId(), 2132083166),
    DYI(AdCategory.DYI.getId(), 2132083168),
    DESIGN(AdCategory.DESIGN.getId(), 2132083167);

    /**
     * Built once when the enum class initialises, so every getEntries call returns the same list
     * in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Taken from AdCategory rather than from the ordinal, so reordering the constants here changes
     * their order in getEntries but not the id each constant reports.
     */
    private final int id;
    private final int textId;

    ActivitySector(int id, int textId) {
        this.id = id;
        this.textId = textId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return id;
    }

    public final int getTextId() {
        return textId;
    }
}
