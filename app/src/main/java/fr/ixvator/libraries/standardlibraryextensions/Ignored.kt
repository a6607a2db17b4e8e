package fr.ixvator.libraries.standardlibraryextensions

/**
 * Discards a value on purpose, e.g. `context.openUrlInTab(url).ignored`.
 */
val Any?.ignored: Unit
    get() = Unit
