/*
 * Cleans up a SearchRequestModel in place as a two-argument suspend lambda. create makes a copy
 * that holds the request, and invoke runs that copy's body once. When the resolved category is
 * CategoryId.All and filters exist, only the price, donation and transaction_status filters are
 * kept. Then bookable is set or removed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads.ui2

import app.obvenex.filter.EnumFilter
import app.obvenex.filter.RangeFilter
import app.obvenex.filter.SearchFilter
import app.ui2.ComposeUtils
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.SearchRequestModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Applier for category filters.
 */
class CategoryFilterApplier(
    val viewModel: SearchFiltersViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<SearchRequestModel, Continuation<Any?>?, Any?>  {

    /**
     * Set only by create; invokeSuspend casts it to SearchRequestModel, so a body run without
     * create fails.
     */
    var searchRequest: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val applier = CategoryFilterApplier(viewModel, completion as Continuation<Any?>)
        applier.searchRequest = value
        return applier
    }

    /**
     * The body never suspends, so it finishes within this call.
     */
    override fun invoke(p1: SearchRequestModel, p2: Continuation<Any?>?): Any? {
        (create(p1, p2!!) as CategoryFilterApplier).invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(input: Result<Any?>): Any? {
        val searchRequest = this.searchRequest as SearchRequestModel
        ComposeUtils.throwIfFailure(input)

        // Kept filters are copied out before clearFilters. For example, price, color and donation
        // leave only price and donation.
        if (SearchFiltersViewModel.resolveCategoryId(searchRequest) == CategoryId.All.toString() && searchRequest.hasFilters()) {
            // Keep only the price, donation and transaction status filters
            val filterList = buildList<SearchFilter> {
                val priceRange = searchRequest.rangeFilters["price"]
                if (priceRange != null) {
                    add(RangeFilter(priceRange))
                }
                val donation = searchRequest.enumFilters["donation"]
                if (donation != null) {
                    add(EnumFilter("donation", donation))
                }
                val transactionStatus = searchRequest.enumFilters["transaction_status"]
                if (transactionStatus != null) {
                    add(EnumFilter("transaction_status", transactionStatus))
                }
            }
            searchRequest.clearFilters()
            for (filter in filterList) {
                when (filter) {
                    is RangeFilter -> searchRequest.setRangeFilter("price", filter.range)
                    is EnumFilter -> searchRequest.setEnumFilter(filter.key, filter.value)
                }
            }
        }

        val adType = searchRequest.adType
        val category = searchRequest.category

        // Only OFFER or LET with a non-null holiday-rental category gets bookable. Every other
        // case, including a null category, removes the bookable filter so an old value does not
        // stay.
        if ((adType == OldAdType.OFFER || adType == OldAdType.LET) && category != null && viewModel.searchRepository.isHolidayRental(category)) {
            searchRequest.setBookable(true)
        } else {
            searchRequest.removeEnumFilter("bookable")
        }

        return Unit
    }
}
