/*
 * A new config registers the String, Boolean and Date value encoders, keeps the shared default
 * encoder as fallback and leaves null fields written. The method a then adds object encoders, and
 * JsonEncoder reads both maps, the fallback and the null flag at encode time.
 */
package json;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * JsonConfig.java 的主要作用是 配置 JSON 对象编码器 和 值编码器
 * 支持自定义对象的 JSON 序列
 * 负责管理 JSON 编码的配置，包括：
 * - 注册特定类型的编码器（JSON 序列化时，如何转换 Java 对象）。
 * - 处理 null 值的编码策略
 * - 默认支持 String、Boolean 和 Date 类型的编码
 */

public final class JsonConfig implements v9.a_2<JsonConfig> {

  /**
   * One instance, shared by every config as its fallbackEncoder.
   */
  public static final DefaultObjectEncoder defaultEncoder = new DefaultObjectEncoder();

  public static final StringEncoder STRING_ENCODER = new StringEncoder();
  public static final BooleanEncoder BOOLEAN_ENCODER = new BooleanEncoder();
  public static final DateEncoder DATE_ENCODER = new DateEncoder();

  public final HashMap<Class<?>, u9.d_2<?>> objectEncoders;
  public final HashMap<Class<?>, u9.f_2<?>> valueEncoders;
  public final DefaultObjectEncoder fallbackEncoder;
  public boolean ignoreNullValues;

  public JsonConfig() {
    this.objectEncoders = new HashMap<>();
    this.valueEncoders = new HashMap<>();
    this.fallbackEncoder = defaultEncoder;
    this.ignoreNullValues = false;

    // 注册默认的值编码器
    this.valueEncoders.put(String.class, STRING_ENCODER);
    // Each put is paired with a remove from the other map, so a class sits in at most one of them;
    // on a fresh config the removes find nothing.
    this.objectEncoders.remove(String.class);
    this.valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
    this.objectEncoders.remove(Boolean.class);
    this.valueEncoders.put(Date.class, DATE_ENCODER);
    this.objectEncoders.remove(Date.class);
  }

  @NonNull
  public final v9.a_2 a(
          @NonNull Class clazz, @NonNull u9.d_2 objectEncoder) {
    // Mirrors the constructor by dropping any value encoder for the class. For example,
    // a(String.class, e) replaces the built-in string encoding with a JSON object written by e.
    objectEncoders.put(clazz, objectEncoder);
    valueEncoders.remove(clazz);
    return this;
  }

  public static final class DateEncoder implements u9.f_2<Date> {

    public static final SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
      // Formats in UTC, so the literal Z in the pattern matches the zone whatever the device
      // setting is.
      dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void a(@NonNull Date date, @NonNull u9.g_2 context) throws IOException {
      context.a(dateFormat.format(date));
    }
  }

}
