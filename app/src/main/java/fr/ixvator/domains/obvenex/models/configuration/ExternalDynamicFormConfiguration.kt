package fr.ixvator.domains.obvenex.models.configuration

interface ExternalDynamicFormConfiguration {
    val questionPosition: QuestionPosition

    /**
     * Escrow forms always place their question at the top.
     */
    data object Escrow : ExternalDynamicFormConfiguration {
        override val questionPosition: QuestionPosition = QuestionPosition.TOP
    }

    enum class QuestionPosition {
        TOP,
        BOTTOM
    }
}
