/*
 * Composable that shows the DAC7 reminder banner. Unless the caller's defaults are kept, it
 * resolves a Dac7BannerViewModel from the current ViewModelStoreOwner, then reads the model's
 * state flow. It renders ReminderSection only when the state asks for a reminder or reports
 * success and also carries a Dac7Status. An activity-result launcher and a close callback are
 * remembered per model instance and passed into ReminderSection. Each branch opens and closes its
 * own group, and the restart scope re-runs Dac7Banner with the same arguments on recomposition.
 */
package com.fenlelia.libraries.dac7;

import androidx.compose.runtime.f_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import activitycompose.LauncherFactory;

import activityresult.ActivityResultLauncher2;

import callbacks.ViewModelCallback;

import app.compose.runtime.ComposeState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.ScopeUpdateRecord;

import androidx.compose.ui.Modifier;

import contracts.ResultContract;

import app.viewmodel4.EmptyCreationExtras;

import dac7status.Dac7Status;

import dac7ui.ReminderSectionKt;
import dac7ui.RestartGroupLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import references.ModelFunctionReference;

import reflection.FunctionReferenceType;

import app.viewmodel.ViewModelFactory2;

import viewmodelcompose.ViewModelComposables;

import viewmodelowner.ViewModelStoreOwnerLocal;

public abstract class Dac7BannerKt {
    public static final void Dac7Banner(Modifier modifier, Dac7BannerViewModel model, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1570511729);
        // Bit 4 marks a changed modifier and bit 2 an unchanged one; 0x10 is always set for the
        // model slot. For example, an unchanged modifier with changed 0 gives 0x12.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | 0x10;
        // (dirty & 0x13) equals 18 only when the 0x10 and 2 bits are set and bit 1 is clear. With
        // dirty 0x12 the body may be skipped; a changed modifier gives 0x14 & 0x13 = 0x10, so the
        // body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            // When the caller flags bit 1 and defaults are still valid, the supplied model is
            // kept; otherwise the model parameter is replaced by the owner's view model.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // default view model obtained from the current ViewModelStoreOwner
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.getCurrent(composerImpl);
                if (owner == null) {
                    // Composing without a ViewModelStoreOwner in scope fails here instead of
                    // creating a model.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory2 factory = ViewModelComposables.createViewModelFactory(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                // Uses the owner's default creation extras when it provides them, and empty extras
                // otherwise.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE;
                ViewModel viewModel = ViewModelComposables.viewModel(Dac7BannerViewModel.class, owner, null, factory, extras, composerImpl);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                model = (Dac7BannerViewModel) viewModel;
            }
            // Clears the model's bits 0x70, leaving the modifier bits to pass on to
            // ReminderSection.
            int flags = dirty & ~0x70;
            composerImpl.endDefaults();
            // uiState is read below for showReminder, success and dac7Status, each time through
            // getValue.
            ComposeState uiState = f_2.b(model.stateFlow, composerImpl, 0);
            ResultContract contract = new ResultContract(0);
            boolean modelChanged = composerImpl.changedInstance(model);
            Object launcherCallback = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The callback is rebuilt only when the model instance changes or nothing has been
            // remembered yet, so recompositions reuse the same object.
            if (modelChanged || launcherCallback == empty) {
                launcherCallback = new ViewModelCallback(2, model);
                composerImpl.updateRememberedValue(launcherCallback);
            }
            // Results from the launched activity go to the remembered callback that is bound to
            // the model.
            ActivityResultLauncher2 launcher = LauncherFactory.rememberLauncherForActivityResult(contract, (Function1) launcherCallback, composerImpl, 0);
            // When neither showReminder nor success is set, an empty group is still opened and
            // closed so the group structure stays the same across recompositions.
            if (!((Dac7BannerViewModel.Dac7BannerScreenState) uiState.getValue()).showReminder
                    && !((Dac7BannerViewModel.Dac7BannerScreenState) uiState.getValue()).success) {
                // otherwise don't show anything
                composerImpl.startReplaceGroup(-2036544237);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1728236322);
                Dac7Status dac7Status = ((Dac7BannerViewModel.Dac7BannerScreenState) uiState.getValue()).dac7Status;
                // A state without a Dac7Status also renders nothing, again inside its own empty
                // group.
                if (dac7Status == null) {
                    composerImpl.startReplaceGroup(-2035691707);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-2035691706);
                    boolean success = ((Dac7BannerViewModel.Dac7BannerScreenState) uiState.getValue()).success;
                    boolean modelChangedForClose = composerImpl.changedInstance(model);
                    Object closeCallback = composerImpl.rememberedValue();
                    // The close callback, a reference bound to the model, is remembered under the
                    // same rule as the launcher callback.
                    if (modelChangedForClose || closeCallback == empty) {
                        closeCallback = new ModelFunctionReference(model);
                        composerImpl.updateRememberedValue(closeCallback);
                    }
                    // The modifier bits move into ReminderSection's fifth slot. For example, flags
                    // 0x2 gives 0x2 << 12 = 0x2000, and ORing in 0x200 gives 0x2200.
                    ReminderSectionKt.ReminderSection(dac7Status, success, launcher, (Function0) (FunctionReferenceType) closeCallback, modifier, composerImpl, 0x200 | flags << 12 & 0xe000);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
        } else {
            // Nothing relevant changed, so the previous output is kept as is.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        // The scope is null when the group cannot restart; otherwise its update block recalls
        // Dac7Banner with the same modifier, the model actually used and the original changed
        // bits.
        if (scope != null) {
            scope.updateBlock = new RestartGroupLambda(modifier, model, changed, 0);
        }
    }
}
