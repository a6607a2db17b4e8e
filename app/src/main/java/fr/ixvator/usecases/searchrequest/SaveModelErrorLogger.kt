/*
 * Reports a save failure by making the original Throwable the cause of a new one that carries a
 * fixed message.
 */
package fr.ixvator.usecases.searchrequest

import com.fenlelia.libraries.logger.logger
import io.reactivex.rxjava3.functions.Consumer

internal object SaveModelErrorLogger : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        logger.report(Throwable("Error while saving SearchRequestModel", it))
    }
}
