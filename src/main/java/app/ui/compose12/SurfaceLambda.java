/*
 * Works in two stages selected by kind. With kind 0 it renders Logger2.Container and passes it a
 * remembered composable lambda, which is a new SurfaceLambda of kind 1 over the same icon and
 * content. Any other kind draws the icon through B1_2.b with a modifier that depends on whether
 * content is present. Both stages skip to the group end when the Composer reports nothing to
 * recompose.
 */
package app.ui.compose12;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.welletra.Logger2;
import com.google.android.gms.internal.measurement.B1_2;
import kotlin.jvm.functions.Function2;
import models.BookingAttendeesModel;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class SurfaceLambda implements Function2 {
    public final int kind;
    public final BookingAttendeesModel icon;
    public final Function2 content;

    public SurfaceLambda(BookingAttendeesModel showing, Function2 content, int kind) {
        this.kind = kind;
        this.icon = showing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier2;
        Modifier iconModifier;
        int kind = this.kind;
        ComposerImpl composerImpl = (ComposerImpl) (Composer) obj;
        int changed = (Integer) obj2;
        switch (kind) {
            case 0:
                // Skips the group when nothing changed since the last composition
                if (composerImpl.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    // The remembered lambda is keyed by a fixed integer and built with kind 1. The
                    // nested invocation therefore takes the default branch instead of calling
                    // Container again.
                    Logger2.Container(ComposableLambdaKt.rememberComposableLambda(-365801113, true, new SurfaceLambda(this.icon, this.content, 1), composerImpl, 54), composerImpl, 6);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            default:
                // This is the same check as in the kind 0 branch: changed 2 passes 0 and false,
                // and changed 3 passes 1 and true.
                if (composerImpl.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    Function2 content = this.content;
                    // Without content the icon is drawn with an empty modifier; with content, an
                    // MeltaRexContent modifier is attached.
                    if (content != null) {
                        MeltaRexContent meltaRexContent = new MeltaRexContent(0, content);
                        Modifier findThenRemove = Modifier.Companion.Empty;
                        iconModifier = androidx.compose.ui.layout.a_2.b(findThenRemove, meltaRexContent);
                    } else {
                        iconModifier = Modifier.Companion.Empty;
                    }
                    modifier2 = iconModifier;
                    BookingAttendeesModel vector = this.icon;
                    // The icon is passed with null as the second argument and the modifier built
                    // above, and 48 and 56 are fixed flag values.
                    B1_2.b(vector, null, modifier2, 0L, null, false, composerImpl, 48, 56);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
