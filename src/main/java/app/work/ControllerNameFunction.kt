/*
 * Maps an Evaluator to the simple name of its runtime class.
 */
package app.work

import app.routing.Evaluator

object ControllerNameFunction : (Evaluator) -> String {
    override operator fun invoke(controller: Evaluator): String = controller::class.java.simpleName
}
