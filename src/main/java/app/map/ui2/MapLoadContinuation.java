/*
 * Holds the resume state of a suspended checkCategoryForPoi call on a LocationMapViewModel;
 * resuming stores the result, sets the top bit of label and calls it again with null and this
 * object. The flow field has no writer in this class.
 */
package app.map.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.MutableStateFlow;

public final class MapLoadContinuation extends ContinuationImpl
   {
   public final LocationMapViewModel viewModel;
   public MutableStateFlow flow;
   public Object result;
   public int label;

   public MapLoadContinuation(LocationMapViewModel viewModel, ContinuationImpl continuation)
      {
      super(continuation);
      this.viewModel = viewModel;
      }

   @Override
   public final Object invokeSuspend(Object value)
      {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return LocationMapViewModel.checkCategoryForPoi(viewModel, null, this);
      }
   }
