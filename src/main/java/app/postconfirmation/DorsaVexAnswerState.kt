/*
 * Combines satisfaction and estimation state; DEFAULT starts Unsatisfied, with an estimation that
 * has no price, empty input and no error.
 */
package app.postconfirmation

data class DorsaVexAnswerState(
    val satisfaction: SatisfactionState,
    val estimation: Estimation,
) {

    companion object {
        val DEFAULT = DorsaVexAnswerState(
            satisfaction = SatisfactionState.Unsatisfied,
            estimation = Estimation(
                value = null,
                input = "",
                isError = false,
            ),
        )
    }
}
