/*
 * Gives each form configuration a fixed question position: Escrow uses TOP and Wallet uses BOTTOM,
 * and both are singleton data objects.
 */
package fr.ixvator.domains.obvenex.models.configuration

interface ExternalDynamicFormConfiguration {
    val questionPosition: QuestionPosition

    data object Escrow : ExternalDynamicFormConfiguration {
        override val questionPosition: QuestionPosition = QuestionPosition.TOP
    }

    /**
     * Wallet forms add their question after the form's own questions.
     */
    data object Wallet : ExternalDynamicFormConfiguration {
        override val questionPosition: QuestionPosition = QuestionPosition.BOTTOM
    }

    /**
     * Only two positions exist, so an exhaustive when over them needs just two branches.
     */
    enum class QuestionPosition {
        TOP,
        BOTTOM
    }
}
