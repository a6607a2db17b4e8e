/*
 * Percent level variant with one int field. equals compares class and percent, so
 * PercentMedium(50) equals only another PercentMedium(50).
 */
package app.percent;

public final class PercentMedium extends PercentLevel {
    
    public final int percent;
    
    public PercentMedium(int percent) {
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
        if (!(other instanceof PercentMedium)) return false;
        
        PercentMedium that = (PercentMedium) other;
        return this.percent == that.percent;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode yields the percent itself, which keeps equal instances on the same
        // hash; for example, 50 gives 50.
        return Integer.hashCode(this.percent);
    }

    @Override
    public String toString() {
        return "Medium(percent=" + percent + ")";
    }
}
