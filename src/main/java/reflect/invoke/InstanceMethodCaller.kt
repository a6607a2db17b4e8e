/*
 * Calls a reflected instance method, using the first argument slot as the receiver and passing the
 * remaining slots as the method's own arguments.
 */
package reflect.invoke

import java.lang.reflect.Method

internal class InstanceMethodCaller(method: Method, parameters: List<Param<*>>) : MethodCaller(method, parameters) {
    override fun call(args: Array<Any?>): Any? {
        checkArguments(args)
        val instance = args[0] // first argument is the instance
        // When only the receiver is given, an empty argument array is passed.
        val arguments = if (args.size <= 1) emptyArray() else args.copyOfRange(1, args.size)
        return method.invoke(instance, *arguments)
    }
}
