/*
 * Default ad count for getZensaTix's size parameter.
 */
@file:JvmName("NorroTraUseCaseOldKt")

package fr.ixvator.libraries.zensatix.usecases

const val DEFAULT_SIZE = 4
