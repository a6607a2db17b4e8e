/*
 * Named HQC parameter sets for the 128, 192 and 256 levels, each built from a name and an n value;
 * only the name is stored in a field.
 */
package crypto.hqc;

public final class HqcParameterSet implements pqc.EncryptedCardRequestSerializer {

    public static final HqcParameterSet HQC_128 = new HqcParameterSet("hqc-128", 384);

    public static final HqcParameterSet HQC_192 = new HqcParameterSet("hqc-192", 640);

    public static final HqcParameterSet HQC_256 = new HqcParameterSet("hqc-256", 640);

    public final String name;

    public HqcParameterSet(String name, int n) {
        this.name = name;
        Math.ceil(n / 128);
    }
}
