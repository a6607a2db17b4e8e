/*
 * Implements a one-argument lambda that links a ConstraintScope's edges to its parent, with kind
 * choosing which edges are linked. The three companion instances cover kinds 0, 1 and 2.
 */
package app.ixnetec

import common.UnitResult
import constraints.ConstraintScope
import functions.UnaryFunction

class ConstraintLambda(
	@JvmField val kind: Int
) : UnaryFunction {
	override fun invoke(constraintScope: Object): Object {
		// Kind 0 links top, start and end; kind 1 links top and start; any other value links top,
		// bottom and end.
		when(kind) {
			0 -> {
				(constraintScope as ConstraintScope).run {
					top.linkTo(
						parent.top
					)

					start.linkTo(parent.start)
					end.linkTo(parent.end)
				}
			}

			1 -> {
				(constraintScope as ConstraintScope).run {
					top.linkTo(parent.top)
					start.linkTo(parent.start)
				}
			}

			else -> {
				(constraintScope as ConstraintScope).run {
					top.linkTo(
						parent.top
					)

					bottom.linkTo(parent.bottom)
					end.linkTo(parent.end)
				}
			}
		}
		return UnitResult.INSTANCE
	}

	companion object {
		@JvmField
		val topConstraints = ConstraintLambda(2)

		@JvmField
		val startConstraints = ConstraintLambda(1)

		@JvmField
		val fullConstraints = ConstraintLambda(0)
	}
}
