/*
 * Supplies the Compose content for the category selection activity as a function of composer and
 * flags. Instance 0 wraps a new instance 1 in a content dialog. Instance 1, or any value other
 * than 0, reads the view model's current screen state and draws the category selection screen. It
 * also binds the screen's event callback to the view model's onEvent method and keeps that
 * callback across compositions.
 */
package app.coroutines15;

import category.screen.CategoryScreenState;

import fr.ixvator.features.obvenex.ui.pages.category.CategorySelectionActivity;
import fr.ixvator.features.messagingconversation.ui.ViewModelCallbackAdapter;

import app.dispatch10.MessageComposablesKt;

public final class CategorySelectionContent implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final CategorySelectionActivity activity;

    /**
     * Build classId 0 for the dialog wrapper; the wrapper itself creates the classId 1 body that
     * the dialog shows.
     */
    public CategorySelectionContent(CategorySelectionActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CategorySelectionActivity categorySelectionActivity = this.activity;
        switch (this.classId) {
            case 0: {
                int defaultIndex = CategorySelectionActivity.DEFAULT_INDEX;
                // changed is false only when the two low bits of the flags equal 2, so flags 2
                // give false while 0, 1 and 3 give true.
                boolean changed = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                // Composes the content only when needed, otherwise skips the group.
                if (composerImpl.U(intValue & 1, changed)) {
                    // The nested instance with classId 1 becomes the dialog body through
                    // rememberComposableLambda under key -121866360, with the remaining literals
                    // passed unchanged.
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-121866360, true, new CategorySelectionContent(categorySelectionActivity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            default: {
                int defaultIndex = CategorySelectionActivity.DEFAULT_INDEX;
                boolean changed = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, changed)) {
                    // The screen state is read fresh from the view model's currentState on each
                    // run of this branch.
                    CategoryScreenState state = (CategoryScreenState) androidx.compose.runtime.f_2.b(categorySelectionActivity.getViewModel().currentState, composerImpl, 0).getValue();
                    DepositCategoryViewModel viewModel = categorySelectionActivity.getViewModel();
                    boolean viewModelChanged = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.P();
                    // Remembers the event callback until the view model changes.
                    if (viewModelChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The adapter targets onEvent, whose JVM signature takes a
                        // CategoryScreenEvent, so events raised by the screen reach the view
                        // model.
                        ViewModelCallbackAdapter viewModelCallbackAdapter = new ViewModelCallbackAdapter(1, viewModel, DepositCategoryViewModel.class, "onEvent", "onEvent(Lfr/ixvator/features/obvenex/ui/pages/category/model/CategoryScreenEvent;)V", 0, 26);
                        composerImpl.p0(viewModelCallbackAdapter);
                        rememberedValue = viewModelCallbackAdapter;
                    }
                    // The remembered adapter is cast to Function1 and passed as the event
                    // callback, with a null modifier.
                    CategorySelectionKt.CategorySelectionScreen((kotlin.jvm.functions.Function1) ((oe0.g_2) rememberedValue), state, null, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
        }
    }
}
