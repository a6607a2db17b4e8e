/*
 * Builds a RegisteredHandler from the registry and the given callbacks and settings. Then, while
 * holding the registry's mutex, it stores the handler under key in the registry's handlers and
 * runs it.
 */
package app.continuation2

import app.handlers.HandlerRegistry
import app.handlers.RegisteredHandler
import app.handlersettings.HandlerSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class HandlerRegistration(
    private val registry: HandlerRegistry,
    private val transform: (Any?) -> Any?,
    private val predicate: (Any?) -> Any?,
    private val combiner: (Any?, Any?, Any?) -> Any?,
    private val settings: HandlerSettings,
    private val updater: (Any?, Any?, Any?) -> Any?,
    private val merger: (Any?, Any?, Any?) -> Any?,
    private val finisher: (Any?) -> Any?,
    private val key: Any?,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        val handler = RegisteredHandler(
            registry,
            transform,
            predicate,
            combiner,
            settings,
            updater,
            merger,
            finisher,
        )
        // Registering and starting the handler happen under the registry's lock
        registry.mutex.withLock {
            registry.handlers[key] = handler
            // Runs with the registry's current items and settings, which are passed separately
            // from the settings given to the handler at construction.
            handler.run(registry.items, registry.settings)
        }
    }
}
