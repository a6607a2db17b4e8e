/*
 * Maps ServiceType ordinals to labels, 1 for AD, 2 for BUNDLE and 3 for CLIENT_SERVICE; each
 * lookup catches NoSuchFieldError, so a constant absent at runtime leaves its slot 0 while the
 * others still map.
 */
package app.switchmap;

import types.ServiceType;

public abstract class ServiceTypeSwitchMap {
    public static final int[] $SwitchMap$types$ServiceType;

    static {
        int[] iArr = new int[ServiceType.values().length];
        try {
            iArr[ServiceType.AD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ServiceType.BUNDLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ServiceType.CLIENT_SERVICE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$types$ServiceType = iArr;
    }
}
