/*
 * Turns a UIInfo and a two-argument callback into a no-argument click action that forwards the
 * info's title and then its link to the callback. The kind value picks a branch, but both branches
 * run the same steps, so its value does not change the outcome.
 */
package app.zalvavo.ui2;

import kotlin.Unit;

import com.fenlelia.features.zalvavo.models.widgets.UIInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UiInfoClickAction implements Function0 {
    public final UIInfo info;
    public final Function2 onClick;
    public final int kind;

    public UiInfoClickAction(UIInfo info, Function2 onClick, int kind) {
        this.kind = kind;
        this.info = info;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // Both variants pass the title and link on, but only when a link is set
        switch (this.kind) {
            case 0: {
                // The link is read once into a local, so the null check and the call use the same
                // value.
                String link = this.info.link;
                if (link != null) {
                    this.onClick.invoke(this.info.title, link);
                }
                return Unit.INSTANCE;
            }
            default: {
                String link = this.info.link;
                if (link != null) {
                    this.onClick.invoke(this.info.title, link);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
