// Stands in for Facebook's InstrumentData as app/report names it: the same stored report as instrument.InstrumentData.
package app.report

typealias ReportData = instrument.InstrumentData
