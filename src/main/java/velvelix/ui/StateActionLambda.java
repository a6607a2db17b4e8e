/*
 * Runs one of two actions on the ListingUiModel currently held in $stateHolder, with $variant
 * choosing the action. The listed variants hand the model and $callback to
 * BundleComposables.toggleLike. Every other value calls $callback with the model's id and
 * selected.
 */
package velvelix.ui;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.ads.grid.ListingUiModel;

public final class StateActionLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2 $callback;
    public final int $variant;
    public final MutableState $stateHolder;

    public StateActionLambda(kotlin.jvm.functions.Function2 callback, MutableState stateHolder, int variant) {
        this.$variant = variant;
        this.$callback = callback;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 17:
            case 19:
            case 20:
            case 22:
                // The value is read when invoke runs, not when the object is built, so a later
                // update to the state is seen here.
                BundleComposables.toggleLike((ListingUiModel) this.$stateHolder.getValue(), this.$callback);
                break;
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 16:
            case 18:
            case 21:
            default: {
                State composeState = this.$stateHolder;
                // Unlisted values such as 23 or -1 also reach this branch through default.
                String id = ((ListingUiModel) composeState.getValue()).id;
                Boolean selected = ((ListingUiModel) composeState.getValue()).selected;
                this.$callback.invoke(id, selected);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
