// Stands in for AppLovin's bundled ExoPlayer analytics under R8 names: b_2 AnalyticsListener (a_2 EventTime), a_2 the AnalyticsCollector event lambdas, d_2 the rule-file callback that hands a model and its rules to a task.
package com.applovin.exoplayer2.a

import com.applovin.exoplayer2.m.o_2
import download.FileDownloadTask
import ml.Model
import ml.ModelCatalog
import java.io.File

interface b_2 {
    fun onAudioDecoderReleased(eventTime: a_2, decoderName: String)
    fun onVideoSizeChanged(eventTime: a_2, videoSize: o_2)

    class a_2
}

object a_2 {
    @JvmStatic
    fun c(eventTime: b_2.a_2, decoderName: String, listener: b_2) = listener.onAudioDecoderReleased(eventTime, decoderName)

    @JvmStatic
    fun w(eventTime: b_2.a_2, videoSize: o_2, listener: b_2) = listener.onVideoSizeChanged(eventTime, videoSize)
}

/** Gives the task its model and its rule file. */
class d_2(private val task: ModelCatalog.TaskSpec, private val model: Model) : FileDownloadTask.Callback {
    override fun onRuleFile(file: File) {
        task.model = model
        task.ruleFile = file
    }
}
