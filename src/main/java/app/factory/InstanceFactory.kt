/*
 * Singleton function object that returns a new E_2 on every call.
 */
package app.factory

import ug0.E_2

internal object InstanceFactory : () -> E_2 {
    override fun invoke(): E_2 = E_2()
}
