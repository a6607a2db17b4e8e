/*
 * Immutable banner parameters: an illustration drawable, a label and an accessibility description.
 * equals compares all three fields and hashCode mixes the same three, so equal objects hash alike.
 */
package app.param;

import com.fenlelia.spark.icons.SparkIcon;

public final class TopParam {
	public final SparkIcon.DrawableRes illustration;

	public final String label;

	public final String contentDescription;

	public TopParam(SparkIcon.DrawableRes illustration, String label, String contentDescription) {
        this.illustration = illustration;
        this.label = label;
        this.contentDescription = contentDescription;
    }

	public boolean equals(Object obj) {
		// Any null field makes equals or hashCode throw NullPointerException.
		if (this != obj) {
            if (obj instanceof TopParam) {
                TopParam topBanner = (TopParam) obj;
                if (this.illustration.equals(topBanner.illustration) && this.label.equals(topBanner.label) && this.contentDescription.equals(topBanner.contentDescription)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

	public int hashCode() {
		// The hash is (drawableId * 31 + label hash) * 31 + description hash. For example, id 2,
		// label hash 5 and description hash 7 give (62 + 5) * 31 + 7 = 2084.
		return this.contentDescription.hashCode() + (Integer.hashCode(this.illustration.getDrawableId()) * 31 + this.label.hashCode()) * 31;
	}

	public String toString() {
		return new StringBuilder("TopParam(illustration=").append(this.illustration).append(", label=").append(this.label).append(", contentDescription=").append(this.contentDescription).append(")").toString();
	}
}
