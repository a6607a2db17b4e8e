/*
 * Builds a fresh StateWrapper on each call, holding a ZalraRixCategorySelectionData whose four
 * constructor arguments are all null.
 */
package app.coroutines15;

import app.deposit.category.ZalraRixCategorySelectionData;
import app.deposit.category.StateWrapper;
import app.inject.Factory;

public abstract class DefaultStateProvider implements Factory {
    public static StateWrapper createDefaultState() {
        StateWrapper stateWrapper = new StateWrapper();
        stateWrapper.state = new ZalraRixCategorySelectionData(null, null, null, null);
        return stateWrapper;
    }
}
