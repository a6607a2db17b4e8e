/*
 * Error variants raised while turning a ranker response into widget queries, each carrying its
 * description in a plain Throwable cause.
 */
package fr.ixvator.usecases.getrankedwidgetlist

import fr.ixvator.repositories.recommendation.entities.RankerResponse

/**
 * The base Exception gets no message, so the text is reached through cause. Variants that hold the
 * response put its toString into that text.
 */
sealed class RankerException(override val cause: Throwable) : Exception() {

    data class NoRankingIdInResponse(val response: RankerResponse) :
        RankerException(Throwable("No ranking_id in the ranker response : $response"))

    data class NoOrderInResponse(val response: RankerResponse) :
        RankerException(Throwable("No order in the ranker response : $response"))

    data class NoWidgetsInResponse(val response: RankerResponse) :
        RankerException(Throwable("No widgets in the ranker response : $response"))

    data class NoWidgetsAvailable(val response: RankerResponse) :
        RankerException(Throwable("No widgets available after mapping : $response"))

    /**
     * The fetcher logs this without throwing when the order is longer than the built query list.
     */
    data class FewerWidgetsThanInOrder(val orderSize: Int, val widgetSize: Int) :
        RankerException(Throwable("Ranker order ask for $orderSize widgets but only $widgetSize widgets were returned"))

    data class IllegalNameForWidget(val name: String?) :
        RankerException(Throwable("Illegal name for widget: $name"))

    data class RankerReturnedFewWidgets(val size: Int) :
        RankerException(Throwable("Ranker returned only $size widgets"))
}
