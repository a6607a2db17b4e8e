/*
 * One shared INSTANCE plus a static AppBridge factory, both created when the class loads.
 */
package windowlayout;

import app.bridge.AppBridge;

public final class WindowInfoTrackerHolder {
    public static final WindowInfoTrackerHolder INSTANCE = new WindowInfoTrackerHolder();
    public static final AppBridge factory = new AppBridge(21);
}
