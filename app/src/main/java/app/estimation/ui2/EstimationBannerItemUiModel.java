/*
 * Immutable value holding three int values for one estimation banner entry: icon, title and
 * contentDescription. Equality, hash and text form all use exactly these three fields, so two
 * items with the same three ints compare equal and hash alike.
 */
package app.estimation.ui2;

public final class EstimationBannerItemUiModel {
    public final int contentDescription;
    public final int icon;
    public final int title;

    public EstimationBannerItemUiModel(int icon, int title, int contentDescription) {
        this.icon = icon;
        this.title = title;
        this.contentDescription = contentDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EstimationBannerItemUiModel) && this.icon == ((EstimationBannerItemUiModel) obj).icon && this.title == ((EstimationBannerItemUiModel) obj).title && this.contentDescription == ((EstimationBannerItemUiModel) obj).contentDescription;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (icon * 31 + title) * 31 + contentDescription; e.g. icon 1, title
        // 2, description 3 gives (31 + 2) * 31 + 3 = 1026.
        return Integer.hashCode(this.contentDescription) + (Integer.hashCode(this.icon) * 31 + Integer.hashCode(this.title)) * 31;
    }

    @Override
    public final String toString() {
        return "EstimationBannerItemUiModel(icon=" + this.icon + ", title=" + this.title + ", contentDescription=" + this.contentDescription + ")";
    }
}
