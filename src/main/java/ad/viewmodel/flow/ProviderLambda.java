/*
 * No-argument callback whose result is whatever com.google.maps.android.compose.e_2.a() returns.
 */
package ad.viewmodel.flow;

public final class ProviderLambda implements he0.a_2 {
    @Override public final Object invoke() {
        final V0.n_2 holder = com.google.maps.android.compose.j_2.h;
        return com.google.maps.android.compose.e_2.a();
    }
}
