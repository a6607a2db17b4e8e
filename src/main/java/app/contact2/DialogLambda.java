/*
 * Function2 Compose lambda that forwards the same four captured values, the modifier, the dismiss
 * callback, the owner id and the navigator, to a button composable chosen by kind. Kind 0 calls
 * ContactCallActionButton, kind 1 calls ImageChoiceItem, and any other value calls ActionButton.
 * Each branch casts p1 to a Composer, ignores p2, and passes a key from Updater.compositeKey(1) as
 * the first argument. The second constructor fixes kind at 2, so lambdas built with it always take
 * the default branch.
 */
package app.contact2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Modifier;

import app.image.state.WelreRaScreenKt;

import app.booking.BookingAttendeesModel;

import fr.ixvator.features.dashboardproads.ui.details.DashboardObrarexDetailsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable lambda that renders one of three action buttons, selected by {@code kind}. */
public final class DialogLambda implements Function2 {
    public final int kind;

    public final BookingAttendeesModel navigator;
    public final String ownerId;
    public final Modifier scope;
    public final Function0 onDismiss;

    /**
     * _dirty is accepted but never stored; only kind and the four captured values are kept.
     */
    public DialogLambda(BookingAttendeesModel navigator, String ownerId, Modifier scope, Function0 onDismiss, int _dirty, int kind) {
        this.kind = kind;

        this.navigator = navigator;
        this.ownerId = ownerId;
        this.scope = scope;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) p1;

                // The same compositeKey call is made in every branch, and its result is always the
                // first argument of the button call.
                final int vendorOffset = Updater.compositeKey(1);
                ContactCallComposablesKt.ContactCallActionButton(
                        vendorOffset,
                        $composer,
                        scope,
                        onDismiss,
                        ownerId,
                        navigator);

                return Unit.INSTANCE;
            case 1:
                // Reassigns the $composer local declared in case 0, because all arms of a Java
                // switch share one scope.
                $composer = (Composer) p1;

                int offset = Updater.compositeKey(1);

                WelreRaScreenKt.ImageChoiceItem(
                        offset,
                        $composer,
                        scope,
                        onDismiss,
                        ownerId,
                        navigator);

                return Unit.INSTANCE;
            default:
                $composer = (Composer) p1;

                offset = Updater.compositeKey(1);

                DashboardObrarexDetailsKt.ActionButton(
                        offset,
                        $composer,
                        scope,
                        onDismiss,
                        ownerId,
                        navigator);

                return Unit.INSTANCE;
        }
    }

    /**
     * Takes onDismiss before scope, unlike the main constructor, and ignores _dirty.
     */
    public DialogLambda(BookingAttendeesModel navigator, String ownerId, Function0 onDismiss, Modifier scope, int _dirty) {
        this.kind = 2;
        this.navigator = navigator;
        this.ownerId = ownerId;
        this.onDismiss = onDismiss;
        this.scope = scope;
    }
}
