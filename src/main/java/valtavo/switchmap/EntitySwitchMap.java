/*
 * Builds seven lookup tables, one per repository entity enum, in a single static initializer that
 * runs when the class is first used. Each table is indexed by a constant's ordinal and holds the
 * case number that a switch over that enum branches on, so the switch keys on names rather than
 * declaration order. Each local array is filled fully and only then stored in its public field.
 * Only NoSuchFieldError is caught, so any other error raised by an enum's values() or ordinal()
 * fails initialization of the whole class and no table is set.
 */
package valtavo.switchmap;

import fr.ixvator.repositories.valtavo.entity.AdditionalIncomeType;
import fr.ixvator.repositories.valtavo.entity.EnabledFeature;
import fr.ixvator.repositories.valtavo.entity.LeaseTerm;
import fr.ixvator.repositories.valtavo.entity.MovingInDate;
import fr.ixvator.repositories.valtavo.entity.ProfessionalStatus;
import fr.ixvator.repositories.valtavo.entity.RentalProfileDocumentStatus;
import fr.ixvator.repositories.valtavo.entity.Warranty;

/**
 * Maps each enum constant's ordinal to a stable case number starting at 1, for use in switch
 * statements.
 */
public abstract class EntitySwitchMap {
    /**
     * Holds 1 to 4 for the four income types below; its length equals the enum's constant count at
     * run time.
     */
    public static final int[] $SwitchMap$fr$ixvator$repositories$valtavo$entity$AdditionalIncomeType;
    public static final int[] $SwitchMap$fr$ixvator$repositories$valtavo$entity$LeaseTerm;
    public static final int[] $SwitchMap$fr$ixvator$repositories$valtavo$entity$MovingInDate;
    /**
     * The largest table here, with cases 1 to 13, UNKNOWN included.
     */
    public static final int[] $SwitchMap$fr$ixvator$repositories$valtavo$entity$ProfessionalStatus;
    public static final int[] $SwitchMap$fr$ixvator$repositories$valtavo$entity$Warranty;
    public static final int[] $SwitchMap$fr$ixvator$repositories$valtavo$entity$RentalProfileDocumentStatus;
    /**
     * Uses cases 1 to 3, for CHECKED_IDENTITY, CHECKED_INCOME and UNKNOWN.
     */
    public static final int[] $SwitchMap$fr$ixvator$repositories$valtavo$entity$EnabledFeature;

    static {
        // Each array is sized from values(), so ordinals added later still index safely. Unmapped
        // constants read 0, which matches no case.
        int[] is = new int[AdditionalIncomeType.values().length];
        // NoSuchFieldError is ignored so a constant missing at runtime leaves its slot 0 instead
        // of failing class initialization.
        try {
            // Worked example: if RENTAL_PROPERTY_INVESTMENT has ordinal 2, slot 2 becomes 1, and a
            // switch reading slot 2 takes case 1 whatever the declaration order.
            is[AdditionalIncomeType.RENTAL_PROPERTY_INVESTMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdditionalIncomeType.SOCIAL_WELFARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdditionalIncomeType.ALIMONY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdditionalIncomeType.GRANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The field is assigned once, here, after all four stores, so a switch reading it sees the
        // finished table.
        $SwitchMap$fr$ixvator$repositories$valtavo$entity$AdditionalIncomeType = is;
        // Case numbers restart at 1 for each enum, so case 1 here and case 1 in the income table
        // are unrelated.
        int[] is1 = new int[LeaseTerm.values().length];
        try {
            is1[LeaseTerm.LESS_THAN_A_YEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[LeaseTerm.BETWEEN_1_TO_3_YEARS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[LeaseTerm.MORE_THAN_3_YEARS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$valtavo$entity$LeaseTerm = is1;
        int[] is2 = new int[MovingInDate.values().length];
        try {
            is2[MovingInDate.ASAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[MovingInDate.IN_ABOUT_A_MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[MovingInDate.MORE_THAN_A_MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$valtavo$entity$MovingInDate = is2;
        int[] is3 = new int[ProfessionalStatus.values().length];
        try {
            is3[ProfessionalStatus.PERMANENT_CONTRACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is3[ProfessionalStatus.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is3[ProfessionalStatus.FIXED_TERM_CONTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is3[ProfessionalStatus.TEMPORARY_WORKER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is3[ProfessionalStatus.FREELANCE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is3[ProfessionalStatus.PUBLIC_SERVANT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is3[ProfessionalStatus.UNEMPLOYED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is3[ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is3[ProfessionalStatus.RETIRED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is3[ProfessionalStatus.STUDENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is3[ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is3[ProfessionalStatus.INTERN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // UNKNOWN gets its own case, 13. The model-side ProfessionalStatus table has no such
        // entry.
        try {
            is3[ProfessionalStatus.UNKNOWN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$valtavo$entity$ProfessionalStatus = is3;
        // NONE is a real constant with case 4. It differs from the 0 that marks an unmapped slot.
        int[] is4 = new int[Warranty.values().length];
        try {
            is4[Warranty.NEXT_OF_KIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is4[Warranty.GARANTIE_VISALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is4[Warranty.BANK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is4[Warranty.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$valtavo$entity$Warranty = is4;
        // Only READY and PENDING are mapped, so any further status constant reads 0 and reaches a
        // switch's default branch.
        int[] is5 = new int[RentalProfileDocumentStatus.values().length];
        try {
            is5[RentalProfileDocumentStatus.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is5[RentalProfileDocumentStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$valtavo$entity$RentalProfileDocumentStatus = is5;
        int[] is6 = new int[EnabledFeature.values().length];
        try {
            is6[EnabledFeature.CHECKED_IDENTITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is6[EnabledFeature.CHECKED_INCOME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // UNKNOWN maps to 3. Any other unlisted constant stays 0.
        try {
            is6[EnabledFeature.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // This is the last table stored. Once the block ends, all seven fields are set.
        $SwitchMap$fr$ixvator$repositories$valtavo$entity$EnabledFeature = is6;
    }
}
