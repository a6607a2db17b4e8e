/*
 * Plays the wrapped L0_2 in reverse over a fixed span b. Queries mirror the time as b minus time
 * and swap the initial and target arguments, and d also negates every component of the returned
 * vector.
 */
package app.consent4;

import b0.L0_2;

public final class B_2 implements L0_2 {

    public final L0_2 a;

    public final long b;

    public B_2(L0_2 spec, long duration) {
        this.a = spec;
        this.b = duration;
    }

    @Override
    public final long b(b0.r_2 initial, b0.r_2 target, b0.r_2 velocity) {
        // Ignores all arguments and returns the fixed span given at construction.
        return this.b;
    }

    @Override
    public final b0.r_2 c(long time, b0.r_2 initial, b0.r_2 target, b0.r_2 velocity) {
        // For example, with b 1000 and time 250, the wrapped spec is queried at 750, going from
        // target back to initial.
        return this.a.c(this.b - time, target, initial, velocity);
    }

    @Override
    public final b0.r_2 d(long time, b0.r_2 initial, b0.r_2 target, b0.r_2 velocity) {
        // The mirrored query runs the wrapped spec backward, so every component of its result is
        // negated; the four branches cover results with one, two, three and four components.
        b0.r_2 result = this.a.d(this.b - time, target, initial, velocity);
        if (result instanceof b0.n_2) {
            return new b0.n_2(-1 * ((b0.n_2) result).a);
        }
        if (result instanceof b0.o_2) {
            b0.o_2 vector2 = (b0.o_2) result;
            return new b0.o_2(-1 * vector2.a, -1 * vector2.b);
        }
        if (result instanceof b0.p_2) {
            b0.p_2 vector = (b0.p_2) result;
            return new b0.p_2(vector.a * -1, vector.b * -1, vector.c * -1);
        }
        if (!(result instanceof b0.q_2)) {
            // Any result of another type ends the call with an exception.
            throw new RuntimeException("Unknown AnimationVector: " + result);
        }
        b0.q_2 vector4 = (b0.q_2) result;
        return new b0.q_2(-1 * vector4.a, -1 * vector4.b, -1 * vector4.c, -1 * vector4.d);
    }
}
