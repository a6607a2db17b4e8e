/*
 * Captures every argument of ProfileComposables.profileCompletionScreen and replays that call as a
 * Function2 of a Composer and an Integer. invoke casts the first argument to Composer, requires
 * the second to be a non-null Integer without using its value, and sets bit 0 of the first flag
 * word. It then runs both flag words through updateChangedFlags and forwards everything in
 * profileCompletionScreen's order. The constructor takes the same parameter list as
 * ScreenBodyLambda, so the two classes are built alike and differ only in the ProfileComposables
 * method they call.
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
 * Lambda composable para ProfileComposables.profileCompletionScreen.
 */
public final class ScreenFooterLambda implements Function2 {
    /**
     * flags holds flIn, the first constructor argument, and extraFlags holds flagss; only flags
     * gets bit 0 set in invoke.
     */
    public final int flags;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final LayoutSpacer navigator;
    public final Function1 onItemClick;
    public final ProfileOperation screenState;
    public final ProgressCompleted events;
    public final Function1 onChange;
    public final ProfileAction callbacks;
    public final Function1 onSubmit;
    public final int extraFlags;
    public final Modifier contentModifier;
    public final Function0 onConfirm;
    public final ProfileSection model;
    public final boolean enabled;
    public final ComposableLambda listState;
    public final ComposableLambda scrollState;
    /**
     * The parameters start with the two flag words, then the composable lambdas, the modifier, the
     * callbacks and the model objects; the field declaration order is unrelated to this order.
     */
    public ScreenFooterLambda(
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
        this.screenState = state;
        this.events = evt;
        this.callbacks = cb;
        this.navigator = nav;
        this.onSubmit = submit;
        this.onBack = back;
        this.onRetry = retry;
        this.onSelect = select;
        this.onDismiss = dismiss;
        this.model = mod;
        this.enabled = en;
        this.onConfirm = confirm;
        this.onChange = change;
        this.onItemClick = onItem;
        this.scrollState = sc;
        this.listState = lis;
        this.contentModifier = conMod;
        this.flags = flIn;
        this.extraFlags = flagss;
    }

    @Override
    public final Object invoke(Object hashedA, Object hashedB) {
        // hashedA must be a Composer, and hashedB must be a non-null Integer or the cast below
        // throws.
        Composer composer = (Composer) hashedA;

        int cl = 1;
        ((Integer) hashedB).getClass();

        // cl is fixed at 1, so a flags value of 8 reaches updateChangedFlags as 9, while
        // extraFlags is forwarded without that bit.
        int mergedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | cl);
        int secondFlags = RecomposeScopeImplKt.updateChangedFlags(extraFlags);
        // The arguments must match profileCompletionScreen's order exactly, because several
        // neighbours share a type: swapping onBack and onRetry, both Function0, would still
        // compile.
        ProfileComposables.profileCompletionScreen(
                mergedFlags,
                secondFlags,
                composer,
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
