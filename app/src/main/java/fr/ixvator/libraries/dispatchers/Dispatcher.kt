package fr.ixvator.libraries.dispatchers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifies the [Dispatcher] that differentiates between the multiple `CoroutineDispatcher`s.
 *
 * ```
 * ---------------------------------------------------------------
 * Type          | JVM Equivalent                  | Dispatcher
 * ---------------------------------------------------------------
 * Default       | Shared Core-Sized Pool          | Dispatchers.Default
 * IO            | Shared IO Pool                  | Dispatchers.IO
 * Main          | Main UI Thread                  | Dispatchers.Main
 * MainImmediate | Same                            | Dispatchers.Main.immediate
 * Unconfined    | Various threads                 | Dispatchers.Unconfined
 * ```
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher(
    val type: Type,
) {
    /**
     * Each constant selects one dispatcher binding, as listed in the table above. The qualifier is
     * retained at runtime so the injector can tell the CoroutineDispatcher bindings apart, and
     * adding a constant needs a matching binding.
     */
    enum class Type { Default, IO, Main, MainImmediate, Unconfined }
}
