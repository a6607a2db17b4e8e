/*
 * Builds the Compose content for a consent page as one two-argument function, with the branch
 * picked by kind. Each instance carries the same six captured values, state plus five callbacks,
 * and passes them unchanged to the composable it calls. Kind 2 or any other value wraps the screen
 * in a Surface whose content is a fresh kind-1 instance. Kind 1 draws ConsentStateScreen, and kind
 * 0 re-runs ConsentDialog with a changed mask derived from 1. Kind 1 and the default branch skip
 * their work when the composer reports nothing changed.
 */
package app.consent.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.welletra.ComposeUtils;

import app.coroutine9.BaseMarker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageContentLambda implements Function2 {
    public final int kind;

    public final BaseMarker state;
    public final Function0 content;
    public final Function0 title;
    public final Function1 tag;
    public final Function0 actions;
    public final Function0 trailing;

    /**
     * Ignores flags and always yields kind 0, the ConsentDialog path.
     */
    public PageContentLambda(BaseMarker state, Function0 content, Function0 title,
                             Function1 tag, Function0 actions, Function0 trailing, int flags) {
        this.kind = 0;
        this.state = state;
        this.content = content;
        this.title = title;
        this.tag = tag;
        this.actions = actions;
        this.trailing = trailing;
    }

    /**
     * The marker byte only separates this overload from the one above; kind selects the branch
     * taken in invoke.
     */
    public PageContentLambda(BaseMarker state, Function0 content, Function0 title,
                             Function1 tag, Function0 actions, Function0 trailing, int kind, byte marker) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.title = title;
        this.tag = tag;
        this.actions = actions;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean shouldExecute;
        int changed;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ConsentComposables.ConsentDialog(state,
                        content, title, tag, actions, trailing, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                changed = (Integer) obj2;
                // Low two bits equal to 2 mean nothing changed, so the composer may skip. For
                // example, changed 2 gives false and may skip, while changed 3 gives true and
                // runs.
                boolean parametersChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                shouldExecute = ((ComposerImpl) composer2).shouldExecute(parametersChanged, forceFlag);
                if (shouldExecute) {
                    ConsentComposables.ConsentStateScreen(state, content, title, tag, actions, trailing, null, (ComposerImpl) composer2, 0, 64);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                changed = (Integer) obj2;
                boolean parametersChanged2 = (changed & 3) != 2;
                int forceFlag2 = changed & 1;
                shouldExecute = ((ComposerImpl) composer3).shouldExecute(parametersChanged2, forceFlag2);
                if (shouldExecute) {
                    // The nested instance is kind 1, so the Surface content draws
                    // ConsentStateScreen with the same captured values.
                    ComposeUtils.Surface(null, null, 0L, 0L, 0.0f, null,
                            ComposableLambdaKt.rememberComposableLambda(683973056, true, new PageContentLambda(state, content, title, tag, actions, trailing, 1, (byte) 0), (ComposerImpl) composer3, 54), (ComposerImpl) composer3, 1572864, 63);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
