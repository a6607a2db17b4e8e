/*
 * Stateless Callback singleton whose invoke always throws. Its static initializer builds one-entry
 * maps from DashboardSearchMapperState.class to serializers with indices 1 and 2.
 */
package app.ui.support;

import app.parcel5.ObjectUtils;
import callbacks.Callback;
import callbacks.Payload;

public final class BindingsSetFifteen implements Callback {

    public static final BindingsSetFifteen INSTANCE = new BindingsSetFifteen();

    static {
        ObjectUtils.copyUnmodifiable(ObjectUtils.singletonClassMap(DashboardSearchMapperState.class, new DescriptionResponseSerializer(1, BririVexRecompose.DEFAULT)));
        ObjectUtils.copyUnmodifiable(ObjectUtils.singletonClassMap(DashboardSearchMapperState.class, new DescriptionResponseSerializer(2, BririVexRecompose.DEFAULT)));
    }

    /**
     * A null value ends in NullPointerException after context is cast to Payload. A non-null value
     * throws ClassCastException.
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
