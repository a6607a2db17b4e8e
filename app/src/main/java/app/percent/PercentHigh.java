/*
 * Percent level variant holding one int. It equals only another PercentHigh with the same percent,
 * so PercentHigh(40) and PercentLow(40) differ.
 */
package app.percent;

public final class PercentHigh extends PercentLevel {
    
    public final int percent;
    
    public PercentHigh(int percent) {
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
        if (!(other instanceof PercentHigh)) return false;
        
        PercentHigh that = (PercentHigh) other;
        return this.percent == that.percent;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so percent 75 hashes to 75.
        return Integer.hashCode(this.percent);
    }

    @Override
    public String toString() {
        return "High(percent=" + percent + ")";
    }
}
