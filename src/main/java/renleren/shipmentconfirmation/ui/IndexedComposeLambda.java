/*
 * Runs one of thirty Compose content bodies, picked by the index fixed at construction, each time
 * invoke is called with a Composer and a changed mask. Every body works on the same holder object:
 * most hand it to Os.f_2.d with differing extra arguments, and the rest pass it, with the
 * composer, to a function in another class. Most bodies first ask ComposerImpl.shouldExecute
 * whether to run and otherwise call skipToGroupEnd. Cases 10 and 22 call straight through with a
 * fixed mask. Every path returns Unit.INSTANCE.
 */
package renleren.shipmentconfirmation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.platform.S_2;

import app.ui.compose15.ProfileUtils;

import snackbarcontent.CachedLambdas;

import accountsecurity.compose.SnackbarHostKt;

import account.partcreation.DallaTraComposables;

import app.conformity.photos.ComposeLambdaCache;

import app.messaging.activation.ActivationComposables;

import app.savedsearch2.SavedSearchComposables;

import app.tenantprofile.TenantProfileLambdas;

import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteComposables;

import kotlin.jvm.functions.Function2;

import dalbevia.ui2.DalbeViaErrors;

public final class IndexedComposeLambda implements Function2 {
    /**
     * The object every branch works on; it is never reassigned, so it and index are the whole
     * state of an instance.
     */
    public final ab.j_2 holder;
    /**
     * Values 0 to 28 pick their own case, and any other value, negative ones included, runs the
     * default branch.
     */
    public final int index;

    /**
     * Because index is final and set here, one instance always runs the same branch on every
     * invoke.
     */
    public IndexedComposeLambda(ab.j_2 snackbarHostState, int index) {
        this.index = index;
        this.holder = snackbarHostState;
    }

    // The first int is ignored; the second one selects the content.
    public IndexedComposeLambda(ab.j_2 snackbarHostState, int changed, int index) {
        this.index = index;
        this.holder = snackbarHostState;
    }

    // Most cases run their content only when the composer cannot skip it.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The holder is copied into a local, which cases 9, 10, 11, 15, 19, 21 and 22 use, while
        // the other cases read this.holder; both refer to the same object.
        int selected = this.index;
        ab.j_2 state = this.holder;
        Unit unit = Unit.INSTANCE;
        // The cast to Composer happens before the switch, and the skippable cases then cast again
        // to ComposerImpl, so a Composer of any other class throws ClassCastException there.
        Composer composer = (Composer) composerArg;
        switch (selected) {
            case 0: {
                // Unboxing requires changedArg to be an Integer; a null throws
                // NullPointerException. Worked through: (changed & 3) != 2 is false only when the
                // low two bits are 1 then 0, so changed = 2 gives false and changed = 0, 1 or 3
                // gives true, and changed & 1 is passed as the second argument.
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd lets the composer move past
                // this group and keep what it produced before.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 0 is the only one that passes ShipmentConfirmationScreenKt.retryLambda,
                    // and the only one using 384 and 2 as the last two arguments.
                    androidx.compose.runtime.internal.ComposableLambda lambda = ShipmentConfirmationScreenKt.retryLambda;
                    Os.f_2.d(this.holder, null, lambda, composerImpl, 384, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Each case returns Unit.INSTANCE whether it ran or skipped, because Function2
                // must return an object.
                return unit;
            }
            case 1: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 1, 2, 4, 14, 16, 17, 18, 24 and 27 all make this same call, with null
                    // as the second and third arguments and 6, 6 as the last two; they differ only
                    // in index.
                    Os.f_2.d(this.holder, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Os.f_2.d(this.holder, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 3, 5, 6, 13 and the default follow one pattern: a stored lambda as the
                    // third argument with 390 and 2 last. Only the lambda differs.
                    Os.f_2.d(this.holder, null, CachedLambdas.cachedLambda, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Os.f_2.d(this.holder, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Os.f_2.d(this.holder, null, DeliveryNoteComposables.deliveryNoteLambda, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Os.f_2.d(this.holder, null, TenantProfileLambdas.tenantStep1Lambda, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 7, 8, 12, 20, 23, 26 and 28 repeat this call with 0 in place of the 6
                    // that case 1 passes.
                    Os.f_2.d(this.holder, null, null, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Os.f_2.d(this.holder, null, null, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 9 calls ProfileUtils.showSnackbarHost with a mask of 0 after the skip
                    // check, whereas case 10 calls the same function without checking.
                    ProfileUtils.showSnackbarHost(state, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 10 never unboxes changedArg, so a null or non-Integer value is accepted here,
            // unlike in the cases that read it.
            case 10: {
                // Unlike the other cases this one skips the skip check and always calls through;
                // RecomposeScopeImplKt.updateChangedFlags(1) forces the changed mask so the call recomposes with bit 0 set.
                ProfileUtils.showSnackbarHost(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 11: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 11, 15 and 19 pass the holder, null, the composer and 6 to three
                    // different functions with the same argument shape.
                    SavedSearchComposables.renderSnackbarHost(state, null, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Os.f_2.d(this.holder, null, null, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Os.f_2.d(this.holder, null, ComposeLambdaCache.lambdaPrimary, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Os.f_2.d(this.holder, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SnackbarHostKt.SnackbarHost(state, null, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Os.f_2.d(this.holder, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Os.f_2.d(this.holder, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Os.f_2.d(this.holder, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    DalbeViaErrors.showDropOffMap(state, null, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Os.f_2.d(this.holder, null, null, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 21 is the skippable counterpart of case 22, which reaches
                    // DallaTraComposables.SnackbarHostContent with a fixed mask instead of 6.
                    DallaTraComposables.SnackbarHostContent(state, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Like case 10, this case never unboxes changedArg, so any value, including null,
            // passes through without error.
            case 22: {
                // Like case 10, this always calls through, with RecomposeScopeImplKt.updateChangedFlags(7) as the changed mask
                // instead of reading changedArg.
                DallaTraComposables.SnackbarHostContent(state, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 23: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Os.f_2.d(this.holder, null, null, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Os.f_2.d(this.holder, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 25 is the only one that builds a Modifier, from Y0.ComposerImpl.b and
                    // the text "Snackbar" through S_2.z. It is also the only one that passes a
                    // non-null second argument, with 54 and 4 last.
                    Modifier modifier = S_2.z(Y0.ComposerImpl.b, "Snackbar");
                    Os.f_2.d(this.holder, modifier, null, composerImpl, 54, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Os.f_2.d(this.holder, null, null, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Os.f_2.d(this.holder, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Os.f_2.d(this.holder, null, null, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // The default branch handles index 29 and every out-of-range value by passing
            // ActivationComposables.ButtonLambda, so an unexpected index runs this content instead
            // of failing.
            default: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda buttonLambda = ActivationComposables.ButtonLambda;
                    Os.f_2.d(this.holder, null, buttonLambda, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
