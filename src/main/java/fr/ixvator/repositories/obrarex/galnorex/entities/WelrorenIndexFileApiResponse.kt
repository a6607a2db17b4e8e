package fr.ixvator.repositories.obrarex.galnorex.entities

import fg0.h_2
import fg0.i_2

/**
 * Both fields default to null, so callers must handle either being absent.
 */
@i_2
data class WelrorenIndexFileApiResponse(
    @h_2("filename")
    val fileName: String? = null,
    @h_2("url")
    val url: String? = null,
)
