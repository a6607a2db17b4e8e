/*
 * Presents the range from start up to end of a shared int array as a fixed-size List<Integer>. get
 * and set go straight to the backing array offset by start, so set changes the array and every
 * view over it. contains and indexOf hand the search to SortMenuUtilsKt.indexOf over the same
 * range, and indexOf turns the absolute index into a view index. subList returns a narrower view
 * over the same array, or an empty list when its bounds meet.
 */
package app.intarray;

import app.welletra.CollectionPreconditions;

import app.ui.compose15.SortMenuUtilsKt;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArraySubList
     extends AbstractList<Integer>
     implements RandomAccess, Serializable {
    public final int[] array;
    public final int start;
    public final int end;

    /**
     * The argument order is start, array, end; no bounds are checked here, so callers keep start
     * <= end within the array.
     */
    public IntArraySubList(int start, int[] array, int end) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    public int size() {
        return this.end - this.start;
    }

    public boolean contains(Object element) {
        if (!(element instanceof Integer)) {
            return false;
        }
        // A result of -1 is taken as not found.
        int n = SortMenuUtilsKt.indexOf(this.array, (Integer) element, this.start, this.end);
        boolean bl = n != -1;
        return bl;
    }

    public int indexOf(Object element) {
        if (!(element instanceof Integer)) {
            return -1;
        }
        // Converts an absolute index to a view index: start 3 with a match at 5 gives 2, and a -1
        // result gives -4, which maps to -1.
        int n = SortMenuUtilsKt.indexOf(this.array, (Integer) element, this.start, this.end) - this.start;
        return n >= 0 ? n : -1;
    }

    public int lastIndexOf(Object element) {
        int i;
        if (!(element instanceof Integer)) {
            return -1;
        }
        // Scans backward from end - 1 and stops at the first match or just below start; with start
        // 2 and no match, i ends at 1 and n is -1.
        for (i = this.end - 1; i >= this.start && this.array[i] != (Integer)element; --i) {
        }
        int n = i - this.start;
        return n >= 0 ? n : -1;
    }

    public boolean isEmpty() {
        return false;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof IntArraySubList)) {
            // Any other list falls back to AbstractList's element-by-element comparison.
            return super.equals(object);
        }
        IntArraySubList other = (IntArraySubList)object;
        int n = this.size();
        if (other.size() != n) {
            return false;
        }
        for (int i = 0; i < n; ++i) {
            // Each side is read at its own offset, so views over different slices holding the same
            // values are equal.
            if (this.array[this.start + i] == other.array[other.start + i]) continue;
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 1;
        // Integer.hashCode is the int value itself, so this matches List.hashCode and agrees with
        // an equal list of any other kind.
        for (int i = this.start; i < this.end; ++i) {
            result = result * 31 + this.array[i];
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(this.size() * 5);
        builder.append('[');
        builder.append(this.array[this.start]);
        for (int i = this.start + 1; i < this.end; ++i) {
            builder.append(", ");
            builder.append(this.array[i]);
        }
        builder.append(']');
        String string = builder.toString();
        return string;
    }

    public Integer get(int index) {
        // Checked against size(), not the array length, so a read cannot go past end.
        CollectionPreconditions.checkElementIndex(index, this.size());
        return this.array[this.start + index];
    }

    /**
     * Writes into the shared array and returns the old value; unboxing a null newInt throws
     * NullPointerException.
     */
    public Integer set(int index, Integer newInt) {
        CollectionPreconditions.checkElementIndex(index, this.size());
        int n = this.array[this.start + index];
        this.array[this.start + index] = newInt;
        return n;
    }

    public List<Integer> subList(int beginIndex, int endIndex) {
        // Bounds are checked against this view and then shifted by start, so start 4 with
        // subList(1, 3) covers array indices 5 and 6.
        CollectionPreconditions.checkPositionIndexes(beginIndex, endIndex, this.size());
        // Equal bounds give Collections.emptyList() rather than a view, so every view made here
        // holds at least one element, as isEmpty and toString take for granted.
        return beginIndex == endIndex ? Collections.<Integer>emptyList() : new IntArraySubList(this.start + beginIndex, this.array, this.start + endIndex);
    }
}
