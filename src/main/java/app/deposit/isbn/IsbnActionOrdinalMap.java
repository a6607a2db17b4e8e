package app.deposit.isbn;

import depositactions.IsbnAction;

/**
 * Maps IsbnAction ordinals to cases 1 to 10 in the listed order. Constants missing at run time
 * keep 0 and hit no case.
 */
public abstract class IsbnActionOrdinalMap {
    public static final int[] $SwitchMap$depositactions$IsbnAction;

    static {
        int[] $SwitchMap$Map$0 = new int[IsbnAction.values().length];
        try {
            $SwitchMap$Map$0[IsbnAction.IsbnBookNotFoundErrorAction.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$Map$0[IsbnAction.IsbnUnavailableAnalyserAction.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$Map$0[IsbnAction.IsbnUnknownAnalyserErrorAction.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$Map$0[IsbnAction.IsbnGenericErrorAction.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$Map$0[IsbnAction.IsbnPermissionNotGrantedAction.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$Map$0[IsbnAction.ExitEditAction.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$Map$0[IsbnAction.ExitProInsertionAction.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            $SwitchMap$Map$0[IsbnAction.ExitInsertionOnlineDraftAction.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            $SwitchMap$Map$0[IsbnAction.PhotoEmptyWarningAction.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            $SwitchMap$Map$0[IsbnAction.PhotoNotFinishUploadingWarningAction.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        // Assigned after all entries are written.
        $SwitchMap$depositactions$IsbnAction = $SwitchMap$Map$0;
    }
}
