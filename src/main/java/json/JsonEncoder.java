/*
 * Encodes one root object per call. encode builds a fresh JsonObjectWriter from the config's
 * current encoders and null flag, writes the value, then flushes.
 */
package json;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;

/**
 *  JsonEncoder 负责将普通 Java 对象编码为 JSON 格式并写入 Writer
 */

public final class JsonEncoder {

  public final JsonConfig config;

  public JsonEncoder(JsonConfig config) {
    this.config = config;
  }

  public final void encode(@NonNull Object obj, @NonNull Writer writer) throws IOException {

    JsonObjectWriter objectWriter =
            new JsonObjectWriter(
                    writer,
                    config.objectEncoders,
                    config.valueEncoders,
                    config.fallbackEncoder,
                    config.ignoreNullValues);

    // 编码对象数据
    objectWriter.writeValue(obj);

    objectWriter.ensureActive();
    // Flushing the JsonWriter also flushes the caller's Writer, which is left open for the caller
    // to close.
    objectWriter.writer.flush();

  }

}
