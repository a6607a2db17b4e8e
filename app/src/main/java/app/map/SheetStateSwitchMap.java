package app.map;

import androidx.compose.material3.SheetValue;

/**
 * Maps each sheet value's ordinal to a case number: Expanded is 1, PartiallyExpanded is 2 and
 * Hidden is 3.
 */
public abstract class SheetStateSwitchMap {
    public static final int[] $SwitchMap$app$chat$SheetValue;

    static {
        int[] iArr = new int[SheetValue.values().length];
        try {
            iArr[SheetValue.Expanded.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SheetValue.PartiallyExpanded.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[SheetValue.Hidden.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$chat$SheetValue = iArr;
    }
}
