package landing.edito;

import android.net.Uri;

import fr.ixvator.libraries.landingdesign.model.LinkModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that passes the link's target Uri to the callback.
 */
public final class LinkClickAction implements Function0 {
    public final int kind;
    public final Function1 invoke;
    public final LinkModel data;

    public LinkClickAction(Function1 function1, LinkModel linkModel, int i) {
        this.kind = i;
        this.invoke = function1;
        this.data = linkModel;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so kind does not change behaviour.
        switch (this.kind) {
            case 0:
                Uri uri = this.data.getLinkTo();
                this.invoke.invoke(uri);
                break;
            default:
                Uri uri2 = this.data.getLinkTo();
                this.invoke.invoke(uri2);
                break;
        }
        // Always returns Unit, the value a Kotlin Function0 returning nothing expects.
        return Unit.INSTANCE;
    }
}
