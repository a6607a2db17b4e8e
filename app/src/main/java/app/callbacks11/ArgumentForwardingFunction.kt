package app.callbacks11

// Kinds 0, 1 and 2 forward a String argument; any other kind forwards a Boolean.
class ArgumentForwardingFunction(val callback: Function1<Any?, Any?>, val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            // A mismatched argument type fails here with a ClassCastException before the callback
            // runs.
            0 -> callback(p1 as String)
            1 -> callback(p1 as String)
            2 -> callback(p1 as String)
            else -> callback(p1 as Boolean)
        }
        // The callback's result is dropped, so callers always get Unit whatever the callback
        // returns.
        return Unit
    }
}
