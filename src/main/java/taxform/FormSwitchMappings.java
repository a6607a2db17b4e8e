/*
 * Builds lookup tables that turn the ordinal of each tenant-profile enum constant into a small
 * case number, for switch statements over those enums. Each table is sized from its enum's
 * values(), filled with 1-based numbers in listing order, and published to a static final field
 * during class initialization. Constants that are not listed keep the default 0.
 */
package taxform;

import app.tenant.EmploymentStatus;
import app.tenant.GuarantorType;
import app.tenant.IncomeSource;
import app.tenant.MoveInDate;
import app.tenant.ProfileStatus;
import app.tenant.Seniority;
import app.tenant.VerificationBadge;

public abstract class FormSwitchMappings {
    /**
     * Index by ordinal(). A value of 0 means the constant has no mapped case.
     */
    public static final int[] $SwitchMap$app$tenant$IncomeSource;
    public static final int[] $SwitchMap$app$tenant$Seniority;
    public static final int[] $SwitchMap$app$tenant$MoveInDate;
    public static final int[] $SwitchMap$app$tenant$EmploymentStatus;
    public static final int[] $SwitchMap$app$tenant$GuarantorType;
    public static final int[] $SwitchMap$app$tenant$ProfileStatus;
    public static final int[] $SwitchMap$app$tenant$VerificationBadge;

    static {
        int[] incomeSourceMap = new int[IncomeSource.values().length];
        // Each assignment sits in its own try. If a constant is missing from the enum at runtime,
        // NoSuchFieldError is caught for that slot only, the slot stays 0, and the remaining slots
        // still fill.
        try {
            incomeSourceMap[IncomeSource.RENTAL_PROPERTY_INVESTMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            incomeSourceMap[IncomeSource.SOCIAL_WELFARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            incomeSourceMap[IncomeSource.ALIMONY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Example: GRANT maps to 4, so a lookup with GRANT.ordinal() yields 4 whatever
            // position GRANT holds in the enum.
            incomeSourceMap[IncomeSource.GRANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // The field is assigned only after the table is filled, so once class initialization
        // completes no reader sees a partly built table.
        $SwitchMap$app$tenant$IncomeSource = incomeSourceMap;
        // Three seniority bands, numbered 1 to 3 in listing order.
        int[] seniorityMap = new int[Seniority.values().length];
        try {
            seniorityMap[Seniority.LESS_THAN_A_YEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            seniorityMap[Seniority.BETWEEN_1_TO_3_YEARS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            seniorityMap[Seniority.MORE_THAN_3_YEARS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$tenant$Seniority = seniorityMap;
        // Move-in timings, numbered 1 to 3 starting from ASAP.
        int[] moveInDateMap = new int[MoveInDate.values().length];
        try {
            moveInDateMap[MoveInDate.ASAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            moveInDateMap[MoveInDate.IN_ABOUT_A_MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            moveInDateMap[MoveInDate.MORE_THAN_A_MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$tenant$MoveInDate = moveInDateMap;
        // Twelve employment statuses, numbered 1 through 12; for example, STUDENT yields 10 and
        // INTERN yields 12.
        int[] employmentStatusMap = new int[EmploymentStatus.values().length];
        try {
            employmentStatusMap[EmploymentStatus.PERMANENT_CONTRACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            employmentStatusMap[EmploymentStatus.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            employmentStatusMap[EmploymentStatus.FIXED_TERM_CONTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            employmentStatusMap[EmploymentStatus.TEMPORARY_WORKER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            employmentStatusMap[EmploymentStatus.FREELANCE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            employmentStatusMap[EmploymentStatus.PUBLIC_SERVANT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            employmentStatusMap[EmploymentStatus.UNEMPLOYED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            employmentStatusMap[EmploymentStatus.UNEMPLOYED_WORKER_ON_BENEFITS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            employmentStatusMap[EmploymentStatus.RETIRED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            employmentStatusMap[EmploymentStatus.STUDENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            employmentStatusMap[EmploymentStatus.WORK_STUDY_TRAINING_PROGRAM.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            employmentStatusMap[EmploymentStatus.INTERN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$tenant$EmploymentStatus = employmentStatusMap;
        // Four guarantor kinds, with NONE last at 4.
        int[] guarantorTypeMap = new int[GuarantorType.values().length];
        try {
            guarantorTypeMap[GuarantorType.NEXT_OF_KIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            guarantorTypeMap[GuarantorType.GARANTIE_VISALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            guarantorTypeMap[GuarantorType.BANK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            guarantorTypeMap[GuarantorType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$tenant$GuarantorType = guarantorTypeMap;
        // Only two profile statuses are mapped. Any further constant the enum holds reads 0.
        int[] profileStatusMap = new int[ProfileStatus.values().length];
        try {
            profileStatusMap[ProfileStatus.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            profileStatusMap[ProfileStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$tenant$ProfileStatus = profileStatusMap;
        // Two verification badges: identity maps to 1 and income to 2.
        int[] verificationBadgeMap = new int[VerificationBadge.values().length];
        try {
            verificationBadgeMap[VerificationBadge.CHECKED_IDENTITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            verificationBadgeMap[VerificationBadge.CHECKED_INCOME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$tenant$VerificationBadge = verificationBadgeMap;
    }
}
