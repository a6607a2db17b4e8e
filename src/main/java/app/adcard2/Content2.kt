package app.adcard2

import Hf0.d_2

data class Content2(
    val rows: d_2<*>,
) {
    /**
     * The log text says "Content", not "Content2".
     */
    override fun toString() = "Content(rows=$rows)"
}
