/*
 * Carries the local variables of MenuSectionMapper.mapMenuSections across suspension points so the
 * loop over menu items can resume where it stopped. On resumption it stores the result, flags the
 * label and calls mapMenuSections again with a null first argument, and the method then reads its
 * state back from these fields.
 */
package accountdashboard;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import menu.MenuItem;

public final class CollectionContinuation extends ContinuationImpl {
   /**
    * Iteration state is kept in fields, since locals do not survive a suspension.
    */
   public Collection items;
   public Iterator iterator;
   public MenuItem item;
   public String key;
   public Collection pending;
   public int index;
   public int total;
   public int size;
   public int count;
   public int offset;
   public int limit;
   public boolean isFirst;
   public boolean isLast;
   public Object result;
   public int label;

   public CollectionContinuation(Continuation completion) {
      super(completion);
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed.
      this.label |= Integer.MIN_VALUE;
      return MenuSectionMapper.mapMenuSections(null, this);
   }
}
