package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase

/**
 * The signal [ExpireActiveContentUseCase] emits when active content is to be treated as expired;
 * it carries no data.
 */
object ExpireContent
