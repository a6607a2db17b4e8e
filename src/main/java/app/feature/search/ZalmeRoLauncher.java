/*
 * Starts one of seven PagerNavigation coroutines on the stored scope when invoked, passing a
 * number from 0 to 6 and the navigator. invoke returns Unit right after launch, without waiting
 * for the coroutine to run. Variants 1 and 2 first read a static field of PickupPointsMapActivity,
 * and variants 5 and above read one of ShowPickupPointsMapActivity.
 */
package app.feature.search;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import fr.ixvator.features.pickupdropoffpointdetailsmap.PickupPointsMapActivity;
import fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.ShowPickupPointsMapActivity;
import kotlin.jvm.functions.Function0;
import navigation.Navigator;

/**
 * Takes no arguments and always returns Unit. The navigation work happens inside the launched
 * coroutine.
 */
public final class ZalmeRoLauncher implements Function0 {
    // Selects which navigation step is launched.
    public final int variant;
    public final CoroutineScope scope;
    public final Navigator navigator;

    /**
     * variant is not range-checked: any int is accepted, and every value outside 0 to 5 later
     * falls to the default branch.
     */
    public ZalmeRoLauncher(int variant, CoroutineScope scope, Navigator navigator) {
        this.variant = variant;
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // EmptyCoroutineContext adds nothing to the scope's context, and
                // CoroutineStart.DEFAULT schedules the coroutine right away. The same launch
                // arguments are used in every branch.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PagerNavigation(0, null, this.navigator));
                break;
            case 1:
                {
                    // Reading the static field initializes the activity class.
                    int defaultIndex = PickupPointsMapActivity.defaultIndex;
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PagerNavigation(1, null, this.navigator));
                    break;
                }
            case 2:
                {
                    // Reads the same field as variant 1 before launching PagerNavigation with 2.
                    // The value read is not used afterwards.
                    int defaultIndex = PickupPointsMapActivity.defaultIndex;
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PagerNavigation(2, null, this.navigator));
                    break;
                }
            case 3:
                // Variants 3 and 4 launch without reading any activity field.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PagerNavigation(3, null, this.navigator));
                break;
            case 4:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PagerNavigation(4, null, this.navigator));
                break;
            case 5:
                {
                    // Reads ShowPickupPointsMapActivity's field, as variants 1 and 2 read
                    // PickupPointsMapActivity's, and the value is not used.
                    int defaultIndex = ShowPickupPointsMapActivity.defaultIndex;
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PagerNavigation(5, null, this.navigator));
                    break;
                }
            default:
                {
                    int defaultIndex = ShowPickupPointsMapActivity.defaultIndex;
                    // Passes 6 for any variant not matched above, so for example a variant of 9 or
                    // -1 launches the same navigation as 6.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PagerNavigation(6, null, this.navigator));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
