/*
 * Reads screen geometry once, at construction: the default display, its real pixel size and its
 * DisplayMetrics. The getters then serve these cached values. If the reflective getDefaultDisplay
 * lookup found nothing, display stays null. In that case the size getters return 0 and the metrics
 * getters read an unfilled DisplayMetrics.
 */
package com.tortazo.threatmetrix.tmxprofiling;

import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class DisplayInfo extends ReflectionHelper
{
    private static final String logTag;
    private static final Class<?> windowManagerClass;
    private static final Method defaultDisplayMethod;
    private DisplayMetrics metrics;
    private Display display;
    private Point realSize;
    
    public DisplayInfo(final ProfileContext profileContext) {
        // Created before anything can fail, so the metrics getters never dereference null.
        this.metrics = new DisplayMetrics();
        if (DisplayInfo.defaultDisplayMethod != null) {
            try {
                final Object systemService = profileContext.context.getSystemService("window");
                if (systemService instanceof WindowManager) {
                    this.display = ((WindowManager)systemService).getDefaultDisplay();
                    // Real size is read before getMetrics. If getMetrics throws, display and
                    // realSize stay set but metrics stays unfilled.
                    this.realSize = this.queryRealSize();
                    this.display.getMetrics(this.metrics);
                }
            }
            catch (SecurityException ex) {
                // Only a SecurityException is forwarded to ExceptionHandler; any other exception
                // is just logged.
                LogUtil2.Detailed.log(DisplayInfo.logTag, "User refuse granting permission {}", ex.toString());
                ExceptionHandler.handle(ex);
            }
            catch (Exception ex2) {
                LogUtil2.error(DisplayInfo.logTag, ex2.toString());
            }
        }
    }
    
    // Returns null when the display reports a zero real size.
    private Point queryRealSize() {
        final Point realSize = new Point();
        this.display.getRealSize(realSize);
        // A zero in either dimension counts as unknown, so the getters fall back to getSize or
        // return 0.
        if (realSize.x != 0 && realSize.y != 0) {
            return realSize;
        }
        return null;
    }
    
    public float getXdpi() {
        return this.metrics.xdpi;
    }
    
    public float getLongSideInches() {
        if (this.realSize != null && this.display != null) {
            // The long side is divided by ydpi. For example, a real size of 1080x2400 at ydpi 400
            // gives 6.0 inches.
            return Math.max(this.realSize.y, this.realSize.x) / this.metrics.ydpi;
        }
        return 0.0f;
    }
    
    public int getWidth() {
        if (this.display == null) {
            return 0;
        }
        // The real size is preferred; getSize is only used when it was unavailable.
        if (this.realSize != null) {
            return this.realSize.x;
        }
        final Point point = new Point();
        this.display.getSize(point);
        return point.x;
    }
    
    public int getHeightPixels() {
        return this.metrics.heightPixels;
    }
    
    public int getWidthPixels() {
        return this.metrics.widthPixels;
    }
    
    public float getShortSideInches() {
        if (this.realSize != null && this.display != null) {
            // The short side uses xdpi. For example, 1080 pixels at xdpi 400 gives 2.7 inches.
            return Math.min(this.realSize.y, this.realSize.x) / this.metrics.xdpi;
        }
        return 0.0f;
    }
    
    public float getYdpi() {
        return this.metrics.ydpi;
    }
    
    public int getHeight() {
        if (this.display == null) {
            return 0;
        }
        if (this.realSize != null) {
            return this.realSize.y;
        }
        final Point point = new Point();
        this.display.getSize(point);
        return point.y;
    }
    
    static {
        logTag = LogUtil2.tagFor(DisplayInfo.class);
        // Resolved before defaultDisplayMethod, which needs this class to look up the method.
        windowManagerClass = ReflectionHelper.findClass(ReflectionHelper.SystemClass.WINDOW_MANAGER);
        defaultDisplayMethod = ReflectionHelper.findMethod(DisplayInfo.windowManagerClass, "getDefaultDisplay");
    }
}
