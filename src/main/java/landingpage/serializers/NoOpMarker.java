/*
 * Creates five separate instances of a ComposeViewUtils subclass, in declaration order, during
 * class load. The class declares no instance fields of its own, so only object identity tells the
 * five apart.
 */
package landingpage.serializers;

import app.ui.compose15.ComposeViewUtils;

public final class NoOpMarker extends ComposeViewUtils {

    public static final NoOpMarker first;
    public static final NoOpMarker second;
    public static final NoOpMarker third;
    public static final NoOpMarker fourth;
    public static final NoOpMarker fifth;

    static {
        first = new NoOpMarker();
        second = new NoOpMarker();
        third = new NoOpMarker();
        fourth = new NoOpMarker();
        fifth = new NoOpMarker();
    }
}
