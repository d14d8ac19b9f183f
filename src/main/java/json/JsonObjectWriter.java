/*
 * writeValue dispatches on type and recurses into elements, map values and encoders. Those
 * encoders call back into this writer's field methods (b, c, d, e, f) and value methods (a, g).
 * All writes go to one JsonWriter wrapping the caller's Writer, so calls must follow JSON nesting:
 * names only inside an object, and values after a name or inside an array.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * JsonObjectWriter 负责将 Java 对象编码为 JSON 格式并写入 Writer。
 *
 * JsonObjectWriter 采用递归编码策略，根据对象类型选择合适的编码方式。初始调用从根对象开始，
 * 支持 基本类型转换，Collection 和 Map 的遍历编码。对于其他对象，使用已注册的编码器或默认编码器进行转换。
 * 可以选择是否忽略 null 。支持 JSON 嵌套对象 和 数组。
 */
public final class JsonObjectWriter implements u9.e_2, u9.g_2 {
  public final JsonWriter writer;

  // 为 false 时此上下文已失效，不能再使用
  public boolean active = true;

  public final Map<Class<?>, u9.d_2<?>> objectEncoders;

  public final Map<Class<?>, u9.f_2<?>> valueEncoders;

  public final u9.d_2<Object> fallbackEncoder;

  public final boolean ignoreNullValues;


  /**
   * The encoder maps are kept by reference, so registrations made on the config after this point
   * are visible here.
   */
  public JsonObjectWriter(
          @NonNull Writer writer,
          @NonNull HashMap<Class<?>, u9.d_2<?>> objectEncoders,
          @NonNull HashMap<Class<?>, u9.f_2<?>> valueEncoders,
          DefaultObjectEncoder fallbackEncoder,
          boolean ignoreNullValues
  ) {
    // 使用了一个 JsonWriter 对象，writer
    this.writer = new JsonWriter(writer);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.ignoreNullValues = ignoreNullValues;
  }

  // f 方法的功能是编码字段
  @Override
  public final @NonNull u9.e_2 f(
          @NonNull u9.c_2 field, @Nullable Object value)
          throws IOException {
    // The string in field.a becomes the member name; null handling follows ignoreNullValues in
    // writeField.
    return writeField(value, field.a);
  }

  @Override
  public final @NonNull u9.e_2 e(
          @NonNull u9.c_2 field, boolean value)
          throws IOException {
    String fieldName = field.a;
    ensureActive();
    // Unlike writeField, the primitive field writers always emit the name, since a primitive
    // cannot be null.
    writer.name(fieldName);
    ensureActive();
    writer.value(value);
    return this;
  }

  @Override
  public final @NonNull u9.e_2 d(@NonNull u9.c_2 field, double value) throws IOException {
    String fieldName = field.a;
    ensureActive();
    writer.name(fieldName);
    ensureActive();
    // JsonWriter rejects NaN and infinite doubles unless it is lenient, so such values throw here.
    writer.value(value);
    return this;
  }

  @Override
  public final @NonNull u9.e_2 c(@NonNull u9.c_2 field, long value) throws IOException {
    String fieldName = field.a;
    ensureActive();
    writer.name(fieldName);
    ensureActive();
    writer.value(value);
    return this;
  }

  @Override
  public final @NonNull u9.e_2 b(@NonNull u9.c_2 field, int value) throws IOException {
    String fieldName = field.a;
    ensureActive();
    writer.name(fieldName);
    ensureActive();
    writer.value(value);
    return this;
  }

  @NonNull
  public final JsonObjectWriter writeValue(@Nullable Object obj) throws IOException {

    // Null
    if (obj == null) {
      // Nulls reaching here come from the root, arrays or collections, because writeField handles
      // field nulls itself.
      writer.nullValue();
      return this;
    }

    // Number
    if (obj instanceof Number) {
      // This covers every boxed number, including Integer and Double, before any registered
      // encoder is consulted, so an encoder registered for a Number type is never used.
      writer.value((Number) obj);
      return this;
    }

    /**
     * Array and Collection
     */
    if (obj.getClass().isArray()) {

      if (obj instanceof byte[]) {
        byte[] bytes = (byte[]) obj;
        ensureActive();
        // A byte array becomes one Base64 string, not a JSON array; NO_WRAP keeps it on one line,
        // so three bytes give four characters.
        writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
        return this;
      }

      writer.beginArray();
      if (obj instanceof int[]) {
        for (int integer : (int[]) obj) {
          writer.value(integer);
        }
      } else if (obj instanceof long[]) {
        for (long l : (long[]) obj) {
          ensureActive();
          writer.value(l);
        }
      } else if (obj instanceof double[]) {
        for (double d : (double[]) obj) {
          writer.value(d);
        }
      } else if (obj instanceof boolean[]) {
        for (boolean b : (boolean[]) obj) {
          writer.value(b);
        }
      } else if (obj instanceof Number[]) {
        // Boxed elements go through writeValue, so a null element becomes JSON null instead of
        // failing an unboxing.
        for (Number element : (Number[]) obj) {
          writeValue(element);
        }
      } else {
        // Any other array is read as Object[], and each element is dispatched again, so nested
        // arrays and maps nest in the output.
        for (Object element : (Object[]) obj) {
          writeValue(element);
        }
      }
      writer.endArray();
      return this;
    }

    if (obj instanceof Collection) {
      Collection<?> collection = (Collection<?>) obj;
      writer.beginArray();
      for (Object element : collection) {
        writeValue(element);
      }
      writer.endArray();
      return this;
    }

    /**
     * Map
     */

    if (obj instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) obj;
      writer.beginObject();
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        Object key = entry.getKey();
        try {
          // The cast is the key check: a non-String key throws ClassCastException, which is
          // rethrown as u9.b_2 with the key and its class in the message.
          String name = (String) key;
          // Map values go through writeField, so ignoreNullValues can drop entries with a null
          // value: {a=null} becomes {} when the flag is true and {"a":null} when it is false.
          writeField(entry.getValue(), name);
        } catch (ClassCastException e) {
          throw new u9.b_2(
                  String.format(
                          "Only String keys are currently supported in maps, got %s of type %s instead.",
                          key, key.getClass()),
                  e);
        }
      }
      writer.endObject();
      return this;
    }

    // 已注册的对象编码器
    final Class<?> clazz = obj.getClass();

    // Lookup is by exact class, so a subclass of a registered type does not match and falls
    // through to the later steps.
    u9.d_2<?> objectEncoder = objectEncoders.get(clazz);
    if (objectEncoder != null) {
      // The object encoder writes only the members; the braces around them are added here.
      writer.beginObject();
      ((u9.d_2<Object>) objectEncoder).a(obj, this);
      writer.endObject();
      return this;
    }

    // 已注册的值编码器
    u9.f_2<?> valueEncoder = valueEncoders.get(clazz);
    if (valueEncoder != null) {
      ((u9.f_2<Object>) valueEncoder).a(obj, this);
      return this;
    }

    // Enum
    if (obj instanceof Enum<?>) {
      // Enums are checked after both maps, so a registered encoder overrides both the number form
      // and the name form.
      if (obj instanceof NumberedEnum) {
        int number = ((NumberedEnum) obj).getNumber();
        ensureActive();
        writer.value(number);
      } else {
        String value = ((Enum<?>) obj).name();
        ensureActive();
        writer.value(value);
      }
      return this;
    }

    // 回退到默认编码器
    writer.beginObject();
    // Anything unmatched becomes a JSON object whose members the fallback encoder writes through
    // this writer.
    fallbackEncoder.a(obj, this);
    writer.endObject();
    return this;
  }

  /**
   * writeField 负责写入成员字段；ignoreNullValues 为 true 时跳过 null 值
   */

  @NonNull
  public final JsonObjectWriter writeField(@Nullable Object obj, @NonNull String fieldName) throws IOException {
    // For a field x holding null, true writes nothing at all, not even the name, and false writes
    // "x":null.
    if (ignoreNullValues) {
      if (obj == null) {
        return this;
      }

      ensureActive();
      writer.name(fieldName);
      return writeValue(obj);
    } else {
      ensureActive();
      writer.name(fieldName);
      if (obj == null) {
        writer.nullValue();
        return this;
      }
      return writeValue(obj);
    }
  }

  /**
   * Throws IllegalStateException once active is false; the checks sit before name and value
   * writes.
   */
  public final void ensureActive() throws IOException {
    if (!active) {
      throw new IllegalStateException(
              "Parent context used since this context was created. Cannot use this context anymore.");
    }
  }

  @NonNull
  @Override
  public final u9.g_2 a(@Nullable String str) throws IOException {
    ensureActive();
    // JsonWriter writes a null string as JSON null.
    writer.value(str);
    return this;
  }

  @NonNull
  @Override
  public final u9.g_2 g(boolean z) throws IOException {
    ensureActive();
    writer.value(z);
    return this;
  }

}
