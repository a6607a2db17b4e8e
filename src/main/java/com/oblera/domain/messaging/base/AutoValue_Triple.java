/*
 * Immutable holder of three nullable values, with equality, hash code and text built field by
 * field.
 */
package com.oblera.domain.messaging.base;

import io.reactivex.annotations.Nullable;

final class AutoValue_Triple<F, S, T> extends Triple<F, S, T> {

  private final F first;

  private final S second;

  private final T third;

  AutoValue_Triple(
      @Nullable F first,
      @Nullable S second,
      @Nullable T third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Nullable
  @Override
  public F first() {
    return first;
  }

  @Nullable
  @Override
  public S second() {
    return second;
  }

  @Nullable
  @Override
  public T third() {
    return third;
  }

  @Override
  public String toString() {
    return "Triple{"
        + "first=" + first + ", "
        + "second=" + second + ", "
        + "third=" + third
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Triple) {
      Triple<?, ?, ?> that = (Triple<?, ?, ?>) o;
      // Compares against any Triple through its accessors; two nulls count as equal.
      return ((this.first == null) ? (that.first() == null) : this.first.equals(that.first()))
          && ((this.second == null) ? (that.second() == null) : this.second.equals(that.second()))
          && ((this.third == null) ? (that.third() == null) : this.third.equals(that.third()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, with null counting
    // as 0. Because of this, swapping two field values normally changes the result, and int
    // overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (first == null) ? 0 : this.first.hashCode();
    h$ *= 1000003;
    h$ ^= (second == null) ? 0 : this.second.hashCode();
    h$ *= 1000003;
    h$ ^= (third == null) ? 0 : this.third.hashCode();
    return h$;
  }

}
