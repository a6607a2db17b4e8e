/*
 * TextInfo subtype that carries an AdMapperLambda, and equality, hashing and printing all go
 * through that lambda.
 */
package app.adcard2;

import app.ui.compose.AdMapperLambda;
import text.TextInfo;

public final class TextInfoWithResources extends TextInfo {
    public final AdMapperLambda text;

    public TextInfoWithResources(AdMapperLambda text) {
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another TextInfoWithResources holding an equal lambda matches, and no state from
        // the superclass is compared.
        if (!(other instanceof TextInfoWithResources) || !text.equals(((TextInfoWithResources) other).text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return text.hashCode();
    }

    public final String toString() {
        return "TextInfoWithResources(text=" + text + ")";
    }
}
