/*
 * Composable bodies for the BralaDex security screen, selected by index. Case 0 obtains the
 * dashboard view model, remembers a coroutine scope, snackbar state and result launcher, and
 * passes them in a ScreenContentLambda to ShowContentDialog. Case 1 hands a nested index-2
 * instance to Scaffold as its content. The remaining case draws an IconButton bound to the
 * activity's finish method. Every case reads the composer and flags from invoke and skips its
 * group when the composer says no work is needed. Remembered values keep the scope, snackbar state
 * and callbacks the same across recompositions.
 */
package accountsecurity.compose;

import app.dispatch5.ScaffoldHelper;

import androidx.compose.runtime.Composer;
import runtime.ComposerEngine;
import runtime.ComposerHandle;
import runtime.ObservedState;
import runtime.RuntimeHelpers;

import coroutines.CoroutineScopeHandle;

import core.UnitResult;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import launcher.LauncherRemember;

import activityresult.ResultLauncher;

import fr.ixvator.features.braladex.BralaDexActivity;
import fr.ixvator.features.braladex.BralaDexDashboardViewModel;

import functions.Action0;
import functions.Action1;
import functions.Action2;

import snackbar.SnackbarController;

import hoststate.SnackbarStateFactory;

import app.negotiation.sellerpage.ScreenContentLambda;

import app.callbacks3.CallbackDispatcher;

import references.FinishActivityReference;

import contracts.ResultContract;

import factories.ViewModelFactory;

import viewmodels.ViewModelLookup;

import app.viewmodel4.EmptyCreationExtras;

import app.lifecycle.compose.LifecycleFlowCollectors;

import app.dispatch10.MessageComposablesKt;

import reflect.FunctionRef;

import lambdas.ComposableBlock;
import lambdas.ComposableBlocks;

import buttons.IconButtonHost;

import owners.ViewModelStoreOwnerLocal;

import context.EmptyOptions;

public final class SecurityNorlalioContent implements Action2 {
    /**
     * 0 and 1 pick the first two bodies; any other value, such as the 2 used by case 1, picks the
     * finish-button body.
     */
    public final int index;
    public final BralaDexActivity activity;

    public SecurityNorlalioContent(BralaDexActivity bralaDexActivity, int index) {
        this.index = index;
        this.activity = bralaDexActivity;
    }

    @Override // functions.Action2
    public final Object invoke(Object obj, Object obj2) {
        // This is the value rememberedValue returns when nothing is stored yet at the current
        // slot. Each lazy initialization below compares against it.
        Object empty = Composer.Companion.getEmpty();
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.index) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) obj;
                int intValue = (Integer) obj2;
                int initMarker = BralaDexActivity.classInitMarker;
                // shouldRender is false only when the low two bits of the flags equal 2. For
                // example, flags 6 gives false and flags 3 gives true.
                boolean shouldRender = (intValue & 3) != 2;
                int forceFlag = 1 & intValue;
                ComposerEngine composerImpl = (ComposerEngine) composer;
                // When shouldExecute returns false, the body is not run and skipToGroupEnd keeps
                // the group's earlier output.
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    Object scopeValue = composerImpl.rememberedValue();
                    // The coroutine scope is created and stored only when no scope is remembered
                    // yet, so later passes reuse the same scope.
                    if (scopeValue == empty) {
                        scopeValue = RuntimeHelpers.createCompositionScope(EmptyOptions.INSTANCE, composerImpl);
                        composerImpl.updateRememberedValue(scopeValue);
                    }
                    CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) scopeValue;
                    // This group and the one opened at 1729797275 are closed by the two end(false)
                    // calls after the view model is fetched. The start and end calls must stay
                    // paired.
                    composerImpl.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
                    // No store owner means there is no place to hold the view model, so
                    // composition stops with this exception.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelFactory factory = ViewModelLookup.createFactory(owner, composerImpl);
                    composerImpl.startReplaceableGroup(1729797275);
                    // Owners that provide a default factory also provide their own creation
                    // extras; any other owner gets the empty extras.
                    CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : EmptyCreationExtras.empty;
                    ViewModel viewModel = ViewModelLookup.obtainViewModel(BralaDexDashboardViewModel.class, owner, null, factory, defaultViewModelCreationExtras, composerImpl);
                    composerImpl.end(false);
                    composerImpl.end(false);
                    BralaDexDashboardViewModel bralaDexDashboardViewModel = (BralaDexDashboardViewModel) viewModel;
                    ObservedState collectStateFlowWithLifecycle = LifecycleFlowCollectors.collectStateFlowWithLifecycle(bralaDexDashboardViewModel.stateFlow, composerImpl, 0);
                    // The slot after the observed state holds the snackbar state.
                    Object rememberedValue = composerImpl.rememberedValue();
                    // SnackbarStateFactory.create writes a newly created snackbar state back with
                    // updateRememberedValue, so recompositions reuse the same state.
                    SnackbarController snackbarHostState = (SnackbarController) (rememberedValue == empty ? SnackbarStateFactory.create(composerImpl) : rememberedValue);
                    ResultContract contract = new ResultContract(3);
                    // The callback dispatcher is rebuilt when the view model instance changes or
                    // nothing is remembered yet, so the launcher's callback never holds an older
                    // view model.
                    boolean viewModelChanged = composerImpl.changedInstance(bralaDexDashboardViewModel);
                    Object callback = composerImpl.rememberedValue();
                    if (viewModelChanged || callback == empty) {
                        callback = new CallbackDispatcher(28, bralaDexDashboardViewModel);
                        composerImpl.updateRememberedValue(callback);
                    }
                    ResultLauncher launcher = LauncherRemember.rememberLauncher(contract, (Action1) callback, composerImpl, 0);
                    // The activity, snackbar state, view model, scope, observed state and launcher
                    // are bundled into one composable block that ShowContentDialog then displays.
                    ComposableBlock composableLambda = ComposableBlocks.create(2000610490, new ScreenContentLambda(this.activity, snackbarHostState, bralaDexDashboardViewModel, coroutineScope, collectStateFlowWithLifecycle, launcher), composerImpl);
                    MessageComposablesKt.ShowContentDialog(false, false, composableLambda, composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposerHandle composer2 = (ComposerHandle) obj;
                int intValue2 = (Integer) obj2;
                int initMarker2 = BralaDexActivity.classInitMarker;
                boolean shouldRender2 = (intValue2 & 3) != 2;
                int forceFlag2 = intValue2 & 1;
                ComposerEngine composerImpl2 = (ComposerEngine) composer2;
                if (composerImpl2.shouldExecute(forceFlag2, shouldRender2)) {
                    // A nested instance with index 2 becomes the Scaffold content, so the Scaffold
                    // shows the finish-button body from the default branch.
                    ComposableBlock content = ComposableBlocks.create(642225016, new SecurityNorlalioContent(this.activity, 2), composerImpl2);
                    ScaffoldHelper.Scaffold(EmptyColor.INSTANCE, null, content, null, null, null, composerImpl2, 390, 58);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerHandle composer3 = (ComposerHandle) obj;
                int intValue3 = (Integer) obj2;
                int initMarker3 = BralaDexActivity.classInitMarker;
                boolean shouldRender3 = (intValue3 & 3) != 2;
                int forceFlag3 = 1 & intValue3;
                ComposerEngine composerImpl3 = (ComposerEngine) composer3;
                if (composerImpl3.shouldExecute(forceFlag3, shouldRender3)) {
                    BralaDexActivity bralaDexActivity = this.activity;
                    // The finish reference is replaced only when the activity instance changes or
                    // none is remembered, so the button keeps the same action object across
                    // recompositions.
                    boolean activityChanged = composerImpl3.changedInstance(bralaDexActivity);
                    Object finishReference = composerImpl3.rememberedValue();
                    if (activityChanged || finishReference == empty) {
                        // Function reference to the finish method, with signature finish()V, on
                        // this activity.
                        FinishActivityReference reference = new FinishActivityReference(0, bralaDexActivity, BralaDexActivity.class, "finish",
                                "finish()V", 0, 24);
                        composerImpl3.updateRememberedValue(reference);
                        finishReference = reference;
                    }
                    // The remembered reference is cast to Action0 and passed to IconButton as its
                    // zero-argument action.
                    IconButtonHost.IconButton(0, 3, composerImpl3, null, (Action0) (FunctionRef) finishReference, null);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
