/*
 * Wraps one call to RecentSearchesUiKt.RecentSearchesScreen as a function that takes the composer
 * from its first argument. It replays the category wrapper, formatter, callback adapter, modifier
 * and view model captured at construction.
 */
package app.payment.steps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import ad.viewmodel.flow.CallbackAdapter;

import app.references.SearchCriteriaFormatter;

import category.CategoryWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentStepLambda implements Function2 {
    public final int switchId;
    public final CategoryWrapper categoryWrapper;
    public final SearchCriteriaFormatter searchCriteriaFormatter;
    public final CallbackAdapter callbackAdapter;
    public final Modifier modifier;
    /**
     * The captured values are final and passed unchanged on every invocation, so each call shows
     * the screen with the same inputs.
     */
    public final RecentSearchesViewModel recentSearchesViewModel;

    public PaymentStepLambda(CategoryWrapper categoryWrapper, SearchCriteriaFormatter searchCriteriaFormatter, CallbackAdapter callbackAdapter, Modifier modifier, RecentSearchesViewModel recentSearchesViewModel, int changed, int switchId) {
        this.switchId = switchId;
        this.categoryWrapper = categoryWrapper;
        this.searchCriteriaFormatter = searchCriteriaFormatter;
        this.callbackAdapter = callbackAdapter;
        this.modifier = modifier;
        this.recentSearchesViewModel = recentSearchesViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Whatever switchId holds, both branches make the same call with the captured arguments,
        // so the result does not depend on it.
        switch (this.switchId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Change flags come from updateChangedFlags(1) on each invocation, not from
                    // any value passed to invoke.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    RecentSearchesUiKt.RecentSearchesScreen(categoryWrapper, searchCriteriaFormatter, callbackAdapter, modifier, recentSearchesViewModel, composer, flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    RecentSearchesUiKt.RecentSearchesScreen(categoryWrapper, searchCriteriaFormatter, callbackAdapter, modifier, recentSearchesViewModel, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
