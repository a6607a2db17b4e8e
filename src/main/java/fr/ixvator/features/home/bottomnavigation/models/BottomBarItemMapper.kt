/*
 * Converts between NavigationTarget2 values and bottom bar tabs in both directions, and the two
 * functions mirror the same five pairings case by case.
 */
package fr.ixvator.features.home.bottomnavigation.models

import app.home.deeplink.AdTarget
import app.home.deeplink.BookmarksTargetHolder
import app.home.deeplink.DefaultTarget
import app.home.deeplink.MessagesTarget
import app.home.deeplink.NavigationTarget2
import app.home.deeplink.ProfileTarget

/**
 * This when has no else branch, so adding a NavigationTarget2 subtype stops it compiling until a
 * tab is chosen for that subtype.
 */
fun toBottomBarItem(target: NavigationTarget2): BottomBarItem =
    when (target) {
        is DefaultTarget -> BottomBarItem.ACCOUNT
        is BookmarksTargetHolder -> BottomBarItem.BOOKMARKS(target.target)
        is MessagesTarget -> BottomBarItem.DEPOSIT
        is AdTarget -> BottomBarItem.HOME
        is ProfileTarget -> BottomBarItem.MESSAGING
    }

/**
 * The BOOKMARKS tab's target is passed into BookmarksTargetHolder, which toBottomBarItem reads
 * back out of the holder.
 */
fun BottomBarItem.toTabItem(): NavigationTarget2 =
    when (this) {
        is BottomBarItem.ACCOUNT -> DefaultTarget
        is BottomBarItem.BOOKMARKS -> BookmarksTargetHolder(target)
        is BottomBarItem.DEPOSIT -> MessagesTarget
        is BottomBarItem.HOME -> AdTarget
        is BottomBarItem.MESSAGING -> ProfileTarget
    }
