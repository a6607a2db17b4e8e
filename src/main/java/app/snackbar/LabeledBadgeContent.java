/*
 * Turns a TextLabelButton call into a Compose function of a composer and change flags, carrying
 * color, onClick, style, label and enabled for every kind. Through the five-argument constructor,
 * kind 2 runs a body that may skip and that keeps a remembered IndexedCallback around onClick. The
 * seven-argument constructor lets the caller set kind 0 or 1, which pass the stored onClick
 * straight to TextLabelButton.
 */
package app.snackbar;

import callbacks.IndexedCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabeledBadgeContent implements Function2 {
    // 0 and 1 forward the given flags; any other value runs the restartable body.
    public final int kind;
    public final SemanticColor color;
    public final Function0 onClick;
    public final BadgeStyle style;
    public final String label;
    public final boolean enabled;

    /**
     * Restartable form; kind is always 2, and label is passed through to TextLabelButton.
     */
    public LabeledBadgeContent(SemanticColor color, Function0 onClick, BadgeStyle style, String label, boolean enabled) {
        kind = 2;
        this.color = color;
        this.onClick = onClick;
        this.style = style;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // o1 is not read here; the flags always come from updateChangedFlags(1).
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ButtonsKt.TextLabelButton(color, this.onClick, style, label, enabled, composer, flags);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ButtonsKt.TextLabelButton(color, this.onClick, style, label, enabled, composer, flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int changedFlags = (Integer) o1;
                    // Example: flags 2 yield changed false, letting shouldExecute decide to skip;
                    // flags 0, 1 or 3 yield true.
                    boolean changed = (changedFlags & 3) != 2;
                    int skipFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipFlag)) {
                        Function0 onClick = this.onClick;
                        boolean onClickChanged = composerImpl.changed(onClick);
                        Object remembered = composerImpl.rememberedValue();
                        // A new IndexedCallback is made only when onClick changed or the slot
                        // holds nothing yet. Otherwise the remembered one is reused, keeping the
                        // same instance for TextLabelButton between recompositions.
                        if (onClickChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new IndexedCallback(8, onClick);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 rememberedOnClick = (Function0) remembered;
                        // Unlike kinds 0 and 1, this path gives TextLabelButton the remembered
                        // wrapper rather than the raw onClick.
                        ButtonsKt.TextLabelButton(color, rememberedOnClick, style, label, enabled, composerImpl, 0);
                    } else {
                        // Skipping keeps the previous output and moves the composer past this
                        // group.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Lets a caller choose kind; the int before it is taken but never stored.
     */
    public LabeledBadgeContent(SemanticColor color, Function0 onClick, BadgeStyle style, String label, boolean enabled, int unusedFlags, int kind) {
        this.kind = kind;
        this.color = color;
        this.onClick = onClick;
        this.style = style;
        this.label = label;
        this.enabled = enabled;
    }
}
