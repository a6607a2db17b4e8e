/*
 * A Throwable subclass whose fixed message says that subject was null.
 */
package fr.ixvator.features.obvenex.usecase.shipping

internal class GetShippingOptionsUseCaseImplNoSubjectException : Throwable("subject from GetShippingOptionsUseCase is null")
