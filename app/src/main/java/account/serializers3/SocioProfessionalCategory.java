/*
 * Enumerates socio-professional categories, each carrying a fixed numeric id from 1 to 15 in
 * declaration order, and exposes them as a Kotlin EnumEntries list.
 */
package account.serializers3;

import kotlin.enums.EnumEntriesKt;

public enum SocioProfessionalCategory {

    OFFICER(1),
    LIBERAL_PROFESSION(2),
    SELF_EMPLOYED(3),
    TECHNICIAN(4),
    TEACHER(5),
    ARTISAN(6),
    OFFICE_WORKER(7),
    INDIVIDUAL_SERVICE(8),
    MERCHANT(9),
    WORKER(10),
    RETIREE(11),
    STUDENT(12),
    HOUSEWIFE(13),
    MILITARY(14),
    UNEMPLOYED(15),

    ;

    /**
     * Built once when the class loads, so getEntries returns the same list object on every call.
     */
    private static final kotlin.enums.EnumEntries entries =
            EnumEntriesKt.enumEntries(values());
    private final int id;

    SocioProfessionalCategory(int id) {
        this.id = id;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final int getId() {
        return id;
    }

}
