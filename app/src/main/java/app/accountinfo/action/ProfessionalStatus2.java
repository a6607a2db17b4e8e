/*
 * Enumerates socio-professional statuses for a form choice. Each constant pairs the id of the
 * SocioProfessionalCategory with the same name and an integer text id. Its fields and getters
 * follow the same pattern as ActivitySector. The extra Companion field holds an ActivityHelper
 * instance, which has no members.
 */
package app.accountinfo.action;

import kotlin.enums.EnumEntries;
import account.serializers3.SocioProfessionalCategory;
import kotlin.enums.EnumEntriesKt;

public enum ProfessionalStatus2 {
    OFFICER(SocioProfessionalCategory.OFFICER.getId(), 2132083190),
    LIBERAL_PROFESSION(SocioProfessionalCategory.LIBERAL_PROFESSION.getId(), 2132083186),
    SELF_EMPLOYED(SocioProfessionalCategory.SELF_EMPLOYED.getId(), 2132083192),
    TECHNICIAN(SocioProfessionalCategory.TECHNICIAN.getId(), 2132083195),
    TEACHER(SocioProfessionalCategory.TEACHER.getId(), 2132083194),
    ARTISAN(SocioProfessionalCategory.ARTISAN.getId(), 2132083183),
    OFFICE_WORKER(SocioProfessionalCategory.OFFICE_WORKER.getId(), 2132083189),
    INDIVIDUAL_SERVICE(SocioProfessionalCategory.INDIVIDUAL_SERVICE.getId(), 2132083185),
    MERCHANT(SocioProfessionalCategory.MERCHANT.getId(), 2132083187),
    WORKER(SocioProfessionalCategory.WORKER.getId(), 2132083197),
    RETIREE(SocioProfessionalCategory.RETIREE.getId(), 2132083191),
    STUDENT(SocioProfessionalCategory.STUDENT.getId(), 2132083193),
    HOUSEWIFE(SocioProfessionalCategory.HOUSEWIFE.getId(), 2132083184),
    MILITARY(SocioProfessionalCategory.MILITARY.getId(), 2132083188),
    UNEMPLOYED(SocioProfessionalCategory.UNEMPLOYED.getId(), 2132083196);

    /**
     * Created once at class initialisation from values(), so it keeps declaration order, and
     * getEntries returns it as is.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ActivityHelper Companion = new ActivityHelper();
    /**
     * Comes from SocioProfessionalCategory rather than from the ordinal, so moving constants
     * changes their order in getEntries but not their ids.
     */
    private final int id;
    private final int textId;

    ProfessionalStatus2(int id, int textId) {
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
