/*
 * Builds the finance screen as a Compose function object whose arity field picks the branch.
 * Branch 0 shows a content dialog whose body is a new instance of this same class with arity 1, so
 * the dialog lays out the default branch. That branch looks up the FinanceViewModel from the
 * current ViewModelStoreOwner and collects its state flow and effect channel. It also remembers
 * one callback per view-model, dispatcher or activity action, then passes all of these, plus a
 * width check, to FormScreensKt.FinanceContent.
 */
package features.finance.ui;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.callbacks7.ReceiverDispatcher;

import app.notificationpreferences.ui.TextComponent;

import app.compose.runtime.ComposeState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import app.viewmodel4.EmptyCreationExtras;

import app.daterange.FinanceViewModel;

import app.viewmodel.ViewModelFactory2;

import app.lifecycle.compose.LifecycleFlowCollectors;

import fr.ixvator.features.finance.FinanceActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import lifecyclelocal.ViewModelStoreOwnerLocal;

import app.dispatch10.MessageComposablesKt;

import app.bririvex.ReferenceActionLambda;

import reflect.ComposeFunction0;

import resources.StringResources;

import app.bottombar.ui.FormScreensKt;

import app.state3.ChartState;
import state.DashboardSearchMapperState;
import app.state3.UiState2;

import app.windowsize.WindowSizeClass;

public final class FinanceScreenLambda implements Function2 {

    /**
     * Selects the branch in invoke: 0 for the dialog wrapper, any other value for the screen body.
     * It is not a parameter count, since invoke always takes two arguments.
     */
    public final int arity;
    public final FinanceActivity activity;

    public FinanceScreenLambda(FinanceActivity financeActivity, int arity) {
        this.arity = arity;
        this.activity = financeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        final FinanceActivity financeActivity = this.activity;
        switch (this.arity) {
            case 0: {
                // Wraps the screen content in a dialog container
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                int initialValue = FinanceActivity.initialValue;
                // With flags 2, changed is false and forceFlag is 0; with flags 0 or 3, changed is
                // true, and forceFlag is 0 or 1 respectively. shouldExecute decides from these two
                // values whether to compose or skip.
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, forceFlag)) {
                    // The int -1722736870 is passed as the composable lambda's key. The inner
                    // FinanceScreenLambda with arity 1 runs the default branch below as the
                    // dialog's content.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdas.create(-1722736870, new FinanceScreenLambda(financeActivity, 1), composerImpl), composerImpl, 384, 3);
                } else {
                    // Skipping still has to move the composer past this group so that later groups
                    // keep their positions.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int flags = (Integer) obj2;
                int initialValue = FinanceActivity.initialValue;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (!composerImpl.shouldExecute(changed, forceFlag)) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                // Only the width check below uses this window size class.
                final WindowSizeClass windowSizeClass = StringResources.windowInfo(composerImpl).windowSizeClass;
                // Both groups opened around the view model lookup are closed by the two endGroup
                // calls that follow it; removing either would leave the composer's group structure
                // unbalanced.
                composerImpl.startGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
                // No view model can be scoped without a store owner, so composition stops here
                // with this message.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory2 factory = TextComponent.viewModelFactory(owner, composerImpl);
                composerImpl.startGroup(1729797275);
                // Creation extras come from the owner when it provides defaults; otherwise the
                // empty extras are used.
                ViewModel viewModel = TextComponent.viewModel(FinanceViewModel.class, owner, null, factory, owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.empty, composerImpl);
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                FinanceViewModel financeViewModel = (FinanceViewModel) viewModel;
                final ComposeState uiStateHolder = LifecycleFlowCollectors.collectState(financeViewModel.stateFlow, composerImpl, 0);
                // The effect channel is collected with DashboardSearchMapperState.caseIndex given
                // as its starting value, and the current value is cast to ChartState.
                final ComposeState chartStateHolder = LifecycleFlowCollectors.collectStateWithInitial(financeViewModel.effectChannel, DashboardSearchMapperState.caseIndex, null, composerImpl, 48, 14);
                final UiState2 uiState2 = (UiState2) uiStateHolder.getValue();
                final ChartState chartState = (ChartState) chartStateHolder.getValue();
                final boolean isWide = windowSizeClass.isWidthAtLeast(600);
                // Each remembered callback below follows one pattern. rememberedValue reads the
                // next slot in order, and a new callback is built and stored when its key object
                // changed or the slot is still empty. These blocks must keep the same order on
                // every composition because slots are matched by position. The keys are the view
                // model, the back dispatcher or the activity.
                boolean dateRangeChanged = composerImpl.changed(financeViewModel);
                Object dateRangeAction = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (dateRangeChanged || dateRangeAction == empty) {
                    // Bound to onDateRangeSelected, which takes two LocalDate values, so it is
                    // cast to Function2 rather than Function0 when passed on.
                    dateRangeAction = new ReceiverDispatcher(2, financeViewModel, FinanceViewModel.class, "onDateRangeSelected", "onDateRangeSelected(Ljava/time/LocalDate;Ljava/time/LocalDate;)V", 0, 17);
                    composerImpl.updateRememberedValue(dateRangeAction);
                }
                final ComposeFunction0 dateRangeFunction = (ComposeFunction0) dateRangeAction;
                boolean submitChanged = composerImpl.changed(financeViewModel);
                Object submitAction = composerImpl.rememberedValue();
                if (submitChanged || submitAction == empty) {
                    submitAction = new ReferenceActionLambda(0, financeViewModel, FinanceViewModel.class, "onSubmitButtonClicked", "onSubmitButtonClicked()V", 0, 1);
                    composerImpl.updateRememberedValue(submitAction);
                }
                final ComposeFunction0 submitFunction = (ComposeFunction0) submitAction;
                boolean retryChanged = composerImpl.changed(financeViewModel);
                Object retryAction = composerImpl.rememberedValue();
                if (retryChanged || retryAction == empty) {
                    retryAction = new ReferenceActionLambda(0, financeViewModel, FinanceViewModel.class, "onRetryButtonClicked", "onRetryButtonClicked()V", 0, 2);
                    composerImpl.updateRememberedValue(retryAction);
                }
                final ComposeFunction0 retryFunction = (ComposeFunction0) retryAction;
                boolean resetChanged = composerImpl.changed(financeViewModel);
                Object resetAction = composerImpl.rememberedValue();
                if (resetChanged || resetAction == empty) {
                    resetAction = new ReferenceActionLambda(0, financeViewModel, FinanceViewModel.class, "onResetEvent", "onResetEvent()V", 0, 3);
                    composerImpl.updateRememberedValue(resetAction);
                }
                final ComposeFunction0 resetFunction = (ComposeFunction0) resetAction;
                // Keyed on the dispatcher rather than the view model, so a new dispatcher instance
                // yields a fresh back callback.
                OnBackPressedDispatcher onBackPressedDispatcher = financeActivity.getOnBackPressedDispatcher();
                boolean backChanged = composerImpl.changed(onBackPressedDispatcher);
                Object backAction = composerImpl.rememberedValue();
                if (backChanged || backAction == empty) {
                    backAction = new ReferenceActionLambda(0, onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0, 4);
                    composerImpl.updateRememberedValue(backAction);
                }
                final Function0 backFunction = (Function0) ((ComposeFunction0) backAction);
                boolean firstChanged = composerImpl.changed(financeActivity);
                Object firstAction = composerImpl.rememberedValue();
                if (firstChanged || firstAction == empty) {
                    // The two FinanceNavigationAction instances differ only in the int passed (0
                    // and 1), and both are keyed on the activity.
                    firstAction = new FinanceNavigationAction(financeActivity, 0);
                    composerImpl.updateRememberedValue(firstAction);
                }
                Function0 firstFunction = (Function0) firstAction;
                boolean secondChanged = composerImpl.changed(financeActivity);
                Object secondAction = composerImpl.rememberedValue();
                if (secondChanged || secondAction == empty) {
                    secondAction = new FinanceNavigationAction(financeActivity, 1);
                    composerImpl.updateRememberedValue(secondAction);
                }
                // FinanceContent takes the back, submit, retry and reset handlers before the two
                // navigation actions. Null fills the next slot, and the date range handler comes
                // last before the composer.
                FormScreensKt.FinanceContent(uiState2, chartState, isWide, backFunction, (Function0) submitFunction, (Function0) retryFunction, (Function0) resetFunction, firstFunction, (Function0) secondAction, null, (Function2) dateRangeFunction, composerImpl, 0);
                return unit;
            }
        }
    }
}
