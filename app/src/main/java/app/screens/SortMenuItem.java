/*
 * Value object pairing a menu label with the sort type it selects, with equality, hashing and text
 * all built from both fields.
 */
package app.screens;

import fr.ixvator.common.android.StringIdTextResource;

import fr.ixvator.core.search.SortType;

public final class SortMenuItem {
  public final StringIdTextResource label;

  public final SortType sortType;

  public SortMenuItem(StringIdTextResource label, SortType sortType) {
      this.label = label;
      this.sortType = sortType;
  }

  @Override
  public final boolean equals(Object other) {
      // label is dereferenced, so it must be non-null. sortType is compared by reference, so two
      // items with null sort types are equal when their labels match.
      return this == other || (other instanceof SortMenuItem) && label.equals(((SortMenuItem)other).label)
              && sortType == ((SortMenuItem)other).sortType;
  }

  @Override
  public final int hashCode() {
      // A null sortType adds 0, so a label hashing to 2 gives 62.
      int result = label.hashCode() * 31;
      SortType sortType = this.sortType;
      return result + (sortType == null ? 0 : sortType.hashCode());
  }

  @Override
  public final String toString() {
      return "MenuItem(label=" + label + ", sortType=" + sortType + ")";
  }
}
