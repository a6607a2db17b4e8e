/*
 * Each invocation returns whatever e_2.a() returns, taking no input and keeping no state between
 * calls.
 */
package app.map;

import com.google.maps.android.compose.e_2;
import com.google.maps.android.compose.j_2;

import kotlin.jvm.functions.Function0;

import saveable.StateSaver;

public final class MapDefaultsProvider implements Function0 {
    @Override
    public final Object invoke() {
        StateSaver saver = j_2.h;
        return e_2.a();
    }
}
