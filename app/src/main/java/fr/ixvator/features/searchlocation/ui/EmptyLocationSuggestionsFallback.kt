/*
 * Supplies an RxJava error-resume function that swallows any Throwable and emits an empty location
 * list, so the Single succeeds.
 */
package fr.ixvator.features.searchlocation.ui

import fr.ixvator.core.search.LocationModel

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

private object EmptyLocationSuggestionsFallback : Function<Throwable, SingleSource<out List<LocationModel>>> {
    override fun apply(t: Throwable) = Single.just(emptyList<LocationModel>())
}
