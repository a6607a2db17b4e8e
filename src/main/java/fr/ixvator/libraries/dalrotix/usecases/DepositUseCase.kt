/*
 * Maps the held ad deposit to classified JSON, then either validates it or submits it to the
 * deposit repository. After a submit, if the response carries an order id, a payment order lookup
 * adds the card and credit options to the result. Repository error responses and missing mandatory
 * parameter exceptions become a BusinessPageError, which groups errors by page. Any other error
 * passes through unchanged.
 */
package fr.ixvator.libraries.dalrotix.usecases

import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.dalrotix.entities.DepositClassified
import fr.ixvator.libraries.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.libraries.dalrotix.entities.page.DepositPage
import fr.ixvator.libraries.dalrotix.providers.DepositPageRegistry
import fr.ixvator.libraries.dalrotix.usecases.mappers.AdDepositSerializer
import fr.ixvator.libraries.dalrotix.usecases.mappers.DepositClassifiedMapper
import fr.ixvator.libraries.dalrotix.usecases.mappers.missingmandatoryparam.MissingMandatoryParameterErrorMessageProvider
import fr.ixvator.repositories.deposit.entities.ClassifiedErrorResponse
import fr.ixvator.repositories.newdeposit.entities.ClassifiedResponse
import fr.ixvator.repositories.deposit.repository.DepositClassifiedRepository
import fr.ixvator.repositories.payment.PaymentRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@ActivityScope
class DepositUseCase @Inject constructor(
        private val adDeposit: AdDeposit,
        private val depositClassifiedRepository: DepositClassifiedRepository,
        private val paymentRepository: PaymentRepository,
        private val depositPageRegistry: DepositPageRegistry,
        missingMandatoryParameterErrorMessageProvider: MissingMandatoryParameterErrorMessageProvider
) {

    /**
     * The lambda lets the mapper find the page for each failing field name through the registry,
     * so mapped errors can be keyed by page.
     */
    private val classifiedMapper = DepositClassifiedMapper(
            missingMandatoryParameterErrorMessageProvider
    ) { fieldName: String -> depositPageRegistry.findPageByFieldName(fieldName) }

    /**
     * A missing ad id makes checkNotNull throw IllegalStateException after onErrorResumeNext, so
     * that error is never turned into a BusinessPageError.
     */
    fun submit(): Single<DepositClassified> = classifiedMapper.toClassifiedJson(adDeposit)
            .flatMap(depositClassifiedRepository::submit)
            .onErrorResumeNext { handleBusinessError(it) }
            .map { classifiedResponse ->
                DepositClassified(
                        checkNotNull(classifiedResponse.adId),
                        classifiedResponse.orderId
                )
            }
            .flatMap { classifiedResponse ->
                if (classifiedResponse.orderId != null) {
                    // The lookup runs only after a successful submit, and its errors reach the
                    // caller without business mapping.
                    paymentRepository.getOrder(classifiedResponse.orderId)
                            .map {
                                // copy keeps both ids and sets only the payment options.
                                classifiedResponse.copy(
                                        allowsCard = it.allowsCard,
                                        allowsCredit = it.allowsCredit
                                )
                            }
                } else {
                    Single.just(classifiedResponse)
                }
            }

    /**
     * Validation sends the insertion journey name and maps errors the same way as submit.
     */
    fun validate(): Completable =
            classifiedMapper.toClassifiedJson(adDeposit)
                    .flatMapCompletable { depositClassifiedRepository.validate(it, UserJourney.INSERTION.name) }
                    .onErrorResumeNext { handleValidationBusinessError(it) }

    fun isPaymentAccepted(orderId: String): Single<Boolean> =
            paymentRepository.isPaymentValidated(orderId)

    /**
     * The result always fails: the callable returns the throwable, wrapped or not, and flatMap
     * emits it as the error, on the computation scheduler.
     */
    private fun handleBusinessError(throwable: Throwable): Single<ClassifiedResponse> =
            Single.fromCallable {
                var e = throwable

                if (throwable is ClassifiedErrorResponse)
                    e = BusinessPageError(classifiedMapper.mapError(throwable))
                else if (throwable is AdDepositSerializer.MissingMandatoryParamException)
                    e = BusinessPageError(classifiedMapper.mapError(throwable))

                e
            } .flatMap { Single.error<ClassifiedResponse>(it) }
              .subscribeOn(Schedulers.computation())

    private fun handleValidationBusinessError(throwable: Throwable): Completable =
            handleBusinessError(throwable).ignoreElement()

    /**
     * Carries only the page-to-errors map, with no message or cause set.
     */
    class BusinessPageError(val pageErrors: Map<DepositPage, DepositSubmitErrors>) : Throwable()
}
