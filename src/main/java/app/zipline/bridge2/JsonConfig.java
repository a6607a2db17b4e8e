/*
 * Holds one shared static s_2, built by q_2.F from kg0.c_2.d and a DispatchLambda.
 */
package app.zipline.bridge2;

import app.lanmetra.creation.q_2;

import compose.semantics.DispatchLambda;

import kg0.s_2;

public abstract class JsonConfig {
    public static final s_2 json =
            q_2.F(kg0.c_2.d, new DispatchLambda(15));
}
