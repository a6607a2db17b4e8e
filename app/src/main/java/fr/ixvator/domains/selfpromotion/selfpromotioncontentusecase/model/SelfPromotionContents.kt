/*
 * Wraps an ordered list of self-promotion contents, each an image or dynamic template, as one
 * value compared by its elements.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model

internal data class SelfPromotionContents(val contents: List<SelfPromotionContent>)
