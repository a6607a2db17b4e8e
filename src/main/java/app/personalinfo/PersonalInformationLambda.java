/*
 * Builds the personal information screen as a chain of composable callbacks that one class serves
 * by kind. Kind 0 wraps kind 1 in AppTheme; kind 1 collects the view model's ui and action states,
 * keeps a saveable state, launches a sync effect and a lifecycle effect, and lays out a scaffold
 * with kind 2, a content lambda and a sheet lambda; kind 2 puts kind 3 in an elevated bar; kind 3
 * shows a toolbar with the cached title lambda and kind 4; kind 4 and any other kind draw a back
 * button. Every kind first asks the composer whether it may skip.
 */
package app.personalinfo;

import toolbar.Toolbars;

import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import androidx.compose.runtime.ComposerImpl;
import runtime.EmptyMarker;
import runtime.ObservableState;
import androidx.compose.runtime.Updater;

import app.jalnodor.EnumEntriesFactory;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import sdk.EmptyModifier;
import androidx.compose.ui.Modifier;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import bars.ElevatedBar;

import content.ContentLambda;

import effects.StateSyncEffect;

import forms.FormState;

import fr.ixvator.features.pickupdropoffpointdetailsmap.activities.personalinformation.PersonalInformationActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import initializers.StateInitializer;

import lifecycle.LifecycleFlows;
import lifecycle.LifecycleLocals;

import navigation.BackButtons;

import observers.LifecycleObserverEffect;

import references.FunctionReferenceLambda;

import reflect.KFunction;

import scaffold.Scaffolds;

import sheets.SheetContentLambda;

import theme.AppTheme;

public final class PersonalInformationLambda implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 3 pick their own case and every other value takes
     * the default back-button case.
     */
    public final int kind;
    public final PersonalInformationActivity activity;

    public PersonalInformationLambda(PersonalInformationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changes) {
        int kind = this.kind;
        EmptyMarker empty = ComposerConstants.empty;
        Unit unit = Unit.INSTANCE;
        PersonalInformationActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Composer composer1 = (Composer) composer;
                int changedFlags = (Integer) changes;
                int stable = PersonalInformationActivity.stable;
                // Low two bits equal to 2 mean no argument changed, which lets the composer skip;
                // for example, flags 2 give false and a forced bit of 0, while flags 3 give true
                // and a forced bit of 1.
                boolean shouldRender = (changedFlags & 3) != 2;
                int forced = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer1;
                // When the composer reports it may skip, skipToGroupEnd jumps past this group's
                // recorded content instead of emitting it again.
                if (composerImpl.shouldExecute(shouldRender, forced)) {
                    // The nested lambda is remembered under the same key on every pass, so kind 1
                    // is not rebuilt as a new instance on each recomposition.
                    AppTheme.wrap(false, false, ComposableLambdaKt.rememberComposableLambda(1719823123, true, new PersonalInformationLambda(activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer1 = (Composer) composer;
                int changedFlags = (Integer) changes;
                int stable = PersonalInformationActivity.stable;
                boolean shouldRender = (changedFlags & 3) != 2;
                int forced = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer1;
                if (composerImpl.shouldExecute(shouldRender, forced)) {
                    ObservableState uiState = EnumEntriesFactory.collectAsState(activity.getViewModel().uiState, composerImpl, 0);
                    Object[] inputs = new Object[0];
                    Object initializer = composerImpl.rememberedValue();
                    // rememberedValue returns the empty sentinel on a first pass through this
                    // slot, so the initializer is created and stored then and reused afterwards.
                    if (initializer == empty) {
                        initializer = new StateInitializer(3);
                        composerImpl.updateRememberedValue(initializer);
                    }
                    // With no inputs, the saved state is keyed only by its position, and
                    // rememberSaveable restores it across activity recreation instead of calling
                    // the initializer again.
                    ObservableState savedState = (ObservableState) EnumEntriesFactory.rememberSaveable(inputs, null, (Function0) initializer, composerImpl, 0, 6);
                    ObservableState actionState = LifecycleFlows.collectWithLifecycle(activity.getViewModel().actionState, composerImpl, 0);
                    FormState value = (FormState) uiState.getValue();
                    // A non-short-circuit | is needed: each changed call records its argument in
                    // the slot table, and || would skip the second record whenever the first
                    // reported a change.
                    boolean statesChanged = composerImpl.changed(uiState) | composerImpl.changed(savedState);
                    Object syncEffect = composerImpl.rememberedValue();
                    // The sync effect is rebuilt when either state object changes, so it refers to
                    // the current pair.
                    if (statesChanged || syncEffect == empty) {
                        syncEffect = new StateSyncEffect(uiState, savedState, null, 1);
                        composerImpl.updateRememberedValue(syncEffect);
                    }
                    // Passes the current FormState as the effect's key, so a new ui-state value
                    // relaunches the sync effect.
                    Updater.launchedEffect(composerImpl, (Function2) syncEffect, value);
                    // Reads the lifecycle owner from the composition local, so the effect follows
                    // the owner hosting this composition.
                    LifecycleOwner owner = (LifecycleOwner) composerImpl.consume(LifecycleLocals.localLifecycleOwner);
                    // changedInstance compares by identity; again, | makes both comparisons
                    // record.
                    boolean ownerChanged = composerImpl.changedInstance(activity) | composerImpl.changedInstance(owner);
                    Object lifecycleEffect = composerImpl.rememberedValue();
                    if (ownerChanged || lifecycleEffect == empty) {
                        lifecycleEffect = new LifecycleObserverEffect(activity, owner, null, 10);
                        composerImpl.updateRememberedValue(lifecycleEffect);
                    }
                    // The key is the constant Unit, so the key by itself never triggers a restart.
                    Updater.launchedEffect(composerImpl, (Function2) lifecycleEffect, unit);
                    // The bar lambda is kind 2, the content lambda gets the saveable state and the
                    // sheet lambda gets actionState, so the three states fan out to different
                    // slots.
                    Scaffolds.scaffold(androidx.compose.foundation.layout.e_2.c, ComposableLambdaKt.rememberComposableLambda(1577220055, true, new PersonalInformationLambda(activity, 2), composerImpl, 54),
                            ComposableLambdaKt.rememberComposableLambda(1423447000, true, new ContentLambda(28, activity, savedState), composerImpl, 54), null, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(-441667422, true, new SheetContentLambda(20, activity, actionState), composerImpl, 54), composerImpl, 805306806, 504);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer1 = (Composer) composer;
                int changedFlags = (Integer) changes;
                int stable = PersonalInformationActivity.stable;
                boolean shouldRender = (changedFlags & 3) != 2;
                int forced = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer1;
                if (composerImpl.shouldExecute(shouldRender, forced)) {
                    ElevatedBar.bar(null, null, 0L, 0L, 4, null, ComposableLambdaKt.rememberComposableLambda(309598483, true, new PersonalInformationLambda(activity, 3), composerImpl, 54), composerImpl, 1597440, 47);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer1 = (Composer) composer;
                int changedFlags = (Integer) changes;
                int stable = PersonalInformationActivity.stable;
                boolean shouldRender = (changedFlags & 3) != 2;
                int forced = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer1;
                if (composerImpl.shouldExecute(shouldRender, forced)) {
                    Modifier modifier = androidx.compose.foundation.layout.d_2.k(EmptyModifier.INSTANCE, 0.0F, 0.0F, 16, 0.0F, 11);
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-518268455, true, new PersonalInformationLambda(activity, 4), composerImpl, 54);
                    // Reuses the single cached lambda from LambdaCacheHolder as the toolbar's
                    // first argument rather than building one per composition, with kind 4 as the
                    // navigation icon.
                    Toolbars.toolbar(LambdaCacheHolder.lambdaCache, modifier, navigationIcon, null, null, null, composerImpl, 438, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer1 = (Composer) composer;
                int changedFlags = (Integer) changes;
                int stable = PersonalInformationActivity.stable;
                boolean shouldRender = (changedFlags & 3) != 2;
                int forced = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer1;
                if (composerImpl.shouldExecute(shouldRender, forced)) {
                    // The dispatcher is read on each pass; the reference below is rebuilt only
                    // when that instance changes.
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    boolean dispatcherChanged = composerImpl.changedInstance(onBackPressedDispatcher);
                    Object onBack = composerImpl.rememberedValue();
                    if (dispatcherChanged || onBack == empty) {
                        // Wraps a reference to the dispatcher's onBackPressed, so a press is
                        // handed to the dispatcher's registered back callbacks.
                        FunctionReferenceLambda reference = new FunctionReferenceLambda(0, onBackPressedDispatcher, OnBackPressedDispatcher.class,
                                "onBackPressed", "onBackPressed()V", 0, 20);
                        composerImpl.updateRememberedValue(reference);
                        onBack = reference;
                    }
                    BackButtons.backButton(0, 3, composerImpl, null, (Function0) (KFunction) onBack, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
