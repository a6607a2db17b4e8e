/*
 * Builds five lookup tables for the model-layer enums in one static initializer, in the same way
 * as the entity-side tables. Each slot, indexed by ordinal, holds a case number from 1 upward, and
 * each array is stored in its field only after its own stores are done. Each table is independent
 * of the others, so the order in which the fields are declared has no effect on their contents.
 */
package valtavo.switchmap;

import valtavo.model.AdditionalIncomeTypeModel;
import valtavo.model.LeaseTermModel;
import valtavo.model.MovingInDateModel;
import valtavo.model.ProfessionalStatusModel;
import valtavo.model.WarrantyModel;

/**
 * Ordinal-to-case tables for the model enums. Case numbers match the entity tables for the same
 * names.
 */
public abstract class RentalSwitchMap {
    /**
     * Filled first in the static block, although it is declared before the others only by
     * position; each field is set exactly once.
     */
    public static final int[] $SwitchMap$valtavo$model$MovingInDateModel;
    public static final int[] $SwitchMap$valtavo$model$LeaseTermModel;
    public static final int[] $SwitchMap$valtavo$model$ProfessionalStatusModel;
    public static final int[] $SwitchMap$valtavo$model$WarrantyModel;
    public static final int[] $SwitchMap$valtavo$model$AdditionalIncomeTypeModel;

    static {
        // Sized from values(), so any constant not listed here reads 0 and falls to the default
        // case.
        int[] is = new int[MovingInDateModel.values().length];
        try {
            // Worked example: if ASAP is ordinal 0, IN_ABOUT_A_MONTH 1 and MORE_THAN_A_MONTH 2,
            // the table reads [1, 2, 3]. A fourth constant would add a slot holding 0.
            is[MovingInDateModel.ASAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MovingInDateModel.IN_ABOUT_A_MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MovingInDateModel.MORE_THAN_A_MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$valtavo$model$MovingInDateModel = is;
        int[] is1 = new int[LeaseTermModel.values().length];
        try {
            is1[LeaseTermModel.LESS_THAN_A_YEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[LeaseTermModel.BETWEEN_1_TO_3_YEARS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[LeaseTermModel.MORE_THAN_3_YEARS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$valtavo$model$LeaseTermModel = is1;
        // This table has no UNKNOWN entry. Such a constant, if present, maps to 0.
        int[] is2 = new int[ProfessionalStatusModel.values().length];
        try {
            // Twelve cases, 1 to 12, using the same per-name numbers as the entity
            // ProfessionalStatus table, so PERMANENT_CONTRACT is case 1 and INTERN is case 12 on
            // both sides.
            is2[ProfessionalStatusModel.PERMANENT_CONTRACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ProfessionalStatusModel.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ProfessionalStatusModel.FIXED_TERM_CONTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ProfessionalStatusModel.TEMPORARY_WORKER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ProfessionalStatusModel.FREELANCE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ProfessionalStatusModel.PUBLIC_SERVANT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ProfessionalStatusModel.UNEMPLOYED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ProfessionalStatusModel.UNEMPLOYED_WORKER_ON_BENEFITS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ProfessionalStatusModel.RETIRED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ProfessionalStatusModel.STUDENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ProfessionalStatusModel.WORK_STUDY_TRAINING_PROGRAM.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // INTERN closes the table at 12. Any model constant beyond these reads 0.
            is2[ProfessionalStatusModel.INTERN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$valtavo$model$ProfessionalStatusModel = is2;
        int[] is3 = new int[WarrantyModel.values().length];
        try {
            is3[WarrantyModel.NEXT_OF_KIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is3[WarrantyModel.GARANTIE_VISALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is3[WarrantyModel.BANK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // NONE gets 4 here, as in the entity table. A slot at 0 means unmapped, not NONE.
            is3[WarrantyModel.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$valtavo$model$WarrantyModel = is3;
        // Order here differs from the entity table, but the case numbers per name are the same.
        int[] is4 = new int[AdditionalIncomeTypeModel.values().length];
        try {
            is4[AdditionalIncomeTypeModel.RENTAL_PROPERTY_INVESTMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is4[AdditionalIncomeTypeModel.SOCIAL_WELFARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is4[AdditionalIncomeTypeModel.ALIMONY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is4[AdditionalIncomeTypeModel.GRANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Stored last. When the block finishes, all five of the class's fields are set.
        $SwitchMap$valtavo$model$AdditionalIncomeTypeModel = is4;
    }
}
