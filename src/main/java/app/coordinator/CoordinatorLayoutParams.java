/*
 * Layout parameters a CoordinatorLayout child carries: gravity, anchor, keyline, inset and dodge
 * edges, and an optional CoordinatorBehavior. Every constructor sets the same defaults; only the
 * attribute-set constructor reads XML, resolving a behaviour class name and instantiating it
 * reflectively. setBehavior swaps behaviours, detaching the old one before attaching the new.
 */
package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.theme.attrs.ThemeAttrIds;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public View anchorView;
    public int anchorGravity;
    public int insetEdge;
    public final Rect insetRect;
    public CoordinatorBehavior behavior;
    public int dodgeInsetEdges;
    /**
     * True after setBehavior or when the XML carries the behaviour attribute, even if that
     * attribute yields no behaviour.
     */
    public boolean behaviorResolved;
    public int insetTop;
    public int gravity;
    public int anchorId;
    public int keyline;
    public View dependentView;
    public int insetLeft;
    public boolean didChangeDependency;
    /**
     * Together with didBlockTouch, read by didBlockInteraction for type 1 and type 0 respectively.
     */
    public boolean didBlockNonTouch;
    public boolean didBlockTouch;

    public CoordinatorLayoutParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        behaviorResolved = false;
        gravity = 0;
        anchorGravity = 0;
        keyline = -1;
        anchorId = -1;
        insetEdge = 0;
        dodgeInsetEdges = 0;
        insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        behaviorResolved = false;
        gravity = 0;
        anchorGravity = 0;
        keyline = -1;
        anchorId = -1;
        insetEdge = 0;
        dodgeInsetEdges = 0;
        insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        behaviorResolved = false;
        gravity = 0;
        anchorGravity = 0;
        keyline = -1;
        anchorId = -1;
        insetEdge = 0;
        dodgeInsetEdges = 0;
        insetRect = new Rect();
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        // Only the source's size and margins carry over; its gravity, anchor, keyline, inset edges
        // and behaviour are not copied and start at defaults.
        super(coordinatorLayoutParams);
        behaviorResolved = false;
        gravity = 0;
        anchorGravity = 0;
        keyline = -1;
        anchorId = -1;
        insetEdge = 0;
        dodgeInsetEdges = 0;
        insetRect = new Rect();
    }

    public final boolean didBlockInteraction(int type) {
        // Type 0 maps to the touch flag and type 1 to the non-touch flag; any other value, e.g. 2,
        // returns false.
        if (type == 0) {
            return didBlockTouch;
        } else {
            if (type != 1) {
                return false;
            }
            return didBlockNonTouch;
        }
    }

    public final void setBehavior(CoordinatorBehavior coordinatorBehavior) {
        CoordinatorBehavior coordinatorBehavior2 = behavior;
        // Passing the current behaviour again does nothing, so attach and detach fire only on a
        // real change; passing null detaches the old one and still sets behaviorResolved.
        if (coordinatorBehavior2 != coordinatorBehavior) {
            if (coordinatorBehavior2 != null) {
                coordinatorBehavior2.onDetachedFromLayoutParams();
            }
            behavior = coordinatorBehavior;
            behaviorResolved = true;
            if (coordinatorBehavior != null) {
                coordinatorBehavior.onAttachedToLayoutParams(this);
            }
        }
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        CoordinatorBehavior coordinatorBehavior;
        behaviorResolved = false;
        gravity = 0;
        anchorGravity = 0;
        keyline = -1;
        anchorId = -1;
        insetEdge = 0;
        dodgeInsetEdges = 0;
        insetRect = new Rect();
        // Indices into extraAttrIds: 0 gravity, 1 anchor id, 2 anchor gravity, 3 behaviour class
        // name, 4 dodge edges, 5 inset edge, 6 keyline; missing values fall back to the defaults
        // set above.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeAttrIds.extraAttrIds);
        gravity = obtainStyledAttributes.getInteger(0, 0);
        anchorId = obtainStyledAttributes.getResourceId(1, -1);
        anchorGravity = obtainStyledAttributes.getInteger(2, 0);
        keyline = obtainStyledAttributes.getInteger(6, -1);
        insetEdge = obtainStyledAttributes.getInt(5, 0);
        dodgeInsetEdges = obtainStyledAttributes.getInt(4, 0);
        boolean hasValue = obtainStyledAttributes.hasValue(3);
        behaviorResolved = hasValue;
        if (hasValue) {
            String string = obtainStyledAttributes.getString(3);
            String packageName = CoordinatorLayout.t;
            if (TextUtils.isEmpty(string)) {
                coordinatorBehavior = null;
            } else {
                // Resolve the class name against the app or widget package, then instantiate it through a cached constructor.
                if (string.startsWith(".")) {
                    // A leading dot takes the app package as prefix, e.g. ".Slide" in package
                    // "app.demo" becomes "app.demo.Slide".
                    string = context.getPackageName() + string;
                } else if (string.indexOf('.') < 0) {
                    String packageName2 = CoordinatorLayout.t;
                    if (!TextUtils.isEmpty(packageName2)) {
                        string = packageName2 + '.' + string;
                    }
                }
                try {
                    // Constructors are cached by resolved name in a map taken from v, which is
                    // created and stored there on first use.
                    Map map = (Map) CoordinatorLayout.v.get();
                    if (map == null) {
                        map = new HashMap();
                        CoordinatorLayout.v.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(string);
                    if (constructor == null) {
                        // Loaded through the context's class loader without running static
                        // initialisers; the class needs a public constructor matching u.
                        constructor = Class.forName(string, false, context.getClassLoader()).getConstructor(CoordinatorLayout.u);
                        constructor.setAccessible(true);
                        map.put(string, constructor);
                    }
                    Object[] objArr = new Object[]{context, attributeSet};
                    coordinatorBehavior = (CoordinatorBehavior) constructor.newInstance(objArr);
                } catch (Exception e) {
                    // Any failure, such as a missing class or constructor, a throwing constructor
                    // or a class that is not a CoordinatorBehavior, surfaces as a RuntimeException
                    // naming the class.
                    throw new RuntimeException(("Could not inflate Behavior subclass " + string), e);
                }
            }
            behavior = coordinatorBehavior;
        }
        obtainStyledAttributes.recycle();
        // The behaviour was assigned directly rather than through setBehavior, so attach is called
        // here once the params are fully built.
        if (behavior != null) {
            behavior.onAttachedToLayoutParams(this);
        }
    }
}
