/*
 * Adapts a set of account-editing inputs to the Compose (Composer, Int) function shape. The inputs
 * are captured once at construction, and every invoke passes them, with the incoming composer, to
 * EditableAccountContent.
 */
package account.dashboard.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import fr.ixvator.features.accountdashboardpro.model.EditableAccountInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditAccountInfoContent implements Function2 {
    public final EditableAccountInfo accountInfo;
    public final boolean isCompact;
    public final boolean isEditing;
    public final boolean isPrimary;
    public final Function1 onAction;
    public final Modifier modifier;

    public EditAccountInfoContent(Function1 onAction, EditableAccountInfo editableAccountInfo, boolean isEditing, boolean isPrimary, boolean isCompact, Modifier modifier, int flags) {
        this.onAction = onAction;
        this.accountInfo = editableAccountInfo;
        this.isEditing = isEditing;
        this.isPrimary = isPrimary;
        this.isCompact = isCompact;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // No skip check happens here. The callee gets the captured fields in constructor order
        // plus a fixed changed value, and the result is always Unit.
        EditableAccountComponents.EditableAccountContent(this.onAction, this.accountInfo, this.isEditing, this.isPrimary, this.isCompact, this.modifier, (Composer) composerArg, Updater.z(196609));
        return Unit.INSTANCE;
    }
}
