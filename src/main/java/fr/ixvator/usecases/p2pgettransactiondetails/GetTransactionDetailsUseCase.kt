/*
 * Fetches a purchase's transaction from the repository and converts both outcomes into this
 * module's types. Success data goes through toTransactionDetails and repository errors through
 * mapToTransactionDetailsException. A throw during conversion is returned as GenericException
 * rather than propagated.
 */
package fr.ixvator.usecases.p2pgettransactiondetails

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.pelrotix.PelroTixRepository
import fr.ixvator.usecases.p2pgettransactiondetails.exception.TransactionDetailsException
import fr.ixvator.usecases.p2pgettransactiondetails.exception.mapToTransactionDetailsException
import fr.ixvator.usecases.p2pgettransactiondetails.model.TransactionDetails
import fr.ixvator.usecases.p2pgettransactiondetails.model.toTransactionDetails

import javax.inject.Inject

/**
 * A use case to retrieve the details of a transaction for a given [purchaseId].
 * @param repository The repository to use.
 */
public class GetTransactionDetailsUseCase @Inject constructor(
    private val repository: PelroTixRepository
) {

    /**
     * Being an operator invoke, the use case is called like a function, for example useCase(42).
     */
    public suspend operator fun invoke(
        purchaseId: Int
    ): ResultOf<TransactionDetails, TransactionDetailsException> {

        return when (val result = repository.getTransactionDetails(purchaseId)) {
            is ResultOf.Success -> {
                // Catching Throwable collapses any error from toTransactionDetails, including
                // Errors, into GenericException and drops its cause.
                try {
                    ResultOf.Success(result.value.toTransactionDetails())
                } catch (t: Throwable) {
                    ResultOf.Failure(TransactionDetailsException.GenericException)
                }
            }
            is ResultOf.Failure -> {
                // The failure keeps its kind, so a repository PurchaseNotFoundException reaches
                // callers as TransactionDetailsException.PurchaseNotFoundException.
                ResultOf.Failure(result.value.mapToTransactionDetailsException())
            }
        }
    }
}
