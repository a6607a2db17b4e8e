/*
 * Provides one shared callback instance whose dispatch throws on every path. On class load it
 * builds two one-entry maps from AccountType2.class to an AccessToken numbered 1 and 2 with
 * BadgeBase.DEFAULT.
 */
package app.ui4;

import app.callback.Callback;
import app.callback.Payload;
import app.parcel5.ObjectUtils;
import java.util.Map;

public final class BindingRegistrarTwo implements Callback {

    /**
     * Created before the static block, since static initializers run in source order.
     */
    public static final BindingRegistrarTwo INSTANCE = new BindingRegistrarTwo();

    // Never completes normally: a null binding fails after the payload cast, any other binding is rejected.
    @Override
    public final void dispatch(Object binding, Object payload) {
        if (binding == null) {
            // A payload that is not a Payload raises ClassCastException here.
            Payload slot = (Payload) payload;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<AccountType2> clazz = AccountType2.class;
        BadgeBase type = BadgeBase.DEFAULT;
        AccessToken token = new AccessToken(1, type);
        Map singletonMap = ObjectUtils.singletonClassMap(clazz, token);
        ObjectUtils.copyUnmodifiable(singletonMap);
        // This second step repeats the first with token number 2 and builds its own map.
        Class<AccountType2> clazz2 = AccountType2.class;
        type = BadgeBase.DEFAULT;
        token = new AccessToken(2, type);
        singletonMap = ObjectUtils.singletonClassMap(clazz2, token);
        ObjectUtils.copyUnmodifiable(singletonMap);
    }
}
