/*
 * Wraps an IntentButton call as a two-argument Compose function taking a composer and change
 * flags. The four-argument constructor sets kind 2, whose body may skip and otherwise remembers an
 * IndexedCallback around onClick before calling IntentButton. The six-argument constructor lets
 * the caller pick kind 0 or 1, which call IntentButton directly with the raw onClick.
 */
package app.snackbar;

import callbacks.IndexedCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ColoredBadgeContent implements Function2 {
    // 0 and 1 forward the given flags; any other value runs the restartable body.
    public final int kind;
    public final SemanticColor color;
    public final BadgeStyle style;
    public final Function0 onClick;
    public final boolean enabled;

    /**
     * Builds the restartable form; kind is always 2 here.
     */
    public ColoredBadgeContent(SemanticColor color, BadgeStyle style, Function0 onClick, boolean enabled) {
        kind = 2;
        this.color = color;
        this.style = style;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // The second argument is not read on this path; the flags always come from
                    // updateChangedFlags(1).
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ButtonsKt.IntentButton(color, this.style, this.onClick, enabled, composer, flags);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ButtonsKt.IntentButton(color, this.style, this.onClick, enabled, composer, flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int changedFlags = (Integer) o1;
                    // The low two bits decide whether the body may skip. For example, flags 2 give
                    // changed false, while 0, 1 or 3 give true before shouldExecute is asked.
                    boolean changed = (changedFlags & 3) != 2;
                    int skipFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipFlag)) {
                        Function0 onClick = this.onClick;
                        boolean onClickChanged = composerImpl.changed(onClick);
                        Object remembered = composerImpl.rememberedValue();
                        // onClick is wrapped only when it changed since the last composition or
                        // nothing was remembered yet. Otherwise the stored IndexedCallback is
                        // reused, so IntentButton sees the same callback instance across
                        // recompositions.
                        if (onClickChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new IndexedCallback(5, onClick);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 rememberedOnClick = (Function0) remembered;
                        ButtonsKt.IntentButton(color, this.style, rememberedOnClick, enabled, composerImpl, 0);
                    } else {
                        // Skipping jumps to the group end, leaving what the previous composition
                        // emitted in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Lets a caller pick kind; the int before it is accepted but not stored.
     */
    public ColoredBadgeContent(SemanticColor color, BadgeStyle style, Function0 onClick, boolean enabled, int unusedFlags, int kind) {
        this.kind = kind;
        this.color = color;
        this.style = style;
        this.onClick = onClick;
        this.enabled = enabled;
    }
}
