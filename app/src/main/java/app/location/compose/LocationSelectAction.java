/*
 * Zero-argument callback that, when run, hands one stored location to a stored one-argument
 * function, letting it stand wherever a no-argument Kotlin function is expected.
 */
package app.location.compose;

import kotlin.Unit;
import fr.ixvator.core.search.LocationModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action that passes the captured location to onSelect. Both variants make the same call.
 */
public final class LocationSelectAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 takes the first case, and any other value falls to default.
     */
    public final int variant;
    public final Function1 $onSelect;
    public final LocationModel $location;

    public LocationSelectAction(Function1 onSelect, LocationModel location, int variant) {
        this.variant = variant;
        this.$onSelect = onSelect;
        this.$location = location;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // Whatever onSelect returns is discarded; the caller only ever receives
                    // Unit.INSTANCE.
                    this.$onSelect.invoke(this.$location);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.$onSelect.invoke(this.$location);
                    return Unit.INSTANCE;
                }
        }
    }
}
