package crypto;

import strength.KeyStrength;

import keys.KeySpec;

/**
 * Holder of six shared instances; each one is preceded by a key strength object
 * that is created and not kept.
 */
public final class SecretKeySpecs implements KeySpec {

    public static final SecretKeySpecs keySpec128Sha;

    public static final SecretKeySpecs keySpec128Ctr;

    public static final SecretKeySpecs keySpec256Sha;

    public static final SecretKeySpecs keySpec256Ctr;

    public static final SecretKeySpecs keySpec256Gcm;

    public static final SecretKeySpecs keySpec256Cbc;

    static {
        // The 128 or 256 passed here is not stored on the spec that follows.
        new KeyStrength(128);
        keySpec128Sha = new SecretKeySpecs();
        new KeyStrength(128);
        keySpec128Ctr = new SecretKeySpecs();
        new KeyStrength(256);
        keySpec256Sha = new SecretKeySpecs();
        new KeyStrength(256);
        keySpec256Ctr = new SecretKeySpecs();
        new KeyStrength(256);
        keySpec256Gcm = new SecretKeySpecs();
        new KeyStrength(256);
        keySpec256Cbc = new SecretKeySpecs();
    }
}
