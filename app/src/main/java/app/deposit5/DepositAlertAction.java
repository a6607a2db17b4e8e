/*
 * Enumerates the alert actions passed to DepositAlertListener, in three groups by prefix: Exit,
 * Isbn and Photo.
 */
package app.deposit5;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum DepositAlertAction {
    ExitProInsertionAction,
    ExitInsertionOnlineDraftAction,
    ExitEditAction,

    IsbnBookNotFoundErrorAction,
    IsbnGenericErrorAction,
    IsbnPermissionNotGrantedAction,
    IsbnUnavailableAnalyserAction,
    IsbnUnknownAnalyserErrorAction,
    PhotoEmptyWarningAction,
    PhotoNotFinishUploadingWarningAction;

    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
