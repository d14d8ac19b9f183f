/*
 * Starts the clap alarm once for each run of the service. It marks the service as running, then
 * creates a looping MediaPlayer with alarm usage. It saves the current alarm-stream volume on the
 * service and applies the saved "VOLUME" preference. It loads the saved sound into the player
 * through SoundPlayerHelper. Finally it posts a high-priority alarm notification whose full-screen
 * intent opens AlertActivity. Its state (running, mediaPlayer, originalVolume, handler) is stored
 * on ClapCounterService fields, not in this class.
 */
package com.syvetor.phone.finder.by.clap.lostphone.clap_counter

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.application.MainApplication
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.AlertActivity
import gc.SoundPlayerHelper
import sounds.SoundSelectAdapter
import app.alarm.ServiceStartTask
import prefs.PrefsHolder

class ClapAlarmCoroutine(private val service: ClapCounterService) {
    fun run() {
        // The running flag blocks re-entry. Calling run again while the flag is set does nothing,
        // so no second player or notification is created until the flag is reset.
        if (!service.running) {
            service.running = true

            val mediaPlayer = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
                isLooping = true
            }
            service.mediaPlayer = mediaPlayer

            val audioManager = service.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Remember the current alarm volume, then apply the volume chosen by the user
            val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM)
            service.originalVolume = streamVolume
            // If "VOLUME" was never saved, the default is the current level, so setStreamVolume
            // leaves the volume as it was. The flag 0 means no volume UI is shown.
            val volume = PrefsHolder.preferences.getInt("VOLUME", streamVolume)
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, volume, 0)

            service.handler = Handler(Looper.getMainLooper())

            val sounds = SoundSelectAdapter.SoundCatalog.defaultSounds()
            // "SOUND_POSITION" is an index into defaultSounds() and defaults to the first entry.
            val item = sounds[PrefsHolder.preferences.getInt("SOUND_POSITION", 0)]

            service.mediaPlayer?.let { player ->
                SoundPlayerHelper.setup(
                    player,
                    MainApplication.CONTEXT,
                    item,
                    ServiceStartTask(service)
                )
            }

            val nm =
                service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Request code 0 together with FLAG_UPDATE_CURRENT reuses one PendingIntent across
            // runs. FLAG_IMMUTABLE sets the mutability flag that recent Android versions require.
            val pi = PendingIntent.getActivity(
                service,
                0,
                Intent(service, AlertActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // On Android 8 and above, a notification is only shown if a channel with this id
            // already exists.
            val notification = NotificationCompat
                .Builder(service, "CLAP_NOTIFICATION_CHANNEL")
                .apply {
                    setSmallIcon(R.mipmap.ic_launcher)
                    setContentTitle(MainApplication.CONTEXT.getString(R.string.app_name))
                    setPriority(NotificationCompat.PRIORITY_HIGH)
                    setCategory(NotificationCompat.CATEGORY_ALARM)
                    setFullScreenIntent(
                        pi,
                        true
                    )
                    setAutoCancel(
                        true
                    )
                }
                .let {
                    it.build()
                }

            // The fixed id 2 means each new alarm replaces the previous notification instead of
            // adding another one.
            nm.notify(2, notification)
        }
    }
}
