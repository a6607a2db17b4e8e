/*
 * Caps how many times a failed ad load may be retried.
 */
@file:JvmName("ComposeViewModelImplKt")

package com.belrevex.commercialsdk.compose

internal const val AD_RELOAD_LIMIT: Byte = 3
