/*
 * Builds, once at class initialization, a lookup table from DepositAlertAction ordinals to small
 * case numbers so a switch can branch on those constants by index. Each constant gets its own
 * guarded write, so one absent constant does not stop the rest from being filled. Callers read the
 * public array and must index it with an ordinal from the same enum.
 */
package app.deposit.isbn;

import app.deposit5.DepositAlertAction;


/**
 * Maps IsbnAction ordinals to cases 1 to 10 in the listed order. Constants missing at run time
 * keep 0 and hit no case.
 */
public abstract class IsbnActionOrdinalMap {
    /**
     * Length equals the number of DepositAlertAction constants when the class loads; any ordinal
     * outside the ten written ones reads 0.
     */
    public static final int[] $SwitchMap$depositactions$IsbnAction;

    static {
        // If IsbnBookNotFoundErrorAction has ordinal 4, index 4 of this array ends up holding 1.
        int[] $SwitchMap$Map$0 = new int[DepositAlertAction.values().length];
        try {
            // NoSuchFieldError arises when the enum linked at run time lacks this constant;
            // catching it lets the later entries still be set.
            $SwitchMap$Map$0[DepositAlertAction.IsbnBookNotFoundErrorAction.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$Map$0[DepositAlertAction.IsbnUnavailableAnalyserAction.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$Map$0[DepositAlertAction.IsbnUnknownAnalyserErrorAction.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$Map$0[DepositAlertAction.IsbnGenericErrorAction.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$Map$0[DepositAlertAction.IsbnPermissionNotGrantedAction.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$Map$0[DepositAlertAction.ExitEditAction.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$Map$0[DepositAlertAction.ExitProInsertionAction.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            $SwitchMap$Map$0[DepositAlertAction.ExitInsertionOnlineDraftAction.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            $SwitchMap$Map$0[DepositAlertAction.PhotoEmptyWarningAction.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            // Case numbers follow the order of these writes, not the constants' ordinals.
            $SwitchMap$Map$0[DepositAlertAction.PhotoNotFinishUploadingWarningAction.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        // Assigned after all entries are written.
        $SwitchMap$depositactions$IsbnAction = $SwitchMap$Map$0;
    }
}
