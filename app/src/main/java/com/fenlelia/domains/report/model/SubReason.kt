/*
 * Second-level reason; detail defaults to empty, so callers may leave it out when constructing
 * one.
 */
package com.fenlelia.domains.report.model

data class SubReason(
    val name: String,
    val label: String,
    val detail: String = "",
)
