/*
 * Holds the checked flag in Compose snapshot state whose structural equality policy ignores writes
 * of an equal value.
 */
package app.attachment2;

import androidx.compose.runtime.MutableState;

public final class CheckedStateHolder {

    public final MutableState checkedState$delegate;

    public CheckedStateHolder(boolean checked) {
        this.checkedState$delegate = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(checked, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
