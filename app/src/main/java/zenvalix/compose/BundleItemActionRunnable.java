/*
 * Wraps a click callback and a bundle item in a no-argument function that passes the item to the
 * callback when invoked and returns Unit.
 */
package zenvalix.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import fr.ixvator.features.zenvalix.model.BundleItemUi;

public final class BundleItemActionRunnable implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final BundleItemUi item;

    public BundleItemActionRunnable(Function1 onClick, BundleItemUi item, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Every variant value leads to the same call, so the stored item always reaches onClick
        // once per invoke.
        switch (variant) {
            case 0:
                onClick.invoke(item);
                break;
            default:
                onClick.invoke(item);
                break;
        }
        return Unit.INSTANCE;
    }
}
