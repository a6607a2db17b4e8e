package errors2;

import com.optimizely.ab.OptimizelyRuntimeException;

// error callback
public interface ErrorListener {
  // called with error to be processed
  void onError(OptimizelyRuntimeException error);
}
