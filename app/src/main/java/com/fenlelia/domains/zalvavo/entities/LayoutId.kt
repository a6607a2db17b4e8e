/*
 * Enumerates layout ids with the exact strings kotlinx.serialization reads and writes, so a JSON
 * value such as "2rows1col" maps to LAYOUT_2ROWS1COL.
 */
package com.fenlelia.domains.zalvavo.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All layout values as defined in zalvavo
 */
@Serializable
enum class LayoutId {
    @SerialName("image-only")
    IMAGE_ONLY,

    @SerialName("single")
    LAYOUT_SINGLE,

    @SerialName("2rows")
    LAYOUT_2ROWS,

    @SerialName("3rows")
    LAYOUT_3ROWS,

    @SerialName("4rows")
    LAYOUT_4ROWS,

    @SerialName("2cols")
    LAYOUT_2COLS,

    @SerialName("3cols")
    LAYOUT_3COLS,

    @SerialName("2rows1col")
    LAYOUT_2ROWS1COL,

    @SerialName("2cols2rows")
    LAYOUT_2COLS2ROWS,

    @SerialName("3rows1col")
    LAYOUT_3ROWS1COL,

    @SerialName("grid1")
    LAYOUT_GRID1,

    @SerialName("2cols1row")
    LAYOUT_2COLS1ROW,

    /**
     * UNKNOWN is matched only by the literal string "Unknown"; this enum declares no fallback for
     * other unlisted strings.
     */
    @SerialName("Unknown")
    UNKNOWN,
}
