/*
 * Holds the resume state of a suspended call on a C instance; resuming stores the result, sets the
 * top bit of label and calls its q method with null and this object.
 */
package app.map.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.maps.android.compose.C;

public final class CameraMoveContinuation extends ContinuationImpl
   {
   public final C map;
   public Object result;
   public int label;

   public CameraMoveContinuation(C map, ContinuationImpl continuation)
      {
      super(continuation);
      this.map = map;
      }

   @Override
   public final Object invokeSuspend(Object result)
      {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return map.q(null, this);
      }
   }
