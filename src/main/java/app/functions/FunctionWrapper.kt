/*
 * Keeps the constructor's Action, exposed through the public function property as o_2.
 */
package app.functions

import functions.Action
import kotlin.jvm.internal.o_2

public class FunctionWrapper(function: Action) {
    public val function: o_2 = function as o_2
}
