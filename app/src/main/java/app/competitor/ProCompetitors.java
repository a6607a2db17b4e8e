/*
 * Holds a current competitor together with a list of competitors and compares, hashes and prints
 * instances by those two values.
 */
package app.competitor;

import java.util.ArrayList;

public final class ProCompetitors {
   public final ProCompetitor current;
   public final ArrayList competitors;

   /**
    * Equal to itself, or to another ProCompetitors whose current and competitors both compare
    * equal; current is dereferenced directly, so it must not be null.
    */
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ProCompetitors) {
            ProCompetitors that = (ProCompetitors)other;
            if (this.current.equals(that.current) && this.competitors.equals(that.competitors)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Uses current's hash times 31 plus the list's hash, e.g. hashes 2 and 5 give 2*31+5 = 67.
    */
   public final int hashCode() {
      int currentHash = this.current.hashCode();
      return this.competitors.hashCode() + currentHash * 31;
   }

   public final String toString() {
      return "ProCompetitors(current=" + this.current + ", competitors=" + this.competitors + ")";
   }

   public ProCompetitors(ProCompetitor current, ArrayList competitors) {
      this.current = current;
      this.competitors = competitors;
   }
}
