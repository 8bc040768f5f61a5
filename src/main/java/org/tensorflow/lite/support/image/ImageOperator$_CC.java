package org.tensorflow.lite.support.image;

/**
 * Anything other than a TensorImage fails the cast with ClassCastException before the operator
 * runs.
 */
public final class ImageOperator$_CC {

  // Default body of the untyped apply: casts and forwards to the TensorImage overload.
  public static Object $default$apply(ImageOperator operator, Object image) {
    return operator.apply((TensorImage) image);
  }
}
