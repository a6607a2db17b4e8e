/*
 * Normalises a direction string: only the exact, case-sensitive "in" stays "in"; anything else
 * becomes "out".
 */
@file:JvmName("DirectionExtensionKt")

package com.oblera.domain.messaging.rtm.source

fun String.toMessageDirection(): String {
    return if ("in".equals(this)) "in" else "out"
}
