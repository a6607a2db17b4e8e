/*
 * Eight shared constants, each pairing a printed name with a kind number from 0 to 3, two
 * constants per kind: NONE and FULL are 0, VERTICAL and HORIZONTAL 1, FLAT and HALF_OPENED 2, FOLD
 * and HINGE 3. Equality is by identity, since equals is not overridden.
 */
package windowlayout;

public final class FoldingFeatureConstant {
    public static final FoldingFeatureConstant noneType = new FoldingFeatureConstant("NONE", 0);
    public static final FoldingFeatureConstant fullType = new FoldingFeatureConstant("FULL", 0);
    public static final FoldingFeatureConstant verticalType = new FoldingFeatureConstant("VERTICAL", 1);
    public static final FoldingFeatureConstant horizontalType = new FoldingFeatureConstant("HORIZONTAL", 1);
    public static final FoldingFeatureConstant flatType = new FoldingFeatureConstant("FLAT", 2);
    public static final FoldingFeatureConstant halfOpenedType = new FoldingFeatureConstant("HALF_OPENED", 2);
    public static final FoldingFeatureConstant foldType = new FoldingFeatureConstant("FOLD", 3);
    public static final FoldingFeatureConstant hingeType = new FoldingFeatureConstant("HINGE", 3);
    public final int kind;
    public final String name;

    public FoldingFeatureConstant(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    // Constants of the same kind form one group; every group prints its name.
    @Override
    public final String toString() {
        // Every branch returns the name, so kind never changes the text; a kind outside 0 to 2,
        // such as 3 or 9, takes the default branch and prints the same way.
        switch (kind) {
            case 0:
                return name;
            case 1:
                return name;
            case 2:
                return name;
            default:
                return name;
        }
    }
}
