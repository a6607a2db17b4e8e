/*
 * Zero-argument callback that, when run, passes the link target of a stored LinkModel to a
 * one-argument function, so a click handler can be built before the click happens.
 */
package landing.edito;

import fr.ixvator.libraries.landingdesign.model.LinkModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LinkClickAction implements Function0 {
    public final int kind;
    public final Function1 invoke;
    public final LinkModel data;

    public LinkClickAction(Function1 invoke, LinkModel data, int kind) {
        this.kind = kind;
        this.invoke = invoke;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the outcome does not depend on kind, and the
        // function's own return value is discarded.
        switch (this.kind) {
            case 0:
                this.invoke.invoke(this.data.getLinkTo());
                break;
            default:
                this.invoke.invoke(this.data.getLinkTo());
                break;
        }
        return Unit.INSTANCE;
    }
}
