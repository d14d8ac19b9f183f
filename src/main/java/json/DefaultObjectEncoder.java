/*
 * Implements u9.d_2 for Object by always throwing u9.b_2, whatever the object.
 */
package json;

import androidx.annotation.NonNull;

/**
 * Fallback for a class with no registered encoder: the object cannot be written, so encoding fails.
 */
public final class DefaultObjectEncoder implements u9.d_2<Object> {
  @Override
  public final void a(@NonNull Object obj, @NonNull u9.e_2 context) {
    // getCanonicalName is null for anonymous and local classes, so the message then ends in null.
    throw new u9.b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName(), null);
  }
}
