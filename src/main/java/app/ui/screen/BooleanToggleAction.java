/*
 * Zero-argument callback that writes a Boolean into one Compose MutableState, with the write
 * chosen by an integer id fixed at construction. Each id maps to one of three writes: flip the
 * current value, force false, or force true. Every branch returns Unit. Because the id alone
 * decides the behaviour, two instances over the same state can, for example, open it with id 2 and
 * close it with id 1.
 */
package app.ui.screen;

import kotlin.Unit;

import fr.ixvator.features.accountphonenumber.AccountPhoneNumberActivity;

public final class BooleanToggleAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. Ids 0 to 28 each have a case, and any other value takes the
     * default, which writes true.
     */
    public final int $r8$classId;
    /**
     * The state that every branch writes. It must hold a Boolean, because the toggle branches cast
     * its current value and unbox it.
     */
    public final androidx.compose.runtime.MutableState $confirmationDialogVisible$delegate;

    public BooleanToggleAction(androidx.compose.runtime.MutableState mutableState, int classId) {
        this.$r8$classId = classId;
        this.$confirmationDialogVisible$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.$confirmationDialogVisible$delegate;
        switch (this.$r8$classId) {
            // Toggle cases are 0, 6, 8, 10, 11, 13, 14, 15, 21 and 26. Each reads the value and
            // then writes its negation, so false becomes true and true becomes false. A null value
            // fails on unboxing.
            case 0:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            // Cases 1, 5, 7, 9, 12, 16, 18, 20, 22, 24, 25, 27 and 28 write false whatever the
            // current value is, so repeated calls leave it false.
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Cases 2, 3, 4, 17, 19 and 23 write true unconditionally, as does the default.
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                int i = AccountPhoneNumberActivity.INITIAL_STATE;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 11:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 14:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 15:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 22:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Reached for any id that has no case, such as 29 or -1. It sets the state to true.
            default:
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
