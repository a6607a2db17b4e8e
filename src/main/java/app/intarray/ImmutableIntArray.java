/*
 * Wraps an int array and its length and gives the pair value behavior: equals compares element by
 * element, hashCode folds elements with a 31 multiplier, and toString prints them in brackets.
 */
package app.intarray;

import com.google.common.base.Preconditions;

import java.io.Serializable;

public final class ImmutableIntArray
     implements Serializable {
    public final int[] array;
    public final int length;
    public static final int ZERO;

    static {
        ZERO = 0;
        // The empty instance is created but not kept.
        new ImmutableIntArray(new int[0]);
    }

    /**
     * Keeps the caller's array itself rather than a copy, while length is fixed now, so later
     * writes to that array change equals, hashCode and toString.
     */
    public ImmutableIntArray(int[] array) {
        int length = array.length;
        this.array = array;
        this.length = length;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ImmutableIntArray)) {
            return false;
        }
        ImmutableIntArray that = (ImmutableIntArray) object;
        int thatLength = that.length;
        int thisLength = this.length;
        // Unequal lengths return false before any element is read.
        if (thisLength != thatLength) {
            return false;
        }
        for (int i = 0; i < thisLength; ++i) {
            Preconditions.checkElementIndex(i, thisLength);
            int value = this.array[i];
            Preconditions.checkElementIndex(i, thatLength);
            if (value == that.array[i]) continue;
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 1;
        for (int i = 0; i < this.length; ++i) {
            // Same fold as Arrays.hashCode: {1, 2} gives (1 * 31 + 1) * 31 + 2 = 994, and overflow
            // wraps.
            result = result * 31 + this.array[i];
        }
        return result;
    }

    public String toString() {
        // Handled first because the code below reads array[0], which an empty array does not have.
        if (this.length == 0) {
            return "[]";
        }
        // Capacity allows five characters per element; writing the first element before the loop
        // puts separators only between elements, so {1, 2} prints "[1, 2]".
        StringBuilder builder = new StringBuilder(this.length * 5);
        builder.append('[');
        String string = Integer.toString(this.array[0]);
        builder.append(string);
        for (int i = 1; i < this.length; ++i) {
            builder.append(", ");
            String string2 = Integer.toString(this.array[i]);
            builder.append(string2);
        }
        builder.append(']');
        String string3 = builder.toString();
        return string3;
    }
}
