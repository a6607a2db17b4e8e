/*
 * Suspend lambda with two behaviours chosen by mode, run once for each value handed to it. Mode 0
 * takes a Listing. The first time its blocks contain a shipping widget, it logs an analytics
 * event. Separately, the first time they contain a rating card, it emits ShowRatingCard. The view
 * model's bannerShown and ratingShown flags hold this once-only state across calls. Any other mode
 * takes a SearchListingConfiguration, parses its date range and posts ShowDates with the converted
 * bounds and the category. Calling create copies the lambda with the value in L$0, and invoke runs
 * that copy at once.
 */
package app.search2;

import app.date.CompactDates;
import fr.ixvator.core.search.RangeItem;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.category3.Listing;
import app.category3.RatingCardItem;
import app.category3.SearchListingConfiguration;
import app.category3.ShippingWidgetItem;
import app.ui.compose15.SearchRangeParser;
import searchevents.ShowRatingCard;

public final class SearchEventCoroutine extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
        public Object L$0;
        public final int mode;
        public final SearchResultsContainerViewModel2 this$0;

        public SearchEventCoroutine(SearchResultsContainerViewModel2 searchResultsContainerViewModel2, Continuation continuation, int mode) {
            super(2, continuation);
            this.mode = mode;
            this.this$0 = searchResultsContainerViewModel2;
        }

        @Override
        public final Continuation create(Object value, Continuation continuation) {
            SearchEventCoroutine searchEventCoroutine = new SearchEventCoroutine(this.this$0, continuation, this.mode);
            searchEventCoroutine.L$0 = value;
            return searchEventCoroutine;
        }

        @Override
        public final Object invoke(Object value, Continuation<? super Unit> continuation) {
            return ((SearchEventCoroutine) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.mode) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    Listing listing = (Listing) this.L$0;
                    // The widget check is skipped once the banner has been reported, and also when
                    // blocks is null or empty.
                    if (!this.this$0.bannerShown && (listing.blocks != null && !listing.blocks.isEmpty())) {
                        boolean hasShippingWidget = false;
                        // The loop keeps scanning after a match. One widget anywhere in the blocks
                        // is enough to set the flag.
                        for (Object block : listing.blocks) {
                            if ((block instanceof ShippingWidgetItem)) {
                                hasShippingWidget = true;
                            }
                        }
                        if (hasShippingWidget) {
                            // The event carries four key-value pairs, and action_value is passed
                            // as null.
                            this.this$0.tracker.analytics.trackEvent("search-widget_banner-display", "search", Rd0.P_2.h(new Pair("project_name", "results_with_shipping"), new Pair("step_name", "available"), new Pair("action", "event_confirmation"), new Pair("action_value", null)));
                            // The flag is set only after tracking, so later listings on the same
                            // view model never log the banner again.
                            this.this$0.bannerShown = true;
                        }
                    }
                    // The rating check does not depend on the banner check, so one listing can
                    // trigger both.
                    if (!this.this$0.ratingShown) {
                        if (listing.blocks != null && !listing.blocks.isEmpty()) {
                            Iterator it = listing.blocks.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                // The loop stops at the first rating card, so one listing emits
                                // ShowRatingCard at most once, even when it holds several cards.
                                if (it.next() instanceof RatingCardItem) {
                                    this.this$0.pagingConfig.emit(ShowRatingCard.INSTANCE);
                                    this.this$0.ratingShown = true;
                                    break;
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;

                default:
                    ResultKt.throwOnFailure(result);
                    SearchListingConfiguration searchListingConfiguration = (SearchListingConfiguration) this.L$0;
                    // The parsed range may be null, and each bound may be null on its own. In
                    // either case the matching date is null.
                    RangeItem parse = SearchRangeParser.parse(searchListingConfiguration.searchRequestModel);
                    // For example, a range with only a min posts ShowDates with the converted min,
                    // a null max and the request's category.
                    this.this$0.sideEffects.post(new ShowDates((parse == null || parse.getMin() == null) ? null : CompactDates.fromCompactDate(parse.getMin()), (parse == null || parse.getMax() == null) ? null : CompactDates.fromCompactDate(parse.getMax()), searchListingConfiguration.searchRequestModel.category));
                    return Unit.INSTANCE;
            }
        }
    }
