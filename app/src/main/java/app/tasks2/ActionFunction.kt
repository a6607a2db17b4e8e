/*
 * Wraps a no-argument function as a one-argument function that ignores its argument; actions 0 and
 * 1 return the function's result, and any other action returns Unit.
 */
package app.tasks2

class ActionFunction(
    @JvmField val action: Int,
    @JvmField val config: Function0<Any?>,
) : Function1<Any?, Any?> {

    override fun invoke(recipes: Any?): Any? {
        when (action) {
            0 -> {
                return config.invoke()
            }
            1 -> {
                return config.invoke()
            }
            else -> {
                config.invoke()
                return Unit
            }
        }
    }
}
