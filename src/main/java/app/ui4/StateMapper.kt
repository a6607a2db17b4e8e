/*
 * Pairs abstract numeric and value hooks, left to subclasses, with a static converter that turns a
 * load event into the AuthMarker the UI shows.
 */
package app.ui4

import account.AuthMarker
import account.IdleState
import account.LoadingState2
import auth.tokens.ContentEvent
import auth.tokens.LoadEvent
import auth.tokens.LoadingEvent

abstract class StateMapper {
	abstract fun transformShort(s: Short): Short
	abstract fun combineShorts(a: Short, b: Short): Short
	abstract fun getFloatValue(value: Any): Float
	abstract fun applyValue(value: Float, target: Any)

	companion object {
		@JvmStatic
		fun LoadEvent.toLoadState(): AuthMarker {
			return when (this) {
				is LoadingEvent -> LoadingState2
				is ContentEvent -> IdleState
			}
		}
	}
}
