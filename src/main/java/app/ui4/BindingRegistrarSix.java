/*
 * Provides a single shared callback instance whose dispatch throws on every path. During class
 * initialization it builds six one-entry maps in order, each from AccountType2.class to an
 * AccessToken numbered 1 to 6 with BadgeBase.DEFAULT. Each map is passed to
 * ObjectUtils.copyUnmodifiable.
 */
package app.ui4;

import app.callback.Callback;
import app.callback.Payload;
import app.parcel5.ObjectUtils;
import java.util.Map;

public final class BindingRegistrarSix implements Callback {

    /**
     * This field initializer runs before the static block, so the instance exists while the maps
     * are made.
     */
    public static final BindingRegistrarSix INSTANCE = new BindingRegistrarSix();

    // Never completes normally: a null binding fails after the payload cast, any other binding is rejected.
    @Override
    public final void dispatch(Object binding, Object payload) {
        if (binding == null) {
            // If the payload is not a Payload, this cast throws ClassCastException first.
            Payload slot = (Payload) payload;
            // Throwing a null reference makes Java raise NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Executes once per class load; an exception in any step becomes
        // ExceptionInInitializerError.
        Class<AccountType2> clazz = AccountType2.class;
        BadgeBase type = BadgeBase.DEFAULT;
        AccessToken token = new AccessToken(1, type);
        Map singletonMap = ObjectUtils.singletonClassMap(clazz, token);
        ObjectUtils.copyUnmodifiable(singletonMap);
        // Each step builds its own fresh map and token; only the number changes, here to 2.
        Class<AccountType2> clazz2 = AccountType2.class;
        type = BadgeBase.DEFAULT;
        token = new AccessToken(2, type);
        singletonMap = ObjectUtils.singletonClassMap(clazz2, token);
        ObjectUtils.copyUnmodifiable(singletonMap);
        Class<AccountType2> clazz3 = AccountType2.class;
        type = BadgeBase.DEFAULT;
        token = new AccessToken(3, type);
        singletonMap = ObjectUtils.singletonClassMap(clazz3, token);
        ObjectUtils.copyUnmodifiable(singletonMap);
        Class<AccountType2> clazz4 = AccountType2.class;
        type = BadgeBase.DEFAULT;
        token = new AccessToken(4, type);
        singletonMap = ObjectUtils.singletonClassMap(clazz4, token);
        ObjectUtils.copyUnmodifiable(singletonMap);
        Class<AccountType2> clazz5 = AccountType2.class;
        type = BadgeBase.DEFAULT;
        token = new AccessToken(5, type);
        singletonMap = ObjectUtils.singletonClassMap(clazz5, token);
        ObjectUtils.copyUnmodifiable(singletonMap);
        Class<AccountType2> clazz6 = AccountType2.class;
        type = BadgeBase.DEFAULT;
        token = new AccessToken(6, type);
        singletonMap = ObjectUtils.singletonClassMap(clazz6, token);
        ObjectUtils.copyUnmodifiable(singletonMap);
    }
}
