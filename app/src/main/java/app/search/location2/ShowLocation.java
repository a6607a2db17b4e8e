/*
 * Search action that asks for the location of a search request to be shown, with a flag for
 * finishing automatically. Value equality compares the id first and then the flag.
 */
package app.search.location2;

public final class ShowLocation implements SearchAction {
   public final boolean autoFinish;
   public final long searchRequestModelId;

   public ShowLocation(long searchRequestModelId, boolean autoFinish) {
      this.searchRequestModelId = searchRequestModelId;
      this.autoFinish = autoFinish;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowLocation)) {
         return false;
      } else {
         ShowLocation that = (ShowLocation)other;
         if (this.searchRequestModelId != that.searchRequestModelId) {
            return false;
         } else {
            return this.autoFinish == that.autoFinish;
         }
      }
   }

   public int hashCode() {
      int idHash = Long.hashCode(this.searchRequestModelId);
      // Combines both fields with the usual multiplier of 31: id 1 with autoFinish true gives 1 *
      // 31 + 1231 = 1262.
      return idHash * 31 + Boolean.hashCode(this.autoFinish);
   }

   public String toString() {
      long id = this.searchRequestModelId;
      boolean finish = this.autoFinish;
      return "ShowLocation(searchRequestModelId=" + id + ", autoFinish=" + finish + ")";
   }
}
