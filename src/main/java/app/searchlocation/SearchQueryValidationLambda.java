/*
 * Two-variant suspend lambda that keeps LocationPickerViewModel's suggestion state in step with
 * the typed query. Variant 0 takes a LocationSuggestionsQuery and stores its text in currentQuery.
 * For short or blank text it also resets locationDetailsState to an empty SuggestionsState.
 * Variant 1 takes a suggestion list and publishes a SuggestionsState built from it and
 * currentQuery, so its flags reflect the query that variant 0 last stored.
 */
package app.searchlocation;

import app.coroutine4.CoroutineState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.strings.StringUtils;
import app.text3.PriceParser;
import kotlin.ResultKt;
import java.util.List;
import location.query.LocationSuggestionsQuery;
import util.checks.Preconditions;

public final class SearchQueryValidationLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final int variant;
    public final LocationPickerViewModel this$0;

    public SearchQueryValidationLambda(int variant, LocationPickerViewModel locationPickerViewModel, Continuation continuation) {
        super(2, continuation);
        this.variant = variant;
        this.this$0 = locationPickerViewModel;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.variant) {
            case 0:
                SearchQueryValidationLambda searchQueryValidationLambda = (SearchQueryValidationLambda) create((LocationSuggestionsQuery) value, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                // Each call runs a fresh copy's body at once and returns Unit; the body never
                // returns a suspension marker, so discarding its return value loses nothing.
                searchQueryValidationLambda.invokeSuspend(unit);
                return unit;
            default:
                SearchQueryValidationLambda searchQueryValidationLambda2 = (SearchQueryValidationLambda) create((List) value, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                searchQueryValidationLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // A new instance of the same variant per call keeps each argument in its own L$0,
                // so no argument is shared between runs.
                SearchQueryValidationLambda searchQueryValidationLambda = new SearchQueryValidationLambda(0, this.this$0, continuation);
                searchQueryValidationLambda.L$0 = value;
                return searchQueryValidationLambda;
            default:
                SearchQueryValidationLambda searchQueryValidationLambda2 = new SearchQueryValidationLambda(1, this.this$0, continuation);
                searchQueryValidationLambda2.L$0 = value;
                return searchQueryValidationLambda2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        LocationPickerViewModel locationPickerViewModel = this.this$0;
        switch (this.variant) {
            case 0:
                LocationSuggestionsQuery locationSuggestionsQuery = (LocationSuggestionsQuery) this.L$0;
                CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown here, before currentQuery or the state is
                // touched.
                ResultKt.throwOnFailure(result);
                String text = locationSuggestionsQuery.text;
                locationPickerViewModel.currentQuery = text;
                // A query such as "a" resets to an empty SuggestionsState, as does any text
                // isBlank accepts; "ab" leaves the state for the list variant to replace.
                if (StringUtils.isBlank(text) || locationPickerViewModel.currentQuery.length() < 2) {
                    locationPickerViewModel.locationDetailsState.setValue(new SuggestionsState());
                }
                return unit;
            default:
                List list = (List) this.L$0;
                CoroutineState coroutineState2 = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                List listOrDefault = Preconditions.toListOrDefault(list);
                String currentQuery = locationPickerViewModel.currentQuery;
                // The second flag is true when currentQuery is empty; the third is true when the
                // received list is empty and isNotNullOrEmpty accepts currentQuery, so no results
                // for "lyon" gives false and true.
                locationPickerViewModel.locationDetailsState.setValue(new SuggestionsState(listOrDefault, currentQuery.length() == 0, list.isEmpty() && PriceParser.isNotNullOrEmpty(locationPickerViewModel.currentQuery)));
                return unit;
        }
    }
}
