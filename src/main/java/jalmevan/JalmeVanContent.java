/*
 * Supplies the composable content for JalmeVanActivity as Function2 lambdas over a Composer and
 * changed flags. Kind 0 shows a content dialog whose body is a remembered kind 1 instance for the
 * same activity. Kind 1 gets a CompanyInformationViewModel from the current ViewModelStoreOwner
 * and shows CompanyInformationScreen with a close action that finishes the activity. Both kinds
 * skip their work when shouldExecute returns false.
 */
package jalmevan;

import app.viewmodel.ViewModelFactory2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import viewmodel.ViewModels;

import fr.ixvator.features.jalmevan.ui.JalmeVanActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.actions7.ActionDispatcher;

import app.dispatch10.MessageComposablesKt;

import reflect.ComposeFunction0;

import app.account3.CompanyInformationScreen;

import app.payment8.CompanyInformationViewModel;

import owner.LocalViewModelStoreOwner;

import app.viewmodel4.EmptyCreationExtras;

public final class JalmeVanContent implements Function2 {
    public final JalmeVanActivity activity;
    public final int kind;

    public JalmeVanContent(JalmeVanActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = ((Integer) changedArg).intValue();
        JalmeVanActivity jalmeVanActivity = this.activity;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int num = JalmeVanActivity.DEFAULT_CODE;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute receives two values: whether the low two changed bits differ from
                // 2, and the lowest bit. When it returns false, the whole group is skipped with
                // skipToGroupEnd.
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The nested kind 1 lambda goes through rememberComposableLambda, so it is
                    // kept in the composition across recompositions instead of being rebuilt each
                    // time.
                    MessageComposablesKt.ShowContentDialog(false, true, ComposableLambdaKt.rememberComposableLambda(-774207518, true, new JalmeVanContent(jalmeVanActivity, 1), composerImpl, 54), composerImpl, 432, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int num2 = JalmeVanActivity.DEFAULT_CODE;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Two replace groups are opened, here and at the next startReplaceGroup, and
                    // the two endGroup calls after the view model lookup close them. Removing
                    // either side leaves the composer's groups unbalanced.
                    composerImpl2.startReplaceGroup(1890788296);
                    ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composerImpl2);
                    // Without a ViewModelStoreOwner in the composition there is nowhere to store
                    // the view model, so the else branch throws IllegalStateException.
                    if (viewModelStoreOwner != null) {
                        ViewModelFactory2 createFactory = ViewModels.createFactory(viewModelStoreOwner, composerImpl2);
                        composerImpl2.startReplaceGroup(1729797275);
                        // An owner that provides a default factory also supplies its default
                        // creation extras; any other owner gets EmptyCreationExtras.
                        CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                        ViewModel viewModel = ViewModels.viewModel(CompanyInformationViewModel.class, viewModelStoreOwner, null, createFactory, extras, composerImpl2);
                        composerImpl2.endGroup(false);
                        composerImpl2.endGroup(false);
                        CompanyInformationViewModel companyInformationViewModel = (CompanyInformationViewModel) viewModel;
                        boolean changed = composerImpl2.changed(jalmeVanActivity);
                        Object rememberedValue = composerImpl2.rememberedValue();
                        // The finish action is rebuilt only when the activity instance has changed
                        // or nothing has been remembered yet, so CompanyInformationScreen gets a
                        // stable callback across recompositions.
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new ActionDispatcher(0, jalmeVanActivity, JalmeVanActivity.class, "finish", "finish()V", 0, 24);
                            composerImpl2.updateRememberedValue(rememberedValue);
                        }
                        CompanyInformationScreen.showScreen(companyInformationViewModel, null, (Function0) (ComposeFunction0) rememberedValue, composerImpl2, 0);
                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
