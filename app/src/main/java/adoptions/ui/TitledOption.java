/*
 * Holds a title and an awareness option as one section detail, so that two instances are equal and
 * hash alike only when both values match.
 */
package adoptions.ui;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi;

/**
 * Section detail pairing a title with an awareness option; both take part in equality.
 */
public final class TitledOption implements SectionDetailsUi {

    public final AdOptionsAwarenessUi.Option option;

    public final StringIdTextResource title;

    public TitledOption(StringIdTextResource title, AdOptionsAwarenessUi.Option option) {
        this.title = title;
        this.option = option;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TitledOption)) {
            return false;
        }
        TitledOption titledOption = (TitledOption) other;
        // The title and option are dereferenced directly, so a null in either field of this
        // instance throws NullPointerException.
        return this.title.equals(titledOption.title) && this.option.equals(titledOption.option);
    }

    /**
     * With a title hash of 2 and an option hash of 5, the result is 2 * 31 + 5 = 67.
     */
    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: title times 31 plus option hash.
        return this.option.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public String toString() {
        // The text says "Titled" and labels the option adOptionsAwarenessUiOption, so the output
        // does not match the class and field names.
        return "Titled(title=" + this.title + ", adOptionsAwarenessUiOption=" + this.option + ")";
    }
}
