/*
 * Draws a button for a loaded JobApplicationViewModel page in two nested steps, both in one class.
 * Selector 0 draws a Surface whose content is a remembered composable lambda wrapping a second
 * instance with selector 1, built from the same page and callback. Selector 1 draws the button,
 * taking its loading and enabled state from the page's uiModel. Each step asks the Composer
 * whether to run and otherwise skips to the group end.
 */
package app.ui.composables4;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;

import app.carousel.Dimens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import design.JobApplicationRoot;
import com.fenlelia.spark.components.buttons.ButtonIntent;
import com.fenlelia.spark.components.buttons.ButtonsKt;

import fr.ixvator.features.jobapplication.JobApplicationViewModel;

import resources.StringResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LoadedPageLambda implements Function2 {
    // 0 renders the surface around the button, any other value renders the button itself.
    public final int selector;
    /**
     * Shared by both steps; the outer instance hands the same reference to the inner one.
     */
    public final JobApplicationViewModel.PageState.Loaded loadedPage;
    public final Function0 onAction;

    public LoadedPageLambda(JobApplicationViewModel.PageState.Loaded loaded, Function0 onAction, int selector) {
        this.selector = selector;
        this.loadedPage = loaded;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier2;
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the low two bits of changed equal 2, the first argument is false and the
                // Composer may skip the body. A changed of 3 or 0 passes true.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    modifier2 = Modifier.Companion;
                    // The inner lambda is remembered under a fixed key with this Composer. The
                    // selector-1 instance it wraps shares loadedPage and onAction, so the button
                    // reflects the same page as the surface.
                    JobApplicationRoot.Surface(e_2.d(modifier2, 1.0f), null, 0L, 0L, 20, null, ComposableLambdaKt.rememberComposableLambda(-1233347098, true, new LoadedPageLambda(loadedPage, this.onAction, 1), composerImpl, 54), composerImpl, 1597446, 46);
                } else {
                    // skipToGroupEnd keeps what was drawn before instead of rebuilding it.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // The label is looked up by resource id through the current Composer.
                    String r = StringResources.stringResource(2132086970, composerImpl2);
                    // Both flags are read from the final loadedPage field, so a different page
                    // state reaches the button only through a new instance.
                    boolean z = this.loadedPage.uiModel.isLoading;
                    boolean z2 = this.loadedPage.uiModel.isEnabled;
                    ButtonIntent buttonStyle = ButtonIntent.Main;
                    modifier2 = Modifier.Companion;
                    ButtonsKt.ColoredTextButton(this.onAction, r, d_2.h(e_2.d(modifier2, 1.0f), Dimens.horizontalPadding, Dimens.verticalPadding), null, null, buttonStyle, z2, null, null, z, null, composerImpl2, 196608, 3480);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
