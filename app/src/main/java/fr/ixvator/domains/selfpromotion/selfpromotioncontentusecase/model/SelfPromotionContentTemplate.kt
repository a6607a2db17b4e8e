/*
 * Lists the four content templates a self-promotion can use.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model

enum class SelfPromotionContentTemplate {
    DEFAULT,
    DEFAULTV2,
    IMAGE,
    IMAGE_COUNTDOWN
}
