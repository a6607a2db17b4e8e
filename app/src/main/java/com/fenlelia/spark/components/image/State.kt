/*
 * Models an image's load states as a sealed hierarchy, each exposing an optional painter.
 */
package com.fenlelia.spark.components.image

import androidx.compose.ui.graphics.painter.Painter

/**
 * Represents the State of an image
 */
internal sealed class State {
    abstract val painter: Painter?

    data class Loading(override val painter: Painter?) : State()

    /**
     * Success is the only state whose painter cannot be null.
     */
    data class Success(override val painter: Painter) : State()

    object Empty : State() {
        override val painter: Painter?
            get() = null
    }

    data class Error(override val painter: Painter?) : State()
}
