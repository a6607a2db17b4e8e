/*
 * Encoding and separator constants that SplitParameters uses to parse parameters.
 */
@file:JvmName("SplitParametersKt")

package com.oblera.domain.messaging.action

internal val UTF_8 = Charsets.UTF_8.name()

internal const val PAGE_HASH = "pageHash"

internal const val PARAMETER_SEPARATOR = "&"

internal const val EQUAL_SEPARATOR = '='
