/*
 * Value encoder that writes a Boolean as a bare JSON true or false through the context's g method,
 * which JsonObjectWriter implements as a boolean write.
 */
package json;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class BooleanEncoder implements u9.f_2<Boolean> {
  @Override
  public final void a(@NonNull Boolean bool, @NonNull u9.g_2 context) throws IOException {
    context.g(bool.booleanValue());
  }
}
