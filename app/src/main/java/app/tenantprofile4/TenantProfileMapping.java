/*
 * Builds six lookup tables, one per profile-related enum, each indexed by a constant's ordinal and
 * holding a small positive case number for the constants it names. All tables are filled once,
 * when the class is initialized. A switch over one of these enums can read table[value.ordinal()]
 * and branch on that number. Because the ordinals are read at run time, the numbers follow the
 * listed constants even if the enum's declaration order changes.
 */
package app.tenantprofile4;

import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType;
import fr.ixvator.libraries.dralatra.model.EnabledFeature;
import fr.ixvator.libraries.dralatra.model.LeaseTerm;
import fr.ixvator.libraries.dralatra.model.MovingInDate;
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus;
import fr.ixvator.libraries.dralatra.model.Warranty;

// Maps enum ordinals to switch case indices
public abstract class TenantProfileMapping {
    /**
     * Slot i holds the case number 1 to 13 for the ProfessionalStatus whose ordinal is i, or 0 for
     * a constant not listed below. The other five fields follow the same scheme for their own
     * enums.
     */
    public static final int[] $SwitchMap$fr$ixvator$libraries$dralatra$model$ProfessionalStatus;
    public static final int[] $SwitchMap$fr$ixvator$libraries$dralatra$model$MovingInDate;
    public static final int[] $SwitchMap$fr$ixvator$libraries$dralatra$model$LeaseTerm;
    public static final int[] $SwitchMap$fr$ixvator$libraries$dralatra$model$Warranty;
    public static final int[] $SwitchMap$fr$ixvator$libraries$dralatra$model$AdditionalIncomeType;
    public static final int[] $SwitchMap$fr$ixvator$libraries$dralatra$model$EnabledFeature;

    static {
        // Sizing by values().length makes every ordinal a valid index, and Java zero-fills the new
        // array, so any constant left unassigned reads as 0.
        int[] is = new int[ProfessionalStatus.values().length];
        // Each assignment sits in its own try, so a constant missing from the enum at run time
        // raises NoSuchFieldError and only leaves that slot at 0. The other entries are still
        // filled.
        try {
            is[ProfessionalStatus.PERMANENT_CONTRACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfessionalStatus.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, if FIXED_TERM_CONTRACT had ordinal 2, slot 2 would now hold 3, and a
            // lookup for that status would select the third case.
            is[ProfessionalStatus.FIXED_TERM_CONTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfessionalStatus.TEMPORARY_WORKER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfessionalStatus.FREELANCE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfessionalStatus.PUBLIC_SERVANT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfessionalStatus.UNEMPLOYED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfessionalStatus.RETIRED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfessionalStatus.STUDENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfessionalStatus.INTERN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfessionalStatus.NO_PROFESSIONAL_STATUS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all thirteen entries are written.
        $SwitchMap$fr$ixvator$libraries$dralatra$model$ProfessionalStatus = is;
        // MovingInDate gets numbers 1 to 3 in the listed order, and the same pattern repeats for
        // each remaining enum.
        int[] is1 = new int[MovingInDate.values().length];
        try {
            is1[MovingInDate.ASAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MovingInDate.IN_ABOUT_A_MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MovingInDate.MORE_THAN_A_MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$libraries$dralatra$model$MovingInDate = is1;
        int[] is2 = new int[LeaseTerm.values().length];
        try {
            is2[LeaseTerm.LESS_THAN_A_YEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[LeaseTerm.BETWEEN_1_TO_3_YEARS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[LeaseTerm.MORE_THAN_3_YEARS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$libraries$dralatra$model$LeaseTerm = is2;
        // Warranty uses 1 to 4, with NONE mapped to 4 rather than left at 0, so it has a case of
        // its own that is distinct from an unknown constant.
        int[] is3 = new int[Warranty.values().length];
        try {
            is3[Warranty.NEXT_OF_KIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is3[Warranty.GARANTIE_VISALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is3[Warranty.BANK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is3[Warranty.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$libraries$dralatra$model$Warranty = is3;
        // AdditionalIncomeType likewise maps NO_ADDITIONAL_INCOME to its own number, 5.
        int[] is4 = new int[AdditionalIncomeType.values().length];
        try {
            is4[AdditionalIncomeType.RENTAL_PROPERTY_INVESTMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is4[AdditionalIncomeType.SOCIAL_WELFARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is4[AdditionalIncomeType.ALIMONY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is4[AdditionalIncomeType.GRANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is4[AdditionalIncomeType.NO_ADDITIONAL_INCOME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$libraries$dralatra$model$AdditionalIncomeType = is4;
        // Only two EnabledFeature constants are named, so any other constant of that enum maps to
        // 0.
        int[] is5 = new int[EnabledFeature.values().length];
        try {
            is5[EnabledFeature.CHECKED_IDENTITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is5[EnabledFeature.CHECKED_INCOME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$libraries$dralatra$model$EnabledFeature = is5;
    }
}
