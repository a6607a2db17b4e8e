package home.navigation

import app.config4.RemoteConfigKey
import app.autofill.AutofillDispatcher
import batch.push.BookmarksPlaceholderFactory
import bottombar.BottomBarDependency

/**
 * Holds the bottom bar's dependencies. Only bookmarksPlaceholder is kept as a property; the other
 * constructor arguments are not stored.
 */
internal class BottomBarConfig(
    dependency: BottomBarDependency,
    remoteConfigKey: RemoteConfigKey,
    autofillDispatcher: AutofillDispatcher,
    val bookmarksPlaceholder: BookmarksPlaceholderFactory
)
