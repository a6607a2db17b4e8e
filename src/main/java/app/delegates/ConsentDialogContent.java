/*
 * Supplies two nested composable bodies for a content dialog as Function2 lambdas of Composer and
 * changed flags. Mode 0 opens ShowContentDialog and passes it a remembered copy of this object
 * with mode 1. Mode 1, or any other non-zero value, calls renderSectionItem on the GenericDelegate
 * with the stored context, item, label, dispatcher and title. Both branches skip their group when
 * the composer reports nothing to recompose. Every field is copied into the nested instance, so
 * the outer lambda fixes what the inner one renders.
 */
package app.delegates;

import app.ui.compose.AdViewActionDispatcher;

import kotlin.Unit;

import android.content.Context;

import app.content.blocks.CarouselItem;

import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ads3.GenericDelegate;

/**
 * Composable lambda whose body is selected by {@code mode}.
 */
public final class ConsentDialogContent implements Function2 {
    public final int mode;
    /**
     * Despite its name, this is the delegate whose renderSectionItem draws the content; mode, not
     * this field, picks the branch.
     */
    public final GenericDelegate kind;
    public final Context context;
    public final CarouselItem viewModel;
    public final String label;
    public final AdViewActionDispatcher config;
    public final String title;

    public ConsentDialogContent(final GenericDelegate kind,
                                final Context context, final CarouselItem viewModel,
                                final String label, final AdViewActionDispatcher config,
                                final String title, final int mode) {
        this.mode = mode;
        this.kind = kind;
        this.context = context;
        this.viewModel = viewModel;
        this.label = label;
        this.config = config;
        this.title = title;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        final Composer c = (Composer) composer;
        final int changedInt = (int) changed;
        switch (this.mode) {
            case 0: {
                boolean parametersChanged;
                // True unless the low two bits equal 2. For example, changed 2 gives false and
                // lets the composer skip, while changed 0 or 3 gives true.
                if ((changedInt & 0x3) != 0x2) {
                    parametersChanged = true;
                } else {
                    parametersChanged = false;
                }
                final ComposerImpl composer2 = (ComposerImpl) c;
                if (composer2.shouldExecute(parametersChanged, 0x1 & changedInt)) {
                    // The nested mode 1 lambda is remembered under a fixed key, so recompositions
                    // reuse one holder instead of creating a new composable lambda each time.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(239549750, true, new ConsentDialogContent(this.kind, this.context, this.viewModel, this.label, this.config, this.title, 0x1), composer2, 54), composer2, 384, 3);
                    break;
                }
                // Skipping keeps the dialog already composed in this group.
                composer2.skipToGroupEnd();
                break;
            }
            default: {
                boolean parametersChanged;
                if ((changedInt & 0x3) != 0x2) {
                    parametersChanged = true;
                } else {
                    parametersChanged = false;
                }
                final ComposerImpl composer3 = (ComposerImpl) c;
                if (composer3.shouldExecute(parametersChanged, 0x1 & changedInt)) {
                    // Every stored field is forwarded unchanged, so the delegate renders exactly
                    // what the outer mode 0 instance captured.
                    this.kind.renderSectionItem(this.context, this.viewModel, this.label, this.config, this.title, composer3, 0x0);
                    break;
                }
                composer3.skipToGroupEnd();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
