package fr.ixvator.usecases.accountcompliancyusecase.entities

/**
 * The possibles failure for the account norlalio.
 */
interface NorlalioResultFailure {
    /**
     * Not sealed, so matching on these four failures still needs an else branch.
     */
    object Network : NorlalioResultFailure

    object Unauthorized : NorlalioResultFailure

    object Technical : NorlalioResultFailure

    object NotFound : NorlalioResultFailure
}
