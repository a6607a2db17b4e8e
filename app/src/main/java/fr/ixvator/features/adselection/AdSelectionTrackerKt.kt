/*
 * Turns each character that is not an ASCII letter or digit into "_", then lowercases, so "Go Now"
 * becomes "go_now".
 */
@file:JvmName("AdSelectionTrackerKt")

package fr.ixvator.features.adselection

fun String.toSnakeCase(): String =
    replace("[^A-Za-z0-9]".toRegex(), "_")
        .lowercase()
