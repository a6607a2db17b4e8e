/*
 * Supplies the fragment's Compose content in two stages chosen by variant. Variant 0 wraps the
 * content in AppTheme and passes a remembered lambda that is this class again with variant 1.
 * Variant 1 reads the view model state and renders ZenvaLixContent. The callbacks for dismiss,
 * bundle edition, item click, retry and one more fragment action are cached in the composer's
 * remembered slots. They are rebuilt only when the fragment or view-model instance changes. Both
 * stages skip to the group end when the composer reports nothing to run.
 */
package zenvalix.compose;

import app.common.AppThemeKt;
import app.common.NoArgFunctionReference;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.platform.ViewModelLazy;
import app.references.OneArgFunctionReference;
import app.reflect.ReflectedFunction;

import fr.ixvator.features.zenvalix.model.ZenvaLixState;
import fr.ixvator.features.zenvalix.ui.ZenvaLixFragment;

public final class ZenvaLixContent2 implements Function2 {
    /**
     * Zero selects the themed wrapper; any other value selects the screen body.
     */
    public final int variant;
    public final ZenvaLixFragment fragment;

    public ZenvaLixContent2(ZenvaLixFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Run unless the arguments are unchanged and the group can be skipped
                    boolean shouldRun = (changed & 3) != 2;
                    // Bit 0 of changed is passed to shouldExecute as the force flag.
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // rememberComposableLambda keeps one lambda instance across
                        // recompositions, and that lambda draws this class with variant 1 inside
                        // the theme.
                        AppThemeKt.AppTheme(false, false,
                                ComposableLambdaKt.rememberComposableLambda(-240968198, true, new ZenvaLixContent2(fragment, 1), composerImpl, 54),
                                composerImpl, 384, 3);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ZenvaLixFragment owner = fragment;
                    ViewModelLazy viewModelLazy = owner.viewModelLazy;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same check as variant 0: for changed = 6, 6 & 3 equals 2, so shouldRun is
                    // false and the composer decides whether the body can be skipped.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // The current ZenvaLixState is taken from the state field of the view
                        // model, which is fetched through viewModelLazy.
                        ZenvaLixState state = (ZenvaLixState) androidx.compose.runtime.f_2.b(
                                ((ZenvaLixViewModel) viewModelLazy.getValue()).state, composerImpl, 0).getValue();
                        // Remembered values are read in a fixed order: dismiss, edit, item click,
                        // retry, action. Each rememberedValue call moves to the next slot, so
                        // reordering or inserting calls would pair callbacks with the wrong slots.
                        boolean dismissChanged = composerImpl.changedInstance(owner);
                        Object dismissValue = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The dismiss reference is rebuilt when the fragment instance differs from
                        // the last composition, or on first composition when the slot still holds
                        // the empty marker.
                        if (dismissChanged || dismissValue == empty) {
                            NoArgFunctionReference dismissReference = new NoArgFunctionReference(0, owner,
                                    ZenvaLixFragment.class, "dismiss", "dismiss()V", 0, 7);
                            composerImpl.updateRememberedValue(dismissReference);
                            dismissValue = dismissReference;
                        }
                        ReflectedFunction onDismiss = (ReflectedFunction) dismissValue;
                        boolean editChanged = composerImpl.changedInstance(owner);
                        Object editValue = composerImpl.rememberedValue();
                        // The edit callback points at navigateToBundleEdition, which takes the
                        // bundle's String argument, and it is cached under the same
                        // fragment-change rule.
                        if (editChanged || editValue == empty) {
                            OneArgFunctionReference editReference = new OneArgFunctionReference(1, owner,
                                    ZenvaLixFragment.class, "navigateToBundleEdition",
                                    "navigateToBundleEdition(Ljava/lang/String;)V", 0, 19);
                            composerImpl.updateRememberedValue(editReference);
                            editValue = editReference;
                        }
                        ReflectedFunction onEdit = (ReflectedFunction) editValue;
                        boolean itemChanged = composerImpl.changedInstance(owner);
                        Object itemValue = composerImpl.rememberedValue();
                        // The item click callback points at navigateToAdViewLight with a
                        // BundleItemUi argument, and it is cached the same way.
                        if (itemChanged || itemValue == empty) {
                            OneArgFunctionReference itemReference = new OneArgFunctionReference(1, owner,
                                    ZenvaLixFragment.class, "navigateToAdViewLight",
                                    "navigateToAdViewLight(Lfr/ixvator/features/zenvalix/model/BundleItemUi;)V",
                                    0, 20);
                            composerImpl.updateRememberedValue(itemReference);
                            itemValue = itemReference;
                        }
                        ReflectedFunction onItemClick = (ReflectedFunction) itemValue;
                        ZenvaLixViewModel viewModel = (ZenvaLixViewModel) viewModelLazy.getValue();
                        // The retry reference is keyed on the view-model instance instead of the
                        // fragment, because it calls getZenvaLix on the view model.
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object retryValue = composerImpl.rememberedValue();
                        if (viewModelChanged || retryValue == empty) {
                            retryValue = new NoArgFunctionReference(0, viewModel, ZenvaLixViewModel.class,
                                    "getZenvaLix", "getZenvaLix()V", 0, 8);
                            composerImpl.updateRememberedValue(retryValue);
                        }
                        ReflectedFunction onRetry = (ReflectedFunction) retryValue;
                        Function0 dismissAction = (Function0) onDismiss;
                        Function1 editAction = (Function1) onEdit;
                        boolean actionChanged = composerImpl.changedInstance(owner);
                        Object actionValue = composerImpl.rememberedValue();
                        if (actionChanged || actionValue == empty) {
                            // Builds a ZenvaLixFragmentAction over the fragment with variant 1; it
                            // is passed as the fourth argument, a no-argument callback, to
                            // ZenvaLixContent.
                            actionValue = new ZenvaLixFragmentAction(owner, 1);
                            composerImpl.updateRememberedValue(actionValue);
                        }
                        // Passes the state and the five cached callbacks, with null and 0 as the
                        // last two screen arguments.
                        ZenvaLixScreen.ZenvaLixContent(state, dismissAction, editAction,
                                (Function0) actionValue, (Function1) onItemClick, (Function0) onRetry, null,
                                composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
