/*
 * Converts between BottomBarCategory and BottomBarItem in both directions, one branch per case, so
 * the two mappings undo each other, and BOOKMARKS carries its target across each way. Both when
 * expressions are exhaustive over sealed types, so a new case in either type stops compilation
 * until it is mapped here.
 */
@file:JvmName("BottomBarItemKt")

package fr.ixvator.features.home.bottomnavigation.models

import fr.ixvator.features.home.BottomBarCategory

fun BottomBarCategory.toBottomBarActivityItem(): BottomBarItem =
    when (this) {
        BottomBarCategory.ACCOUNT -> BottomBarItem.ACCOUNT
        is BottomBarCategory.BOOKMARKS -> BottomBarItem.BOOKMARKS(target = target)
        BottomBarCategory.DEPOSIT -> BottomBarItem.DEPOSIT
        BottomBarCategory.HOME -> BottomBarItem.HOME
        BottomBarCategory.MESSAGING -> BottomBarItem.MESSAGING
    }

fun BottomBarItem.toBottomBarCategory(): BottomBarCategory = when (this) {
    BottomBarItem.ACCOUNT -> BottomBarCategory.ACCOUNT
    is BottomBarItem.BOOKMARKS -> BottomBarCategory.BOOKMARKS(target = this.target)
    BottomBarItem.DEPOSIT -> BottomBarCategory.DEPOSIT
    BottomBarItem.HOME -> BottomBarCategory.HOME
    BottomBarItem.MESSAGING -> BottomBarCategory.MESSAGING
}
