// Stands in for the Facebook SDK's stack-trace formatting helper.
package errors

import java.io.PrintWriter
import java.io.StringWriter

object ErrorFormatting {
    @JvmStatic
    fun stackTraceToString(e: Throwable): String = StringWriter().also { e.printStackTrace(PrintWriter(it)) }.toString()
}
