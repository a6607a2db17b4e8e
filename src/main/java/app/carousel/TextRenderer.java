/*
 * Compose content that draws a CharSequence in one of three ways chosen by mode. Modes 0 and 1
 * share one branch that draws body text or a headline through ComposeHelpers. Any other mode picks
 * a TextComponent renderer by the text's runtime type. Every branch first asks the ComposerImpl,
 * through shouldExecute, whether to run, and calls skipToGroupEnd when it should not.
 */
package app.carousel;

import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import text.CharSequenceText;
import app.notificationpreferences.ui.TextComponent;
import kotlin.Unit;

public final class TextRenderer implements Function2 {
    public final int mode;
    public final CharSequence text;

    public TextRenderer(CharSequence text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
            case 1:
                i = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The arguments come from the Int: whether its low two bits differ from 2, and bit
                // 0. For example, 2 yields (false, 0) and 3 yields (true, 1).
                if (composerImpl.shouldExecute((iIntValue & 3) != 2, i)) {
                    CharSequence charSequence = this.text;
                    // Mode 1 gives a headline and mode 0 gives body text, both with zero for the
                    // two flag arguments.
                    if (this.mode != 0) {
                        ComposeHelpers.showHeadline(charSequence, composerImpl, 0, 0);
                    } else {
                        ComposeHelpers.showBodyText(charSequence, composerImpl, 0, 0);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                i = iIntValue & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute((iIntValue & 3) != 2, i)) {
                    CharSequence charSequence2 = this.text;
                    // CharSequenceText is tested before String, so annotated text always takes the
                    // annotated renderer. Each type opens its own keyed group, so a different text
                    // type between compositions does not reuse the other branch's slots.
                    if (charSequence2 instanceof CharSequenceText) {
                        composerImpl2.startGroup(-1139744794);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Both text branches build the same padded Modifier from
                        // Modifier.Companion, and the remaining renderer arguments are fixed for
                        // each call.
                        Modifier padded = PaddingModifiers.horizontalPadding(24, 0.0F, 2, modifierCompanion);
                        CharSequenceText charSequenceText = (CharSequenceText) charSequence2;
                        TextComponent.renderAnnotated(charSequenceText, padded, 0L, 0L, 0L, 3, 0L, 0, false, 0, 0, null, null, null, composerImpl2, 48, 0, 261628);
                        composerImpl2.endGroup(false);
                    } else if (charSequence2 instanceof String) {
                        composerImpl2.startGroup(-1139557306);
                        Modifier.Companion modifierCompanion2 = Modifier.Companion;
                        Modifier padded2 = PaddingModifiers.horizontalPadding(24, 0.0F, 2, modifierCompanion2);
                        TextComponent.renderText((String) charSequence2, padded2, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, null, composerImpl2, 48, 0, 130556);
                        composerImpl2.endGroup(false);
                    } else {
                        composerImpl2.startGroup(-1144867544);
                        composerImpl2.endGroup(false);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
