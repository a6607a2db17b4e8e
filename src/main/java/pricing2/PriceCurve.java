/*
 * Blends two layered curves whose levels map axis values to adjusters. rebuild lines both curves
 * up level by level into segments keyed by axis value and stores them in points. render adjusts
 * each segment's end against its start for a progress value and passes the surviving levels to the
 * secondary curve's transform. render reads only points, so rebuild must run first and again after
 * either curve changes.
 */
package pricing2;

import Nf0.E_2;

import Rd0.F_2;
import Rd0.v_2;

import Sd0.d_2;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PriceCurve {
    public CurveLayer primaryCurve;
    public CurveLayer secondaryCurve;
    public Object points;

    public final CurveLayer render(float progress, ContinuationImpl continuation) {
        CurveLayer secondary = secondaryCurve;
        // Without a secondary curve nothing is rendered, even when a primary one exists.
        if (secondary == null) {
            return null;
        }
        Object points = this.points;
        ArrayList rendered = new ArrayList();
        Iterator levels = ((Iterable) points).iterator();
        while (levels.hasNext()) {
            Map level = (Map) levels.next();
            ArrayList transformedAxis = new ArrayList();
            Iterator entries = level.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                double axisValue = ((Number) entry.getKey()).doubleValue();
                Segment segment = (Segment) entry.getValue();
                CoroutineContext context = continuation.getContext();
                E_2.p(context);
                Adjuster end = segment.end;
                // Drops axis values found only in the primary curve, because their segments have
                // no end; a value found only in the secondary curve is adjusted against a null
                // start.
                Adjuster transformed = end != null ? end.adjust(segment.start, progress) : null;
                Pair axisEntry = transformed != null ? new Pair(Double.valueOf(axisValue), transformed) : null;
                if (axisEntry != null) {
                    transformedAxis.add(axisEntry);
                }
            }
            // A level left with no pairs is skipped entirely, so later levels shift down and
            // rendered can be shorter than points.
            List list = transformedAxis.isEmpty() ? null : transformedAxis;
            Map values = list != null ? MapsKt.toMap(list) : null;
            if (values != null) {
                rendered.add(values);
            }
        }
        return secondary.transform(rendered, primaryCurve, progress);
    }

    // Pairs the primary and secondary point found at the same axis value on each level.
    public final void rebuild() {
        d_2 levels = v_2.b();
        // A null curve counts as zero levels, so the loop covers the longer curve; sizes 3 and 1
        // give 3 levels.
        int primaryLevels = primaryCurve != null ? primaryCurve.series.size() : 0;
        int secondaryLevels = secondaryCurve != null ? secondaryCurve.series.size() : 0;
        int maxLevels = Math.max(primaryLevels, secondaryLevels);
        for (int index = 0; index < maxLevels; ++index) {
            LinkedHashMap points = new LinkedHashMap();
            CurveLayer primary = primaryCurve;
            if (primary != null) {
                Map primaryPoints = (Map) F_2.S(index, primary);
                if (primaryPoints != null) {
                    Iterator entries = primaryPoints.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        double axisValue = ((Number) entry.getKey()).doubleValue();
                        // Keys become doubles first, so an integer 2 and a double 2.0 land on one
                        // entry.
                        points.put(axisValue, new Segment((Adjuster) entry.getValue(), null));
                    }
                }
            }
            CurveLayer secondary = secondaryCurve;
            if (secondary != null) {
                Map secondaryPoints = (Map) F_2.S(index, secondary);
                if (secondaryPoints != null) {
                    Iterator entries = secondaryPoints.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        double axisValue = ((Number) entry.getKey()).doubleValue();
                        Segment existingSegment = (Segment) points.get(Double.valueOf(axisValue));
                        // Keeps any primary start at this axis value and sets the end, with
                        // secondary-only values appended after the primary ones. For example,
                        // primary {1: a, 2: b} and secondary {2: c, 3: d} give {1.0: (a, null),
                        // 2.0: (b, c), 3.0: (null, d)}.
                        points.put(axisValue, new Segment((existingSegment != null ? existingSegment.start : null), (Adjuster) entry.getValue()));
                    }
                }
            }
            levels.add(points);
        }
        points = v_2.a(levels);
    }
}
