/*
 * A single Function2 serves as three nested composable levels, selected by kind. Kind 0 passes a
 * remembered kind 1 lambda into ShowContentDialog. Kind 1 passes a remembered kind 2 lambda into
 * showDialog, together with a remembered dismiss callback. Kind 2 renders a string resource
 * through TextComponent.Text. Every level shares the same fragment. Each branch decodes the
 * changed flags from p2 and either composes its body or skips the group, and every branch returns
 * Unit.
 */
package app.contact2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.contentdialog.ContentDialogComposablesKt;
import app.dispatch10.MessageComposablesKt;
import app.notificationpreferences.ui.TextComponent;

import app.resources.StringResources;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import fr.ixvator.libraries.adviewshared.dialogs.ContactPhoneUnauthorizedDialogFragment;

/**
 * Composable content of the unauthorized-phone dialog: kind 0 wraps the dialog,
 * kind 1 shows the dialog itself and kind 2 renders its clickable dismiss text.
 */
public final class ContactDialogContent implements Function2 {
    /**
     * Chooses the branch in invoke; this file builds kinds 1 and 2, and any value other than 0 or
     * 1 takes the default branch.
     */
    public final int kind;

    /**
     * Captured by every nested lambda and handed to each remembered ContactDialogDismiss, which
     * dismisses it.
     */
    public final ContactPhoneUnauthorizedDialogFragment fragment;

    public ContactDialogContent(ContactPhoneUnauthorizedDialogFragment fragment, int kind) {
        this.kind = kind;

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // p2 is the boxed changed-flags Integer; a null would throw on unboxing.
                    int changed = (Integer) p2;
                    // shouldCompose is false only when the low two bits equal 2. Example: changed
                    // = 2 gives false with forceCompose 0, so shouldExecute may skip; changed = 3
                    // gives true with forceCompose 1.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;

                    if ($composer.shouldExecute(shouldCompose, forceCompose)) {
                        // rememberComposableLambda keeps one kind 1 lambda instance for this group
                        // across recompositions, so the dialog content isn't rebuilt each time.
                        ContentDialogComposablesKt.ShowContentDialog(
                                false,
                                false,
                                ComposableLambdaKt.rememberComposableLambda(887135248, true, new ContactDialogContent(
                                                this.fragment,
                                                1), $composer, 54),
                                $composer,
                                384,
                                3);
                    } else {
                        // Skipping keeps what was composed last time for this group; nothing new
                        // is created or remembered.
                        $composer.skipCurrentGroup();
                    }

                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;

                    if ($composer.shouldExecute(shouldCompose, forceCompose)) {
                        ContactPhoneUnauthorizedDialogFragment dialogFragment = this.fragment;

                        // changed is true when this fragment differs from the one recorded at the
                        // previous composition of this group.
                        boolean fragmentChanged = $composer.changed(dialogFragment);
                        Object dismissResult = $composer.rememberedValue();

                        // Builds the callback on first composition, when the slot is empty, or
                        // after the fragment changes; otherwise it reuses the cached one, so
                        // showDialog receives a stable callback.
                        if (fragmentChanged || dismissResult == Composer.Companion.getEmpty()) {
                            dismissResult = new ContactDialogDismiss(dialogFragment, 0);

                            $composer.updateRememberedValue(dismissResult);
                        }

                        // The remembered callback goes in first position, a remembered kind 2
                        // lambda supplies the body, and the title comes from
                        // ContactCallComposablesKt.dialogTitle; the other arguments are passed as
                        // literals.
                        MessageComposablesKt.showDialog(
                                (Function0) dismissResult,
                                ComposableLambdaKt.rememberComposableLambda(1656685256, true, new ContactDialogContent(
                                                dialogFragment,
                                                2), $composer, 54),
                                null,
                                null,
                                null,
                                ContactCallComposablesKt.dialogTitle,
                                null,
                                0L,
                                0L,
                                0L,
                                0L,
                                0.0F,
                                null,
                                $composer,
                                1572912,
                                0,
                                16316);
                    } else {
                        $composer.skipCurrentGroup();
                    }

                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;

                    if ($composer.shouldExecute(shouldCompose, forceCompose)) {
                        // Reads the label text from a string resource through the composer.
                        String title = StringResources.stringResource(2132084870, $composer);

                        ContactPhoneUnauthorizedDialogFragment dialogFragment = this.fragment;

                        boolean fragmentChanged = $composer.changed(dialogFragment);
                        Object dismissResult = $composer.rememberedValue();

                        if (fragmentChanged || dismissResult == Composer.Companion.getEmpty()) {
                            // Uses kind 1 here and kind 0 in the dialog branch; both kinds of
                            // ContactDialogDismiss call fragment.dismiss.
                            dismissResult = new ContactDialogDismiss(dialogFragment, 1);

                            $composer.updateRememberedValue(dismissResult);
                        }

                        Function0 onClick = (Function0) dismissResult;

                        // The remembered callback is passed, together with the default modifier,
                        // to a_2.e, and the result becomes the modifier for the title text.
                        TextComponent.Text(
                                title,
                                androidx.compose.foundation.a_2.e(
                                        Modifier.Companion.defaultModifier, false, null, null, onClick, 7),
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                $composer,
                                0,
                                0,
                                131068);
                    } else {
                        $composer.skipCurrentGroup();
                    }

                    return Unit.INSTANCE;
                }
        }
    }
}
