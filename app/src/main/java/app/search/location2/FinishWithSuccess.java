/*
 * Search effect carrying the id of a finished search request. Two instances are equal exactly when
 * their ids match, and the hash and text form derive from that id alone; id 7, for example, prints
 * as FinishWithSuccess(searchRequestModelId=7).
 */
package app.search.location2;

public final class FinishWithSuccess implements SearchEffect {
   public final long searchRequestModelId;

   public FinishWithSuccess(long searchRequestModelId) {
      this.searchRequestModelId = searchRequestModelId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FinishWithSuccess)) {
         return false;
      } else {
         FinishWithSuccess that = (FinishWithSuccess)other;
         return this.searchRequestModelId == that.searchRequestModelId;
      }
   }

   public int hashCode() {
      return Long.hashCode(this.searchRequestModelId);
   }

   public String toString() {
      long id = this.searchRequestModelId;
      return ("FinishWithSuccess(searchRequestModelId=" + id + ")");
   }
}
