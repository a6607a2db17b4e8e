/*
 * Formats a double as text within a DrawScope; FORMATTERS points at the shared ValueFormatters.
 */
package chart.ranges;

import app.canvas.DrawScope;

public interface ValueFormatter {
    ValueFormatters FORMATTERS = ValueFormatters.INSTANCE;

    CharSequence format(DrawScope drawingContext, double value);
}
