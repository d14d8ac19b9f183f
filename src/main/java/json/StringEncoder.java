/*
 * Value encoder that hands a String to the context's a method, which writes it as a JSON string
 * value.
 */
package json;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class StringEncoder implements u9.f_2<String> {
  @Override
  public final void a(@NonNull String str, @NonNull u9.g_2 context) throws IOException {
    context.a(str);
  }
}
