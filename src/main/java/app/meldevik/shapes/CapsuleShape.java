/*
 * Contract for an object that can produce its own RoundRectF.
 */
package app.meldevik.shapes;

import app.geometry.RoundRectF;

public interface CapsuleShape {
    RoundRectF toRoundRect();
}
