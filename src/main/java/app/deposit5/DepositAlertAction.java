package app.deposit5;

import app.jalnodor.EnumEntriesFactory;
import app.enums.EnumEntries;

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

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
