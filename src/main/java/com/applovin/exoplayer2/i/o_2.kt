/*
 * Handles four unrelated callbacks on one untyped target. The rule-file callback parses a packed
 * tensor file and renames tensors through an alias table. It then builds a model and, for each
 * task spec, either downloads that spec's rule file or hands an existing file to a per-spec
 * callback. Session events are encoded to text, logged and returned as UTF-8 bytes. A true flag
 * stores the target string as a report, and buffer release forwards to the target.
 */
package com.applovin.exoplayer2.i

import androidx.activity.p_2
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.nio.ByteBuffer
import java.nio.ByteOrder
import android.util.Log
import org.json.JSONObject
import sessions.SessionEvent
import sessions.SessionEvents

class o_2(@JvmField val target: Any) : com.applovin.exoplayer2.c.i_2.a_2, com.facebook.internal.l_2.a_2, download.FileDownloadTask.Callback, com.google.android.datatransport.Transformer<Any, Any> {
    override fun onRuleFile(file: File) {
        with(target as List<ml.ModelCatalog.TaskSpec>) {
            // File layout: 4-byte little-endian header length, a JSON header mapping tensor names to shapes,
            // then the little-endian float data of each tensor in sorted name order
            val parsedTensors: HashMap<String, ml.Tensor>? = try {
                val stream: InputStream = FileInputStream(file)
                // available() serves as the file size, so the whole file is read into bytes before
                // any parsing.
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // A file shorter than 4 bytes has no header length and yields null.
                if (available < 4) null else {
                    val headerBuffer = ByteBuffer.wrap(bytes, 0, 4)
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val headerLength = headerBuffer.int
                    // Tensor data starts right after the header. For example, a header length of
                    // 20 puts the first tensor at byte 24.
                    var offset = headerLength + 4
                    if (available < offset) null else {
                        val header = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                        val names = header.names()
                        val keys = Array<String>(names.length()) { names.getString(it) }
                        // Sorting fixes the read order to the sorted-name layout, whatever order
                        // the JSON keys come back in.
                        keys.sort()
                        val tensors = HashMap<String, ml.Tensor>()
                        var complete = true
                        for (key in keys) {
                            val shapeArray = header.getJSONArray(key)
                            val shape = IntArray(shapeArray.length())
                            var size = 1
                            for (index in shape.indices) {
                                shape[index] = shapeArray.getInt(index)
                                size *= shape[index]
                            }
                            // Each float takes 4 bytes, so shape [2, 3] gives size 6 and 24 bytes.
                            val byteCount = size * 4
                            val end = offset + byteCount
                            // A tensor that runs past the file end makes the whole result null
                            // rather than a partial map.
                            if (end > available) {
                                complete = false
                                break
                            }
                            val dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = ml.Tensor(shape)
                            // The wrapped buffer starts at offset, so the floats are copied from
                            // there into the tensor's data.
                            dataBuffer.asFloatBuffer().get(tensor.data, 0, size)
                            tensors[key] = tensor
                            offset = end
                        }
                        if (complete) tensors else null
                    }
                }
            } catch (e: Exception) {
                // Any exception while reading or parsing also yields null, for example a malformed
                // header.
                null
            }
            val renamed = parsedTensors?.let { parsed ->
                val result = HashMap<String, ml.Tensor>()
                for ((name, tensor) in parsed) {
                    var key = name
                    // An alias mapped to null abandons the whole rename, so renamed becomes null.
                    if (ml.Model.keyAliases.containsKey(name)) {
                        key = ml.Model.keyAliases[name] ?: return@let null
                    }
                    result[key] = tensor
                }
                result
            }
            val model = renamed?.let {
                try {
                    // If the constructor throws, model stays null and no spec is processed.
                    ml.Model(it)
                } catch (e: Exception) {
                    null
                }
            }
            model?.let { loaded ->
                forEach {
                    // For example, name x with version 2 gives x_2_rule.
                    val fileName = "${it.name}_${it.version}_rule"
                    val callback = com.applovin.exoplayer2.a.d_2(it, loaded)
                    with(File(p_2.c(), fileName)) {
                        val source = it.ruleSource
                        // A download happens only when a source exists and the file is missing.
                        // Otherwise the callback gets the file directly, even a missing one when
                        // there is no source.
                        if (source != null && !exists()) {
                            download.FileDownloadTask(source, this, callback).execute()
                        } else {
                            callback.onRuleFile(this)
                        }
                    }
                }
            }
        }
    }

    override fun apply(o1: Any): Any {
        val event = o1 as SessionEvent
        val encoder = SessionEvents.SESSION_EVENT_ENCODER
        val writer = StringWriter()
        // An IOException during encoding is ignored, so whatever text was written before it is
        // still logged and returned.
        try {
            encoder.encode(event, writer)
        } catch (e: IOException) {
        }
        val s = writer.toString()
        Log.d("EventGDTLogger", "Session Event: $s")
        return s.toByteArray(Charsets.UTF_8)
    }

    override fun d(z: Boolean) {
        val content = target as String
        // Nothing is stored for false. A parse failure, or a report missing its header or body,
        // also stores nothing.
        if (z) {
            try {
                val report = reports.Report(content)
                if (report.header != null && report.body != null) {
                    // Saved under the report's own file name, with its string form as the
                    // contents.
                    storage.ReportStore.write(report.fileName, report.toString())
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun releaseOutputBuffer(outputBuffer: com.applovin.exoplayer2.c.i_2) { (target as d_2).releaseOutputBuffer(outputBuffer as k_2) }
}
