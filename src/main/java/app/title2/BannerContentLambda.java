/*
 * Draws one part of the title screen banner in Compose, either the header with its title text or
 * the footer with a loading flag, each wired to the same accept and decline callbacks. Compose
 * passes the Composer and its change bits as the two invoke arguments.
 */
package app.title2;

import Fg0.g_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ui4.ScreenComposables2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;

import app.carousel.Dimens;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import ui.screens.ScreenComposables;

public final class BannerContentLambda implements Function2 {

    /**
     * 0 draws the header; any other value draws the footer.
     */
    public final int classId;
    public final TitleScreenUIState state;
    public final Function0 onAccept;
    public final Function0 onDecline;

    public BannerContentLambda(final TitleScreenUIState state, final Function0 onAccept, final Function0 onDecline, final int classId) {
        this.classId = classId;
        this.state = state;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer composer = (Composer) p0;
        final int intValue = (Integer) p1;
        switch (this.classId) {
            case 0: {
                // True unless the low two bits are exactly binary 10: intValue 2 gives false,
                // while 0, 1 or 3 give true; bit 0 goes along separately as flags.
                final boolean changed = (intValue & 3) != 2;
                final int flags = intValue & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                // Only recompose when the inputs changed
                if (composerImpl.shouldExecute(changed, flags)) {
                    final TitleScreenUIState state = this.state;
                    // isUpdate picks which of two constants g_2.r resolves into the header text.
                    final String s = g_2.r(state.isUpdate ? 2132087069 : 2132087006, composerImpl);
                    final boolean isUpdate = state.isUpdate;
                    // Update screens pass null as the third argument, others 0.33f; isUpdate is
                    // also passed as the second.
                    ScreenComposables.ScreenHeader(s, isUpdate, isUpdate ? null : Float.valueOf(0.33f), this.onAccept, this.onDecline, composerImpl, 0);
                } else {
                    // Skipping keeps what this group emitted on the last composition instead of
                    // redrawing it.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final boolean changed = (intValue & 3) != 2;
                final int flags = intValue & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                // Only recompose when the inputs changed
                if (composerImpl.shouldExecute(changed, flags)) {
                    final Modifier modifier = d_2.g(e_2.d(Y0.o_2.b, 1.0f), Dimens.contentPadding);
                    final boolean isLoading = this.state.isLoading;
                    // The footer gets the same callbacks as the header, plus state.isLoading.
                    ScreenComposables2.ScreenFooter(0, composerImpl, modifier, this.onAccept, this.onDecline, isLoading);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
