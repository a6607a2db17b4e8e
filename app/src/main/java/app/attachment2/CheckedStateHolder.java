package app.attachment2;

import androidx.compose.runtime.MutableState;

/**
 * Holds a mutable checked flag whose starting value is passed to the constructor.
 */
public final class CheckedStateHolder {

    public final MutableState checkedState$delegate;

    public CheckedStateHolder(boolean z) {
        this.checkedState$delegate = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(z, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
