/*
 * Renders parts of an alert dialog for an AlertDialogContent, chosen by kind. Kind 0 draws an OK
 * text wired to a remembered click callback, and kind 1 draws the text of content.messageId. Any
 * other kind calls DashboardOnlineAdsComponents.ShowAlertDialog again. Kinds 0 and 1 skip their
 * work when the composer check fails, while the default kind always recomputes flags from 1.
 */
package app.ads.callbacks;

import ad.dialogs.AlertDialogContent;

import adview2.ActionDispatcher;

import app.notificationpreferences.ui.TextComponent;

public final class ScreenStateLambda implements kotlin.jvm.functions.Function2 {
    // 0 renders the confirm button, 1 the message text, any other value the whole dialog
    public final int kind;
    /**
     * Supplies the message resource id and is the target bound into the confirm callback.
     */
    public final AlertDialogContent content;

    /**
     * Fixes kind to 2, the full dialog branch. The int is not stored.
     */
    public ScreenStateLambda(AlertDialogContent content, int unused) {
        this.kind = 2;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // hasChanges is false only when the low two bits are exactly 2, as with
                    // changed = 6. Any other pattern, such as 1 or 3, makes it true.
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    L0.o_2 composerImpl = (L0.o_2) composer;
                    if (composerImpl.U(forceFlag, hasChanges)) {
                        AlertDialogContent content = this.content;
                        boolean contentChanged = composerImpl.g(content);
                        Object rememberedValue = composerImpl.P();
                        // A new ActionDispatcher bound to content is built when contentChanged is
                        // true or the slot holds Composer's empty marker, and it is then stored
                        // for later reuse.
                        if (contentChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new ActionDispatcher(17, content);
                            composerImpl.p0(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
                        androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.a_2.e(Y0.o_2.b, false, null, null, onClick, 7);
                        // The label is the platform string android.R.string.ok, not one of the
                        // app's own resources.
                        TextComponent.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(android.R.string.ok, composerImpl, 0), clickableModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                                0, 0, null, null, composerImpl, 0, 0, 131068);
                    } else {
                        composerImpl.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    L0.o_2 composerImpl = (L0.o_2) composer;
                    if (composerImpl.U(forceFlag, hasChanges)) {
                        // The text is the string for content.messageId, drawn with a null
                        // modifier.
                        TextComponent.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(this.content.messageId, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                                null, null, composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // The default kind ignores the incoming flags and always passes
                    // updateChangedFlags(1).
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DashboardOnlineAdsComponents.ShowAlertDialog(this.content, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * The byte parameter only separates this constructor from the one above. It lets callers pick
     * kind 0 or 1, or any other value for the full dialog.
     */
    public ScreenStateLambda(AlertDialogContent content, int kind, byte marker) {
        this.kind = kind;
        this.content = content;
    }
}
