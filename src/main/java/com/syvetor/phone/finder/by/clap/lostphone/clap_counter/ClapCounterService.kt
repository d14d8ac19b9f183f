/*
 * Foreground service that runs clap detection while the app holds the microphone permission and,
 * on each detection, runs ClapAlarmCoroutine on the main thread. onCreate marks the app as
 * foregrounded, starts detection and posts an ongoing notification whose Stop action sends STOP to
 * ClapCounterReceiver. onStartCommand maps the integer CLAP_COUNTER_ACTION extra to STOP, DISMISS
 * or START. The vibrator, torch, timer, player and volume fields hold state that stopListening
 * releases and resets. When detection fails to start, it is retried with a doubled buffer until
 * 16384 also fails, and then the service stops itself.
 */
package com.syvetor.phone.finder.by.clap.lostphone.clap_counter

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import app.alarm.AlarmController
import app.alarm.ClapBaseService
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.application.MainApplication
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.PrefsHolder
import app.ads3.hasPermissions

class ClapCounterService : ClapBaseService() {
    /**
     * Created in onCreate just before the first startListening call. While it is null,
     * startListening does nothing past the permission check.
     */
    var alarmController: AlarmController? = null
    /**
     * Binding is not supported. Callers drive the service through the intents handled in
     * onStartCommand.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    var vibrator: Vibrator? = null
    var cameraManager: CameraManager? = null
    var TORCH_CAMERA_ID: String? = null
    var handler: Handler? = null
    var vibrationTimer: CountDownTimer? = null
    var flashTimer: CountDownTimer? = null
    var mediaPlayer: MediaPlayer? = null
    /**
     * Alarm stream volume restored in stopListening. When it is null, the current volume is
     * written back unchanged.
     */
    var originalVolume: Int? = null
    var running: Boolean = false
    /**
     * This size doubles on every failed start, e.g. 1024, 2048, 4096, up to 16384.
     */
    var bufferSize: Int = 1024

    fun startListening() {
        // Without the microphone permission, detection cannot run, so the service stops itself.
        if (hasPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))) {
            // cancel is called before every start, including each retry from the failure callback
            // below.
            alarmController?.cancel()
            alarmController?.let { controller ->
                val sensitivity = PrefsHolder.preferences.getInt("SENSITIVITY", 40)
                controller.startDetectClap(
                    sensitivity.toDouble(),
                    bufferSize,
                    {
                        // Rings the alarm on the main thread once a clap is detected.
                        CoroutineScope(Dispatchers.Main).launch {
                            ClapAlarmCoroutine(this@ClapCounterService).run()
                        }
                    },
                    {
                        // Detection could not start: retry with a larger buffer, and stop the
                        // service once even 16384 samples fail.
                        if (bufferSize < 16384) {
                            bufferSize *= 2
                            // The retry re-checks the permission and re-reads the sensitivity
                            // before starting again.
                            startListening()
                        } else stopSelf()
                    }
                )
            }
        } else {
            stopSelf()
        }
    }

    /**
     * Silences the alarm without cancelling clap detection. onDestroy adds alarmController.cancel
     * for that. It cancels notification 2 and leaves the foreground notification 1 in place.
     */
    override fun stopListening() {
        running = false
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(2)
        handler?.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        vibrationTimer?.cancel()
        flashTimer?.cancel()
        vibrator?.cancel()
        // setTorch does nothing when the camera manager or torch id is null, for example when the
        // flash was never used.
        setTorch(cameraManager, TORCH_CAMERA_ID, false)
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Flag 0 changes the volume without showing volume UI or playing a sound.
        audioManager.setStreamVolume(
            AudioManager.STREAM_ALARM,
            originalVolume ?: audioManager.getStreamVolume(AudioManager.STREAM_ALARM),
            0
        )
    }

    override fun onCreate() {
        super.onCreate()
        // postValue delivers the change asynchronously on the main thread.
        MainApplication.foregroundState.postValue(true)
        alarmController = AlarmController()
        startListening()
        // Tapping the notification opens HomeActivity. FLAG_UPDATE_CURRENT replaces the extras of
        // any matching pending intent.
        val pendingIntent: PendingIntent =
            Intent(this, HomeActivity::class.java).let { notificationIntent ->
                PendingIntent.getActivity(
                    this, 0, notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        // The channel id must match the one registered in MainApplication.onCreate.
        val builder = NotificationCompat.Builder(this, "CLAP_COUNTER_CHANNEL")
        builder.setContentTitle(MainApplication.CONTEXT.getString(R.string.app_name))
        builder.setContentText(
            MainApplication.CONTEXT.getString(R.string.service_running)
        )
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setSilent(true)
        builder.setAutoCancel(false)
        builder.setOngoing(true)
        builder.setPriority(NotificationCompat.PRIORITY_LOW)
        builder.setContentIntent(pendingIntent)
        // The Stop button broadcasts to ClapCounterReceiver with request code 3 and
        // SubscribeType.STOP's num, rather than starting this service directly.
        builder.addAction(
            NotificationCompat.Action(
                IconCompat.createWithResource(
                    this, R.drawable.baseline_close_24
                ), "Stop", PendingIntent.getBroadcast(
                    this, 3,
                    Intent(
                        this, ClapCounterReceiver::class.java
                    ).apply {
                        putExtra("CLAP_COUNTER_ACTION", SubscribeType.STOP.num)
                    }, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        )
        val notification: Notification = builder.build()
        // Foreground notification id 1, separate from the id 2 that stopListening cancels.
        startForeground(1, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        MainApplication.foregroundState.postValue(false)
        // Releases alarm state, then ends detection through the controller, after foregroundState
        // has been posted false.
        stopListening()
        alarmController?.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent makes action null, which matches no SubscribeType. A missing extra gives
        // DEFAULT_ACTION, which acts only if some SubscribeType has num 0.
        val action = intent?.getIntExtra("CLAP_COUNTER_ACTION", DEFAULT_ACTION)
        when (SubscribeType.values()
            .find { it.num == action }) {
            SubscribeType.STOP -> {
                stopListening()
            }

            // Stops the whole service, and its onDestroy then runs stopListening and cancels
            // detection.
            SubscribeType.DISMISS -> {
                stopSelf()
            }

            SubscribeType.START -> {
                startListening()
            }

            null -> {}
        }
        // If the system kills the service, it is not recreated automatically.
        return START_NOT_STICKY
    }

    companion object {

        @JvmField
        val DEFAULT_ACTION = 0

        /**
         * Catches only CameraAccessException. A null camera manager or id makes the call a no-op.
         */
        fun setTorch(camera: CameraManager?, id: String?, mode: Boolean) {

            if (id != null && camera != null) {
                try {
                    camera.setTorchMode(id, mode)
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            }
        }
    }


}
