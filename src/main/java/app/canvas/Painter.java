package app.canvas;

import drawing.DrawState;
import geometry.DrawBounds;

/**
 * Interface for objects capable of drawing a state within bounds.
 */
public interface Painter {
    /**
     * Draws the given state inside the given bounds.
     */
    void draw(DrawState state, DrawBounds bounds);
}
