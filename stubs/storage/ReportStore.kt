// Stands in for Facebook's InstrumentUtility.writeFile: stores a report in the instrument report directory.
package storage

import instrument.InstrumentUtility

object ReportStore {
    @JvmStatic
    fun write(fileName: String, content: String) = InstrumentUtility.writeFile(fileName, content)
}
