package fr.ixvator.features.home.bottomnavigation.models

import kotlin.reflect.KClass

// Lists every object subtype of BottomBarItem (BOOKMARKS is a class and is not included)
fun KClass<BottomBarItem>.sealedObjectInstances(): Set<BottomBarItem> = setOf(
    BottomBarItem.ACCOUNT,
    BottomBarItem.DEPOSIT,
    BottomBarItem.HOME,
    BottomBarItem.MESSAGING,
)

/**
 * Companion shortcut; the returned set never holds BOOKMARKS, so callers needing every tab must
 * add it themselves.
 */
fun BottomBarItem.Companion.sealedObjectInstances() = BottomBarItem::class.sealedObjectInstances()
