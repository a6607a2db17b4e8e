/*
 * Records a path as a list of drawable line and arc segments, plus a second list of tangent
 * objects that follow the direction of travel. lineTo and arcTo append a segment, then call
 * rotateTo, which may add a turning arc from the current heading to the new one, before appending
 * the segment's own tangent. The current point is kept in currentY and startX, and the heading in
 * currentAngle, in degrees; each append moves both. applyTo replays only the segment list onto a
 * Path through a Matrix.
 */
package app.animation3;

import app.shapepath.ArcSegment;
import app.shapepath.ArcTangent;
import app.shapepath.LineSegment;
import app.shapepath.LineTangent;
import app.shapepath.PathSegment;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
    public float currentAngle; // in degrees
    public Object segments;
    public Object arcs;
    public float endAngle; // in degrees
    public float startX;
    public float currentX;
    public float currentY;

    public PathBuilder() {
        this.segments = new ArrayList<Object>();
        this.arcs = new ArrayList<Object>();
        // Starts at heading 270 with the point at (0, 0) and both lists empty.
        this.reset(0.0f, 270.0f, 0.0f);
    }

    public void arcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcSegment arc = new ArcSegment(left, top, right, bottom);
        arc.startAngle = startAngle;
        arc.sweepAngle = sweepAngle;
        ((ArrayList<ArcSegment>) this.segments).add(arc);
        ArcTangent arcTangent = new ArcTangent(arc);
        float sweepEnd = startAngle + sweepAngle;
        // A negative sweep flips both entry and exit headings by 180 degrees. For example, start
        // 90 with sweep -90 gives an end of 0, an exit heading of 180 and an entry heading of 270.
        boolean sweepAngleLessThanZero = sweepAngle < 0;
        float shadowEndAngle = sweepEnd;
        if (sweepAngleLessThanZero) {
            shadowEndAngle = (sweepEnd + 180.0f) % 360.0f;
        }
        float rotateAngle = startAngle;
        if (sweepAngleLessThanZero) {
            rotateAngle = (startAngle + 180.0f) % 360.0f;
        }
        this.rotateTo(rotateAngle);
        ((ArrayList<ArcTangent>) this.arcs).add(arcTangent);
        this.currentAngle = shadowEndAngle;
        double endDegrees = sweepEnd;
        // currentY gets the horizontal coordinate of the arc's end, which is center x plus half
        // the width times cos of the end angle. startX gets the vertical coordinate from the
        // height and sin.
        this.currentY = ((right - left) / 2.0f) * ((float) Math.cos(Math.toRadians(endDegrees))) + ((left + right) * 0.5f);
        this.startX = ((bottom - top) / 2.0f) * ((float) Math.sin(Math.toRadians(endDegrees))) + ((top + bottom) * 0.5f);
    }

    public void rotateTo(float angle) {
        float previousAngle = this.currentAngle;
        if (previousAngle != angle) {
            // The turn from the old heading to the new one is wrapped into 0 to 360. From 270 to 0
            // gives 90 and adds a turn. From 0 to 270 gives 270, which is over 180, so nothing is
            // added and the heading stays unchanged.
            float sweep = ((angle - previousAngle) + 360.0f) % 360.0f;
            if (sweep > 180.0f) {
                return;
            }
            // The turn is a zero-size oval at the current point, stored only in the tangent list
            // and never drawn by applyTo.
            ArcSegment arc = new ArcSegment(this.currentY, this.startX, this.currentY, startX);
            arc.startAngle = this.currentAngle;
            arc.sweepAngle = sweep;
            ((ArrayList<ArcTangent>) arcs).add(new ArcTangent(arc));
            this.currentAngle = angle;
        }
    }

    public void applyTo(Matrix matrix, Path path) {
        ArrayList<PathSegment> arrayList = (ArrayList<PathSegment>) this.segments;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Segments are drawn in the order they were appended.
            arrayList.get(i).applyToPath(matrix, path);
        }
    }

    public void lineTo(float x, float y) {
        LineSegment lineSegment = new LineSegment();
        lineSegment.endX = x;
        lineSegment.endY = y;
        ((ArrayList<LineSegment>) segments).add(lineSegment);
        // The tangent runs from the current point to (x, y); its angle plus 270 becomes the new
        // heading.
        LineTangent lineTangent = new LineTangent(lineSegment, this.currentY, this.startX);
        float startAngle = lineTangent.getAngle() + 270.0f;
        float currentAngle = lineTangent.getAngle() + 270.0f;
        this.rotateTo(startAngle);
        ((ArrayList<LineTangent>) this.arcs).add(lineTangent);
        this.currentAngle = currentAngle;
        this.currentY = x;
        this.startX = y;
    }

    public void reset(float startX, float endAngle, float sweepAngle) {
        this.currentX = startX;
        this.currentY = 0.0f;
        this.startX = startX;
        this.currentAngle = endAngle;
        // The stored end angle is wrapped below 360: endAngle 270 with sweep 180 gives 90.
        this.endAngle = (endAngle + sweepAngle) % 360.0f;
        ((ArrayList<LineSegment>) this.segments).clear();
        ((ArrayList<ArcTangent>) this.arcs).clear();
    }

    // Leaves the segment lists unset
    public PathBuilder(int i) {
    }
}
