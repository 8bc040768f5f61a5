package org.tensorflow.lite.support.common;

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/**
 * The cast throws ClassCastException when the argument is not a TensorBuffer, so callers must pass
 * only TensorBuffer values.
 */
public final class TensorOperator$_CC {

  // Default body of the untyped apply: casts and forwards to the TensorBuffer overload.
  public static Object $default$apply(TensorOperator operator, Object buffer) {
    return operator.apply((TensorBuffer) buffer);
  }
}
