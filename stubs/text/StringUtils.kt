// Stands in for an R8 string outline of the SDK: appends a value and a suffix to a builder and returns the text.
package text

object StringUtils {
    @JvmStatic
    fun concat(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()
}
