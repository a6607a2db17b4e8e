/*
 * Holds the resume state of a suspended isRealEstateCategory call on a LocationMapViewModel.
 * Resuming stores the result, sets the top bit of label and calls isRealEstateCategory with a null
 * String and this object; query has no writer in this class.
 */
package app.map.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import reflection.ActivityFieldsArray;

public final class MapSearchContinuation extends ContinuationImpl
   {
   public String query;
   public Object result;
   public int label;
   public final LocationMapViewModel viewModel;

   public MapSearchContinuation(LocationMapViewModel viewModel, ContinuationImpl completion)
      {
      super(completion);
      this.viewModel = viewModel;
      }

   @Override
   public final Object invokeSuspend(Object result)
      {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      ActivityFieldsArray[] properties = LocationMapViewModel.propertyDelegates;
      return viewModel.isRealEstateCategory((String)null, this);
      }
   }
