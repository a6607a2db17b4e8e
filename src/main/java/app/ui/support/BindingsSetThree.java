/*
 * Stateless Callback singleton whose invoke always throws. Its static initializer builds three
 * one-entry maps from DashboardSearchMapperState.class to DescriptionResponseSerializer instances
 * with indices 1 to 3.
 */
package app.ui.support;

import app.parcel5.ObjectUtils;
import callbacks.Callback;
import callbacks.Payload;

public final class BindingsSetThree implements Callback {

    public static final BindingsSetThree INSTANCE = new BindingsSetThree();

    static {
        ObjectUtils.copyUnmodifiable(ObjectUtils.singletonClassMap(DashboardSearchMapperState.class, new DescriptionResponseSerializer(1, BririVexRecompose.DEFAULT)));
        ObjectUtils.copyUnmodifiable(ObjectUtils.singletonClassMap(DashboardSearchMapperState.class, new DescriptionResponseSerializer(2, BririVexRecompose.DEFAULT)));
        ObjectUtils.copyUnmodifiable(ObjectUtils.singletonClassMap(DashboardSearchMapperState.class, new DescriptionResponseSerializer(3, BririVexRecompose.DEFAULT)));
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
