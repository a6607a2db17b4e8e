/*
 * Stateless Callback singleton whose invoke always throws. Its static initializer builds four
 * one-entry maps from DashboardSearchMapperState.class to DescriptionResponseSerializer instances
 * with indices 1 to 4.
 */
package app.ui.support;

import app.parcel5.ObjectUtils;
import callbacks.Callback;
import callbacks.Payload;

public final class BindingsSetTwo implements Callback {

    public static final BindingsSetTwo INSTANCE = new BindingsSetTwo();

    static {
        // The calls run once, at class initialization, after INSTANCE is assigned.
        ObjectUtils.copyUnmodifiable(ObjectUtils.singletonClassMap(DashboardSearchMapperState.class, new DescriptionResponseSerializer(1, BririVexRecompose.DEFAULT)));
        ObjectUtils.copyUnmodifiable(ObjectUtils.singletonClassMap(DashboardSearchMapperState.class, new DescriptionResponseSerializer(2, BririVexRecompose.DEFAULT)));
        ObjectUtils.copyUnmodifiable(ObjectUtils.singletonClassMap(DashboardSearchMapperState.class, new DescriptionResponseSerializer(3, BririVexRecompose.DEFAULT)));
        ObjectUtils.copyUnmodifiable(ObjectUtils.singletonClassMap(DashboardSearchMapperState.class, new DescriptionResponseSerializer(4, BririVexRecompose.DEFAULT)));
    }

    /**
     * A null value casts context to Payload and then throws NullPointerException. Any non-null
     * value throws ClassCastException.
     */
    @Override
    public final void invoke(Object value, Object context) {
        if (value == null) {
            Payload payload = (Payload) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
