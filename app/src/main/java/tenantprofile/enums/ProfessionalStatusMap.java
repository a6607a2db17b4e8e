/*
 * Fills a table once, at class load, that maps each ProfessionalStatus ordinal to a fixed case
 * number from 1 to 13 in the order listed, so a switch can branch on numbers that stay the same if
 * the enum is reordered or grows.
 */
package tenantprofile.enums;

import fr.ixvator.libraries.dralatra.model.ProfessionalStatus;

public abstract class ProfessionalStatusMap {

    public static final int[] $SwitchMap$fr$ixvator$libraries$dralatra$model$ProfessionalStatus;

    static {
        // Sized by the enum's runtime constant count, so every ordinal has a slot, and slots left
        // unset hold 0, which matches no numbered case.
        int[] map = new int[ProfessionalStatus.values().length];
        try {
            // Each assignment has its own try, so a constant absent at runtime raises
            // NoSuchFieldError only for that entry. The other entries still fill in and class
            // loading does not fail.
            map[ProfessionalStatus.NO_PROFESSIONAL_STATUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfessionalStatus.PERMANENT_CONTRACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfessionalStatus.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfessionalStatus.FIXED_TERM_CONTRACT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfessionalStatus.TEMPORARY_WORKER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfessionalStatus.FREELANCE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: if PUBLIC_SERVANT has ordinal 6, this sets map[6] = 7, and a switch on the
            // table then tests for 7 wherever the constant sits.
            map[ProfessionalStatus.PUBLIC_SERVANT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfessionalStatus.UNEMPLOYED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfessionalStatus.RETIRED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfessionalStatus.STUDENT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfessionalStatus.INTERN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every slot is filled, so code reading the final field sees the
        // complete table.
        $SwitchMap$fr$ixvator$libraries$dralatra$model$ProfessionalStatus = map;
    }

}
