package com.fenlelia.libraries.pubretriever.ui

/**
 * Which half of a star [HalfStarIcon] draws.
 */
enum class Direction {
    LEFT,
    RIGHT
}
