/*
 * Immutable value describing an ad selection: how many ads are chosen and whether two actions are
 * enabled. Equality, hashing and text are all derived from those three fields.
 */
package ad.dialogs;

public final class AdSelection extends AdSelectionBase {
    public final int selectedAdsCount;

    public AdSelection(int selectedAdsCount, boolean isZendaVioActionEnabled, boolean isReactiveAdsActionEnabled) {
        this.selectedAdsCount = selectedAdsCount;
        this.isZendaVioActionEnabled = isZendaVioActionEnabled;
        this.isReactiveAdsActionEnabled = isReactiveAdsActionEnabled;
    }

    public final boolean isZendaVioActionEnabled;
    public final boolean isReactiveAdsActionEnabled;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdSelection)) return false;
        AdSelection that = (AdSelection) o;
        if (selectedAdsCount != that.selectedAdsCount) return false;
        if (this.isZendaVioActionEnabled != that.isZendaVioActionEnabled) return false;
        return this.isReactiveAdsActionEnabled == that.isReactiveAdsActionEnabled;
    }

    @Override
    public int hashCode() {
        // The hash mixes all three fields with multiplier 31, using Boolean.hashCode values 1231
        // for true and 1237 for false: count 2 with both flags false gives (2*31+1237)*31+1237 =
        // 41506.
        int hash = Integer.hashCode(selectedAdsCount);
        hash = (hash * 31 + Boolean.hashCode(this.isZendaVioActionEnabled)) * 31;
        hash = Boolean.hashCode(this.isReactiveAdsActionEnabled) + hash;
        return hash;
    }

    @Override
    public String toString() {
        // The text is labelled Selection rather than the class name, for example
        // Selection(selectedAdsCount=3, isZendaVioActionEnabled=true,
        // isReactiveAdsActionEnabled=false).
        StringBuilder sb = new StringBuilder();
        sb.append("Selection(selectedAdsCount=");
        sb.append(selectedAdsCount);
        sb.append(", isZendaVioActionEnabled=");
        sb.append(this.isZendaVioActionEnabled);
        sb.append(", isReactiveAdsActionEnabled=");
        return sb.append(this.isReactiveAdsActionEnabled).append(")").toString();
    }
}
