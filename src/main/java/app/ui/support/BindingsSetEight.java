/*
 * Stateless Callback singleton whose invoke always throws. Its static initializer builds five
 * one-entry maps from DashboardSearchMapperState.class to DescriptionResponseSerializer instances
 * with indices 1, 2, 4, 5 and 6.
 */
package app.ui.support;

import app.parcel5.ObjectUtils;
import callbacks.Callback;
import callbacks.Payload;

public final class BindingsSetEight implements Callback {

    public static final BindingsSetEight INSTANCE = new BindingsSetEight();

    static {
        // Each call wraps a new serializer in a one-entry map and passes it to copyUnmodifiable.
        // The calls run once, at class initialization, after INSTANCE is set.
        ObjectUtils.copyUnmodifiable(ObjectUtils.singletonClassMap(DashboardSearchMapperState.class, new DescriptionResponseSerializer(1, BririVexRecompose.DEFAULT)));
        ObjectUtils.copyUnmodifiable(ObjectUtils.singletonClassMap(DashboardSearchMapperState.class, new DescriptionResponseSerializer(2, BririVexRecompose.DEFAULT)));
        ObjectUtils.copyUnmodifiable(ObjectUtils.singletonClassMap(DashboardSearchMapperState.class, new DescriptionResponseSerializer(4, BririVexRecompose.DEFAULT)));
        ObjectUtils.copyUnmodifiable(ObjectUtils.singletonClassMap(DashboardSearchMapperState.class, new DescriptionResponseSerializer(5, BririVexRecompose.DEFAULT)));
        ObjectUtils.copyUnmodifiable(ObjectUtils.singletonClassMap(DashboardSearchMapperState.class, new DescriptionResponseSerializer(6, BririVexRecompose.DEFAULT)));
    }

    /**
     * A null value casts context to Payload, which fails for a non-null context of another type,
     * and then throws NullPointerException. Any non-null value throws ClassCastException.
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
