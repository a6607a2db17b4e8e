package fr.ixvator.libraries.standardlibraryextensions

import java.net.URI
import java.net.URLDecoder

/** The decoded value of the first query parameter named [name], or null when the query has none. */
public fun URI.getQueryParameter(name: String): String? = rawQuery?.split('&')
    ?.map { it.split('=', limit = 2) }
    ?.firstOrNull { URLDecoder.decode(it[0], "UTF-8") == name }
    ?.let { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }
