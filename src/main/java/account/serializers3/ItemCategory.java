/*
 * Item categories with numeric ids: UNKNOWN is -1 and NA is 0, ahead of categories numbered 1 to
 * 11. They are listed once as Kotlin EnumEntries, and Companion holds a Badge instance.
 */
package account.serializers3;

import kotlin.enums.EnumEntriesKt;

public enum ItemCategory {

    UNKNOWN(-1),
    NA(0),
    VEHICLES(1),
    PROPERTY(2),
    MULTIMEDIA(3),
    HOUSE(4),
    HOBBY(5),
    SERVICES(6),
    PROFESSIONAL_MATERIAL(7),
    JOB(8),
    VACATION(9),
    MODE(10),
    FAMILY(11),

    ;

    private static final enums.EnumEntries entries =
            EnumEntriesKt.enumEntries(values());
    public static final Badge Companion =
            new Badge();
    /**
     * Ids are not ordinals; for example, UNKNOWN has ordinal 0 but id -1.
     */
    private final int id;

    ItemCategory(int id) {
        this.id = id;
    }

    public static enums.EnumEntries getEntries() {
        return entries;
    }

    public final int getId() {
        return id;
    }
}
