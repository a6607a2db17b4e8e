/*
 * Lists ad categories, each with a fixed int id returned by getId; getEntries gives the constants
 * in declaration order.
 */
package account.serializers3;

import kotlin.enums.EnumEntriesKt;

public enum AdCategory {

    VEHICLES(1),
    FINANCE(2),
    HEALTH(3),
    MODE(4),
    BEAUTY(5),
    MULTIMEDIA(6),
    JOB(7),
    CHILDCARE(8),
    SPORT(9),
    GASTRONOMY(10),
    SHOPPING(11),
    TRAVEL(12),
    CULTURE(13),
    PHOTOGRAPHY(14),
    CINEMA(15),
    MUSIC(16),
    VIDEO_GAME(17),
    REAL_ESTATE(18),
    DECORATION(19),
    DYI(20),
    DESIGN(21),

    ;
    private static final kotlin.enums.EnumEntries entries =
            EnumEntriesKt.enumEntries(values());
    /**
     * Ids run 1 to 21 in declaration order, so each equals ordinal + 1, e.g. DESIGN has ordinal 20
     * and id 21.
     */
    private final int id;

    AdCategory(int id) {
        this.id = id;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final int getId() {
        return id;
    }
}
