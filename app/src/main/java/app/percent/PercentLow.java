/*
 * Percent level variant holding one int. Instances equal only another PercentLow with the same
 * value, never a PercentMedium or PercentHigh.
 */
package app.percent;

public final class PercentLow extends PercentLevel {
    
    public final int percent;
    
    public PercentLow(int percent) {
        super();
        this.percent = percent;
    }

    @Override
    public int getPercent() {
        return this.percent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PercentLow)) return false;
        
        PercentLow that = (PercentLow) other;
        return this.percent == that.percent;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value unchanged, so PercentLow(10) hashes to 10, the same
        // as any equal instance.
        return Integer.hashCode(this.percent);
    }

    @Override
    public String toString() {
        return "Low(percent=" + percent + ")";
    }
}
