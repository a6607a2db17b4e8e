/*
 * Holds two arbitrary values and compares them by content, so instances with equal elements are
 * equal and share a hash code. Equality, hashing and the text form all read the two public fields
 * directly.
 */
package app.util.pair;

import android.graphics.drawable.Drawable;


import java.util.Objects;

/**
 * Pair with null-tolerant equality; either element may be null.
 */
public final class LabeledDrawable {
  public final Object first;
  
  public final Object second;
  
  public LabeledDrawable(Object paramF, Object paramS) {
    this.first = paramF;
    this.second = paramS;
  }
  
  /**
   * Typed factory, though the fields accept any object.
   */
  public static LabeledDrawable of(CharSequence paramA, Drawable paramB) {
    return new LabeledDrawable(paramA, paramB);
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (!(paramObject instanceof LabeledDrawable))
      return false; 
    LabeledDrawable other = (LabeledDrawable) paramObject;
    // Both positions must match in order, so a pair with its elements swapped is unequal.
    return (Objects.equals(other.first, this.first) && Objects.equals(other.second, this.second));
  }
  
  @Override
  public final int hashCode() {
    int j = 0;
    Object f = this.first;
    int i;
    if (f == null) {
      i = 0;
    } else {
      i = f.hashCode();
    } 
    f = this.second;
    if (f != null)
      j = f.hashCode(); 
    // XOR of the element hashes, with a null element counting as 0: hashes 5 and 3 give 6.
    return j ^ i;
  }
  
  @Override
  public final String toString() {
    // A null element prints as "null", so first "a" and second null gives "Pair{a null}".
    return new StringBuilder("Pair{").append(this.first).append(" ").append(this.second).append("}").toString();
  }
}
