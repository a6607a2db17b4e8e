/*
 * Chooses one of three help-article addresses by variant and emits it as an OpenUrlEvent on the
 * view model's event flow.
 */
package app.protection.ui

suspend fun emitOpenUrlEvent(
    viewModel: UrlEventViewModel,
    variant: Int
) {
    // Variant 0 and 1 pick fixed articles; any other value, including negatives, falls back to the
    // third.
    val url = when (variant) {
        0 -> "https://assistance.example/hc/fr/articles/360000474999"
        1 -> "https://assistance.example/hc/fr/articles/6999179632402"
        else -> "https://assistance.example/hc/fr/articles/360000463940"
    }
    viewModel.events.emit(OpenUrlEvent(url))
}
