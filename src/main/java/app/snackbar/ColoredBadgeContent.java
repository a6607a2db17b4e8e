package app.snackbar;

import callbacks.IndexedCallback;
import functions.Function0;
import functions.Function2;
import kotlin.Unit;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;
import runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for IntentButton; kind 2 comes from the short constructor and runs the body with
 * skipping.
 */
public final class ColoredBadgeContent implements Function2 {
    // 0 and 1 forward the given flags; any other value runs the restartable body.
    public final int kind;
    public final SemanticColor color;
    public final BadgeStyle style;
    public final Function0 onClick;
    public final boolean enabled;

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
                    // Recomposes with flag 1 forced, without looking at the incoming flags
                    // argument.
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
                    // When the low two bits equal 2, the parameters did not change and the body
                    // may be skipped.
                    boolean changed = (changedFlags & 3) != 2;
                    int skipFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // U decides whether to run the body; when it does not, X skips the group and
                    // keeps the earlier output.
                    if (composerImpl.U(skipFlag, changed)) {
                        Function0 onClick = this.onClick;
                        boolean onClickChanged = composerImpl.g(onClick);
                        Object remembered = composerImpl.P();
                        // A new wrapper is made only when onClick changed or nothing is stored
                        // yet, so the wrapper identity stays stable across recompositions.
                        if (onClickChanged || remembered == L0.k_2.a) {
                            remembered = new IndexedCallback(5, onClick);
                            composerImpl.p0(remembered);
                        }
                        Function0 rememberedOnClick = (Function0) remembered;
                        // Passes 0 as the flags, so IntentButton works out its own change checks.
                        ButtonsKt.IntentButton(color, this.style, rememberedOnClick, enabled, composerImpl, 0);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * The unusedFlags parameter is ignored; only kind chooses the branch.
     */
    public ColoredBadgeContent(SemanticColor color, BadgeStyle style, Function0 onClick, boolean enabled, int unusedFlags, int kind) {
        this.kind = kind;
        this.color = color;
        this.style = style;
        this.onClick = onClick;
        this.enabled = enabled;
    }
}
