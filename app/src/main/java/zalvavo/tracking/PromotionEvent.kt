package zalvavo.tracking

/**
 * A self-promotion placement event and the values that its tracking sends.
 */
sealed interface PromotionEvent {
    val stepName: String
    val eventName: String
    val action: String
    val actionValue: String
    val path: String
    val name: String
    val position: String
    val type: String
}
