/*
 * Each call to invoke produces a new ArrayList holding one field from each element of items. When
 * kind is 0 it takes the label of LabelHolder elements, and for any other kind it takes the
 * classType of ConsentClassType elements. The output follows the set's iteration order.
 */
package app.lambdas3;

import fr.ixvator.common.utils.CollectionUtils;
import kotlin.jvm.functions.Function0;
import consent.activity.ConsentClassType;
import consent.activity.LabelHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class VendorPurposeIdsProvider implements Function0 {

   public final int kind;
   public final Set items;

   public VendorPurposeIdsProvider(int kind, Set items) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object invoke() {
      Iterable iterable;
      switch (kind) {
         case 0:
            iterable = items;
            // The capacity comes from CollectionUtils.collectionSizeOrDefault with 10 as its
            // default argument; it only sizes the list and does not change its contents.
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while(iterator.hasNext()) {
               // An element of the wrong type throws ClassCastException, and an empty set yields
               // an empty list.
               arrayList.add(((LabelHolder) iterator.next()).label);
            }
            return arrayList;
         default:
            iterable = items;
            arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            iterator = iterable.iterator();
            while(iterator.hasNext()) {
               arrayList.add(((ConsentClassType) iterator.next()).classType);
            }
            return arrayList;
      }
   }
}
