/*
 * Defines a constant a, set to zero when the class loads.
 */
package com.optimizely.ab.android.shared;

import java.util.LinkedList;

public abstract class d_2 {

    public static final int a;

    static {
        a = 0;
        new LinkedList<>();
    }
}
