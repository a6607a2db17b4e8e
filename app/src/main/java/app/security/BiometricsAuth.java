/*
 * AuthMethod value that pairs biometric authentication with a Fallback; equality, hashing and text
 * all come from that fallback alone.
 */
package app.security;

import fr.ixvator.usecases.dallano.model.Fallback;

public final class BiometricsAuth implements AuthMethod {
    /**
     * Typed Object, but the constructor stores the given Fallback; equals and hashCode dereference
     * it, so a null fallback throws NullPointerException there.
     */
    public final Object fallback;

    public BiometricsAuth(Fallback fallback) {
        this.fallback = fallback;
    }

    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be a BiometricsAuth
        // whose fallback equals this one.
        if (this != other) {
            return other instanceof BiometricsAuth && this.fallback.equals(((BiometricsAuth)other).fallback);
        }
        return true;
    }

    public int hashCode() {
        return this.fallback.hashCode();
    }

    public String toString() {
        return ("Biometrics(fallback=" + this.fallback + ")");
    }
}
