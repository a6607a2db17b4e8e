package fr.ixvator.common.utils

/**
 * Holds one instance of [T], created by [initializer] from the argument of the first [instance]
 * call; later calls return that same instance whatever argument they pass.
 */
open class Singleton<T : Any, A>(private val initializer: (A) -> T) {

    @Volatile
    private var value: T? = null

    fun instance(arg: A): T = value ?: synchronized(this) {
        value ?: initializer(arg).also { value = it }
    }
}
