package fr.ixvator.libraries.standardlibraryextensions

import java.net.URI
import java.net.URLDecoder

/** The decoded value of the first query parameter named [name], or null when the query has none. */
public fun URI.getQueryParameter(name: String): String? = rawQuery?.split('&')
    ?.map { it.split('=', limit = 2) }
    ?.firstOrNull { URLDecoder.decode(it[0], "UTF-8") == name }
    ?.let { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }

/**
 * The decoded (name, value) pairs of this URL string's query, in order; repeated names stay, a
 * name without `=` gets an empty value, and a string without a query gives an empty list.
 */
public fun String.getQueryParams(): List<Pair<String, String>> = substringAfter('?', "")
    .substringBefore('#')
    .split('&')
    .filter { it.isNotEmpty() }
    .map { it.split('=', limit = 2) }
    .map { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }
