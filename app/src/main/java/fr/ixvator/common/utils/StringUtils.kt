/*
 * Strips literal substrings or regex matches from strings, and URL-decodes them as UTF-8.
 */
package fr.ixvator.common.utils

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

fun String.remove(char: String): String = this.replace(char, "")

fun String.remove(regex: Regex): String = regex.replace(this, "")

/**
 * Applies removals in order: "a-b c".remove("-", " ") yields "abc".
 */
fun String.remove(vararg chars: String): String =
    chars.fold(this) { pre, cur -> pre.remove(cur) }

@Throws(UnsupportedEncodingException::class)
fun String.decodeUTF8(): String =
    URLDecoder.decode(this, "UTF-8")
