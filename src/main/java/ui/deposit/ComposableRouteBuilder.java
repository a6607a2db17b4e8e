/*
 * Supplies the content of a navigation destination for one of two offer screens, chosen by
 * variant. On first composition it reads a MakeAnOfferNextStepsModel from the back-stack entry's
 * arguments and remembers it, so later recompositions reuse it without touching the bundle. It
 * then remembers a MakeAnOfferNextStepsContinuation built from the tracker and the model, passes
 * it with Unit to Updater.launchedEffect, and shows a CloseableDialog wired to onClose. The two
 * branches differ only in the bundle key, the last integer given to the continuation and the
 * boolean passed to the dialog.
 */
package ui.deposit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import kotlin.Unit;

import app.ui.compose15.AdComposables;

import animation.ContentScope;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.p_2;

import compat.ParcelableReader;

import fr.ixvator.features.negotiation.ui.navigation.entities.MakeAnOfferNextStepsModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import functions.QuadFunction;

import navigation.BackStackEntry;

import app.brinolin.EventTracker;

import app.negotiation.offer.MakeAnOfferNextStepsContinuation;

public final class ComposableRouteBuilder implements QuadFunction {
    /**
     * 0 selects the sellerAcceptOffer screen, and any other value selects the
     * makeASingleOfferSellerCongratulation screen.
     */
    public final int variant;

    /**
     * Passed to CloseableDialog in both branches.
     */
    public final Function0 onClose;

    /**
     * Given to each continuation. If a different instance arrives on recomposition, the remembered
     * continuation is rebuilt.
     */
    public final EventTracker viewModel;

    public ComposableRouteBuilder(EventTracker eventTracker, Function0 onClose, int variant) {
        this.variant = variant;
        this.viewModel = eventTracker;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        ContentScope composable = (ContentScope) scopeArg;
        BackStackEntry it = (BackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) changedArg;
        switch (variant) {
            case 0: {
                p_2.r(flags, composable, "$this$composable", it, "entry");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // rememberedValue returns the slot's stored value, or Composer.Empty the first
                // time this position is composed. As a result, the bundle is parsed only once
                // while this content stays in composition.
                Object rememberedModel = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedModel == empty) {
                    // A null bundle sets the model to null, which reaches the
                    // IllegalArgumentException below rather than the IllegalStateException used
                    // for a missing key.
                    Bundle bundle = it.arguments.toBundle();
                    if (bundle != null) {
                        Parcelable parcelable = (Parcelable) ParcelableReader.read(bundle, MakeAnOfferNextStepsModel.class,
                                "sellerAcceptOffer");
                        if (parcelable == null) {
                            // A bundle that exists but lacks the sellerAcceptOffer entry fails
                            // here.
                            throw new IllegalStateException("sellerAcceptOffer parcelable value is required but not present in the bundle.");
                        }
                        rememberedModel = (MakeAnOfferNextStepsModel) parcelable;
                    } else {
                        rememberedModel = null;
                    }
                    if (rememberedModel == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Once stored, the model is reused as is, so later changes to the entry's
                    // arguments are not read again while this slot lives.
                    composerImpl.updateRememberedValue(rememberedModel);
                }
                MakeAnOfferNextStepsModel makeAnOfferNextStepsModel = (MakeAnOfferNextStepsModel) rememberedModel;
                EventTracker viewModel = this.viewModel;
                // The non-short-circuit | makes both changed calls run, and each one consumes a
                // composer slot. With ||, a true first result would skip the second call and
                // misalign the remembered values that follow.
                boolean invalid = composerImpl.changed(viewModel) | composerImpl.changed(makeAnOfferNextStepsModel);
                Object effect = composerImpl.rememberedValue();
                // The effect is rebuilt when the tracker or the model changed, or on first
                // composition. Otherwise the stored instance is kept.
                if (invalid || effect == empty) {
                    // The trailing 1 is what separates this branch's continuation from the default
                    // branch, which passes 2.
                    effect = new MakeAnOfferNextStepsContinuation(viewModel, makeAnOfferNextStepsModel, null, 1);
                    composerImpl.updateRememberedValue(effect);
                }
                Function2 launchedEffect = (Function2) effect;
                Unit unit = Unit.INSTANCE;
                Updater.launchedEffect(composerImpl, launchedEffect, unit);
                // 384 and null are passed as given. true is the only dialog argument that differs
                // from the default branch, which passes false.
                AdComposables.CloseableDialog(384, composerImpl, null, this.onClose, true);
                return unit;
            }
            // Repeats the steps of case 0 with the makeASingleOfferSellerCongratulation key,
            // continuation argument 2 and false for the dialog.
            default: {
                p_2.r(flags, composable, "$this$composable", it, "entry");
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                Object rememberedModel2 = composerImpl2.rememberedValue();
                Object empty2 = Composer.Companion.getEmpty();
                if (rememberedModel2 == empty2) {
                    Bundle bundle2 = it.arguments.toBundle();
                    if (bundle2 != null) {
                        Parcelable parcelable2 = (Parcelable) ParcelableReader.read(bundle2, MakeAnOfferNextStepsModel.class,
                                "makeASingleOfferSellerCongratulation");
                        if (parcelable2 == null) {
                            // A bundle without the makeASingleOfferSellerCongratulation entry
                            // fails here. A null bundle fails at the IllegalArgumentException
                            // below.
                            throw new IllegalStateException("makeASingleOfferSellerCongratulation parcelable value is required but not present in the bundle.");
                        }
                        rememberedModel2 = (MakeAnOfferNextStepsModel) parcelable2;
                    } else {
                        rememberedModel2 = null;
                    }
                    if (rememberedModel2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    composerImpl2.updateRememberedValue(rememberedModel2);
                }
                MakeAnOfferNextStepsModel makeAnOfferNextStepsModel2 = (MakeAnOfferNextStepsModel) rememberedModel2;
                EventTracker viewModel2 = this.viewModel;
                // Uses | for the same reason as case 0: both changed calls must consume their
                // slots.
                boolean invalid2 = composerImpl2.changed(viewModel2) | composerImpl2.changed(makeAnOfferNextStepsModel2);
                Object effect2 = composerImpl2.rememberedValue();
                if (invalid2 || effect2 == empty2) {
                    effect2 = new MakeAnOfferNextStepsContinuation(viewModel2, makeAnOfferNextStepsModel2, null, 2);
                    composerImpl2.updateRememberedValue(effect2);
                }
                Function2 launchedEffect2 = (Function2) effect2;
                Unit unit2 = Unit.INSTANCE;
                Updater.launchedEffect(composerImpl2, launchedEffect2, unit2);
                AdComposables.CloseableDialog(384, composerImpl2, null, this.onClose, false);
                return unit2;
            }
        }
    }
}
