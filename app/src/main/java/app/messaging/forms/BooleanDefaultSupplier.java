package app.messaging.forms;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the initial Boolean state; all three kinds behave the same way.
 */
public final class BooleanDefaultSupplier implements Function0 {
    // Selects which supplier body runs.
    public final int kind;

    public final Boolean value;

    public BooleanDefaultSupplier(Boolean value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean value = this.value;
                // When the stored value is null the state starts out as false.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value != null ? value.booleanValue() : false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                Boolean initial = this.value;
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial != null ? initial.booleanValue() : false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                Boolean fallback = this.value;
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(fallback != null ? fallback.booleanValue() : false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
