/*
 * Error handler for one page's fields stream that recovers only from DepositPageNotFoundException.
 */
package fr.ixvator.feature.dalrotix.edit.usecases

import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.feature.newdeposit.usecase.DepositFieldsMapper

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

// A missing page yields no fields instead of an error
internal object PageNotFoundFallback :
    Function<Throwable, SingleSource<out List<ZalraRixField>>> {
    /**
     * Any other error is re-emitted unchanged, so only a missing page is swallowed.
     */
    override fun apply(it: Throwable): SingleSource<out List<ZalraRixField>> =
        if (it is DepositFieldsMapper.DepositPageNotFoundException) Single.fromCallable(EmptyFieldsCallable)
        else Single.error(it)
}
