/*
 * A single loading search state: instance is the shared value, any LoadingState2 equals any other,
 * the hash is a fixed constant, and it prints as Loading.
 */
package app.search.location2;

public final class LoadingState2 implements SearchState {
   public static final LoadingState2 instance = new LoadingState2();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadingState2)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return -1741270512;
   }

   public String toString() {
      return "Loading";
   }
}
