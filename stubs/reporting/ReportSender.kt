// Stands in for Facebook's InstrumentData.clear step: a report the server accepted is removed from the device.
package reporting

import java.io.File

object ReportSender {
    @JvmStatic
    fun send(file: File) {
        file.delete()
    }
}
