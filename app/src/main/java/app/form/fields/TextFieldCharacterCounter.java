/*
 * Immutable pair of a count and a maximum with value equality, so two counters holding equal
 * numbers compare and hash alike.
 */
package app.form.fields;

public final class TextFieldCharacterCounter {
    public final int count;
    public final int maxCharacter;

    /**
     * No check relates the two values; a count above maxCharacter, or a negative one, is stored as
     * given.
     */
    public TextFieldCharacterCounter(final int count, final int maxCharacter) {
        this.count = count;
        this.maxCharacter = maxCharacter;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof TextFieldCharacterCounter)) {
            return false;
        } else {
            final TextFieldCharacterCounter other = (TextFieldCharacterCounter)o;
            if (this.count != other.count) {
                return false;
            } else {
                return this.maxCharacter == other.maxCharacter;
            }
        }
    }

    public int hashCode() {
        int result = Integer.hashCode(this.count);
        // Integer.hashCode returns the int itself, so count 3 and maximum 10 give 3 * 31 + 10 =
        // 103.
        return result * 31 + Integer.hashCode(this.maxCharacter);
    }

    public String toString() {
        int count = this.count;
        return "TextFieldCharacterCounter(count=" + count + ", maxCharacter=" + this.maxCharacter + ")";
    }
}
