/*
 * Creates a new ResultHolder on every call, serving as ApplierComponents' lazy initializer.
 */
package app.confidence

import Nf0.y_2
import app.results.ResultHolder

object ResultFactory : () -> ResultHolder {
    override fun invoke(): ResultHolder = ResultHolder(y_2.a, 1)
}
