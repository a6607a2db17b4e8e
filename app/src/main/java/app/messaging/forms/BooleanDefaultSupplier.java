package app.messaging.forms;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the initial Boolean state; all three kinds behave the same way.
 */
public final class BooleanDefaultSupplier implements Function0 {
    // Selects which supplier body runs.
    public final int kind;

    public final Boolean value;

    public BooleanDefaultSupplier(Boolean bool, int i) {
        this.kind = i;
        this.value = bool;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean bool = this.value;
                // When the stored value is null the state starts out as false.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool != null ? bool.booleanValue() : false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                Boolean initial = this.value;
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial != null ? initial.booleanValue() : false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                Boolean fallback = this.value;
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(fallback != null ? fallback.booleanValue() : false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
