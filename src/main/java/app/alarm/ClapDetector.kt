/*
 * Detects claps from the microphone. listen opens a 44.1 kHz 16-bit mono recorder and, on the
 * calling thread, feeds each frame it reads to process until stop sets the volatile flag, which
 * another thread may do. process keeps a running background level and a pending clap peak between
 * calls, so frames must arrive in order from a single stream.
 */
package app.alarm

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow

/**
 * Hears claps: short, sharp rises in level. Reads 16-bit mono microphone frames of bufferSize
 * samples; sensitivity (0-100) sets how loud a clap must be.
 */
class ClapDetector(sensitivity: Double, private val bufferSize: Int) {
    /** Peak a clap must reach (full scale is 1): -6 dBFS at sensitivity 0 down to -36 dBFS at 100. */
    private val minPeak = 10.0.pow((-6 - 0.3 * sensitivity.coerceIn(0.0, 100.0)) / 20)

    /** A clap falls back within about a quarter of a second; a louder sound that lasts is none. */
    private val maxFrames = max(1, SAMPLE_RATE / 4 / bufferSize)
    /**
     * Negative until the first frame, which sets it directly; later quiet frames blend in as a
     * running average weighted 0.9 old and 0.1 new.
     */
    private var background = -1.0
    private var clapPeak = 0.0
    private var clapFrames = 0

    @Volatile
    var stopped = false
        private set

    fun stop() {
        stopped = true
    }

    /** Records until stop(), calling onClap for each clap; false when recording can't start. */
    @SuppressLint("MissingPermission")
    fun listen(onClap: () -> Unit): Boolean {
        // A buffer under the recorder's minimum can't record: the caller retries with a larger one.
        if (bufferSize * 2 < AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING)) return false
        val record = try {
            // The recorder's buffer is bufferSize * 2 bytes, since each 16-bit sample takes two
            // bytes; a constructor failure reports false.
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize * 2)
        } catch (e: Exception) {
            return false
        }
        try {
            if (record.state != AudioRecord.STATE_INITIALIZED) return false
            record.startRecording()
            if (record.recordingState != AudioRecord.RECORDSTATE_RECORDING) return false
            val frame = ShortArray(bufferSize)
            while (!stopped) {
                val read = record.read(frame, 0, bufferSize)
                // A negative count is an error code from the recorder, and it ends listening with
                // false.
                if (read < 0) return false
                if (process(frame, read)) onClap()
            }
            return true
        } catch (e: Exception) {
            return false
        } finally {
            // Runs on every exit, including the early returns, so the recorder is always released.
            record.release()
        }
    }

    /**
     * Takes one frame; true when it ends a clap: a peak of at least minPeak and four times (12 dB)
     * the level before it, falling back under a quarter of that peak within maxFrames.
     */
    fun process(frame: ShortArray, count: Int): Boolean {
        var peak = 0.0
        for (i in 0 until count) peak = max(peak, abs(frame[i] / 32768.0))
        if (clapPeak > 0) {
            // Example: with a clap peak of 0.3, the next frame peaking at 0.06 is under 0.075, so
            // the clap counts and 0.06 becomes the background.
            if (peak < clapPeak / 4) {
                clapPeak = 0.0
                background = peak
                return true
            }
            if (++clapFrames >= maxFrames) {
                // Still loud: a lasting sound, which becomes the new background level.
                clapPeak = 0.0
                background = peak
            }
        } else if (background >= 0 && peak >= minPeak && peak >= 4 * background) {
            // Example at sensitivity 50 (minPeak about 0.089): a background of 0.05 and a peak of
            // 0.3 pass both tests, since 0.3 ≥ 0.2.
            clapPeak = peak
            clapFrames = 0
        } else {
            background = if (background < 0) peak else 0.9 * background + 0.1 * peak
        }
        return false
    }

    companion object {
        const val SAMPLE_RATE = 44100
        const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
    }
}
