/*
 * Exposes one shared callback instance whose dispatch throws on every path. On class load it
 * builds ten single-entry maps in sequence. Each map is keyed by AccountType2.class and holds an
 * AccessToken numbered 1 through 10 with BadgeBase.DEFAULT, and each is passed to
 * ObjectUtils.copyUnmodifiable.
 */
package app.ui4;

import app.callback.Callback;
import app.callback.Payload;
import app.parcel5.ObjectUtils;
import java.util.Map;

public final class BindingRegistrarTen implements Callback {

    /**
     * Static initializers run in source order, so this instance is created before the ten map
     * steps begin.
     */
    public static final BindingRegistrarTen INSTANCE = new BindingRegistrarTen();

    // Never completes normally: a null binding fails after the payload cast, any other binding is rejected.
    @Override
    public final void dispatch(Object binding, Object payload) {
        if (binding == null) {
            // Any payload that is not a Payload makes this cast throw ClassCastException before
            // the next line.
            Payload slot = (Payload) payload;
            // In Java, throwing a null reference raises NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once per class load; if any of the ten steps throws, initialization fails with
        // ExceptionInInitializerError and later uses of the class raise NoClassDefFoundError.
        Class<AccountType2> clazz = AccountType2.class;
        BadgeBase type = BadgeBase.DEFAULT;
        AccessToken token = new AccessToken(1, type);
        Map singletonMap = ObjectUtils.singletonClassMap(clazz, token);
        ObjectUtils.copyUnmodifiable(singletonMap);
        Class<AccountType2> clazz2 = AccountType2.class;
        // Before each step, type is set again to the same BadgeBase.DEFAULT, so every token
        // carries that value.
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
        Class<AccountType2> clazz7 = AccountType2.class;
        type = BadgeBase.DEFAULT;
        token = new AccessToken(7, type);
        singletonMap = ObjectUtils.singletonClassMap(clazz7, token);
        ObjectUtils.copyUnmodifiable(singletonMap);
        Class<AccountType2> clazz8 = AccountType2.class;
        type = BadgeBase.DEFAULT;
        token = new AccessToken(8, type);
        singletonMap = ObjectUtils.singletonClassMap(clazz8, token);
        ObjectUtils.copyUnmodifiable(singletonMap);
        Class<AccountType2> clazz9 = AccountType2.class;
        type = BadgeBase.DEFAULT;
        token = new AccessToken(9, type);
        singletonMap = ObjectUtils.singletonClassMap(clazz9, token);
        ObjectUtils.copyUnmodifiable(singletonMap);
        // This last step uses 10, so the token numbers run from 1 to 10 with no gaps or repeats.
        Class<AccountType2> clazz10 = AccountType2.class;
        type = BadgeBase.DEFAULT;
        token = new AccessToken(10, type);
        singletonMap = ObjectUtils.singletonClassMap(clazz10, token);
        ObjectUtils.copyUnmodifiable(singletonMap);
    }
}
