/*
 * Composable content lambda that provides its stored color as the local content color, then runs
 * the wrapped content inside that scope. When the composer lets it skip, it emits nothing new.
 */
package app.dispatch5;

import kotlin.jvm.functions.Function2;

import app.chat.ContentColors;

import kotlin.Unit;

import app.compose.runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.ProvidableLocal;

import app.ui.theme3.StringJoiner2;

public final class ColorIconLambda implements Function2 {
    public final long color;
    public final Function2 content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low two bits equal to 2 mean no argument changed. For example, 2 gives changed false
        // with force 0, so the group may be skipped, while 3 forces execution.
        boolean changed = (intValue & 3) != 2;
        int force = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, force)) {
            ProvidableLocal local = ContentColors.localContentColor;
            // The content lambda runs under the provided value, so content color reads inside it
            // resolve to this.color.
            ComposeRuntime.compositionLocalProvider(StringJoiner2.provideColor(this.color, local), this.content, composerImpl, 8);
        } else {
            // When skipping, the previously composed group is kept as is.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ColorIconLambda(long color, Function2 content) {
        this.color = color;
        this.content = content;
    }
}
