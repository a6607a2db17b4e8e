package chart.ranges;

public final class ScaleMath {
    public static final ScaleMath INSTANCE = new ScaleMath();

    // Rounds the magnitude of value up to a multiple of one tenth of the larger operand's power of ten.
    public static double roundUpStep(double value, double lastValue) {
        double dAbs = Math.abs(value);
        // Example: 123 with lastValue 45 gives step 10, so 130; -123 gives -130.
        double dPow = Math.pow(10.0d, Math.floor(Math.log10(Math.max(dAbs, Math.abs(lastValue)))) - 1);
        return Math.ceil(dAbs / dPow) * Math.signum(value) * dPow;
    }
}
