/*
 * A Throwable subclass whose fixed message says that categoryId was null.
 */
package fr.ixvator.features.obvenex.usecase.shipping

internal class GetShippingOptionsUseCaseImplNoCategoryIdException : Throwable("categoryId from GetShippingOptionsUseCase is null")
