/*
 * Captures every argument of ProfileComposables.profileStateContent so the call can be replayed
 * later as a Function2 of a Composer and an Integer. invoke ignores the Integer's value and sets
 * bit 0 of the first captured flag word. It then passes both flag words through
 * RecomposeScopeImplKt.updateChangedFlags and calls profileStateContent with the composer and the
 * captured values in that method's order. The constructor's parameter order differs from the field
 * order, so any new call site must follow the constructor signature rather than the field list.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import app.layout5.LayoutSpacer;

import app.profile5.ProfileAction;
import app.profile5.ProfileOperation;
import app.profile5.ProfileSection;
import app.profile5.ProgressCompleted;

/**
 * Lambda composable para ProfileComposables.profileStateContent.
 */
public final class ScreenBodyLambda implements Function2 {
    public final Modifier contentModifier;
    public final ComposableLambda listState;
    public final LayoutSpacer navigator;
    public final Function0 onDismiss;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function0 onConfirm;
    public final ProfileAction callbacks;
    public final ProfileOperation screenState;
    public final Function1 onItemClick;
    public final ProgressCompleted events;
    public final Function1 onSubmit;
    public final Function1 onChange;
    public final boolean enabled;
    public final ComposableLambda scrollState;
    public final int flags;
    /**
     * The two flag words feed the two flag parameters of profileStateContent; only this first one
     * gets bit 0 set in invoke.
     */
    private final int flagsFirst;
    public final ProfileSection model;
    /**
     * flIn is kept in flagsFirst; flagss is kept in flags.
     */
    public ScreenBodyLambda(
            int flIn,
            int flagss,
            ComposableLambda sc,
            ComposableLambda lis,
            Modifier conMod,
            Function0 back,
            Function0 retry,
            Function0 dismiss,
            Function0 confirm,
            Function1 submit,
            Function1 select,
            Function1 change,
            Function1 onItem,
            ProfileAction cb,
            ProgressCompleted evt,
            ProfileSection mod,
            ProfileOperation state,
            LayoutSpacer nav,
            boolean en
    ) {
        // Each parameter goes to the field with the matching role, for example sc to scrollState
        // and lis to listState, which invoke passes on in that same order.
        this.screenState = state;
        this.callbacks = cb;
        this.events = evt;
        this.navigator = nav;
        this.model = mod;
        this.onSubmit = submit;
        this.onBack = back;
        this.onRetry = retry;
        this.onSelect = select;
        this.onDismiss = dismiss;
        this.onConfirm = confirm;
        this.onChange = change;
        this.enabled = en;
        this.onItemClick = onItem;
        this.scrollState = sc;
        this.listState = lis;
        this.contentModifier = conMod;
        this.flags = flagss;
        this.flagsFirst = flIn;
    }

    @Override
    public final Object invoke(Object valA, Object valB) {
        // valA must be a Composer or the cast throws a ClassCastException; valB must be a non-null
        // Integer for the following line, though its value is never used.
        Composer compose = (Composer) valA;

        // Both captured flag words go through updateChangedFlags; the first also gets bit 0 set.
        int idx = flagsFirst | 1;
        ((Integer) valB).getClass();

        // idx is updated here, while flags is updated inline in the call below, so only the first
        // word carries the added bit: flagsFirst 6 becomes idx 7 before updateChangedFlags.
        int hashed = RecomposeScopeImplKt.updateChangedFlags(idx);
        // The order is two flag words, composer, the two ComposableLambdas, the modifier, four
        // Function0 callbacks, four Function1 callbacks, then the profile objects, navigator and
        // enabled. Swapping two neighbours of the same type would still compile.
        ProfileComposables.profileStateContent(
                hashed,
                RecomposeScopeImplKt.updateChangedFlags(flags),
                compose,
                scrollState,
                listState,
                contentModifier,
                onBack,
                onRetry,
                onDismiss,
                onConfirm,
                onSubmit,
                onSelect,
                onChange,
                onItemClick,
                callbacks,
                events,
                model,
                screenState,
                navigator,
                enabled
        );

        return Unit.INSTANCE;
    }
}
