/*
 * Previews one of the default sounds, picked by an index from the launching intent, by looping it
 * on the alarm stream, and returns that index and the chosen alarm volume to the caller. initViews
 * runs the setup in this order: it creates the player, sets the starting volume and its seek bar,
 * attaches listener objects that receive this activity, and loads interstitial and native ads when
 * consent allows. isAnimating is shared state: startPlaybackTask sets it before the wave coroutine
 * is launched, and stopWaveAnimations clears it while it hides the three wave views.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.soundDetail

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation

import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.nativead.NativeAdView
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.databinding.ActivitySoundDetailBinding

import app.ui2.BaseActivity
import app.sound.listeners.PlaybackCompletionListener
import app.sound.listeners.SoundItemClickListener
import app.sound.listeners.VolumeSeekListener
import app.sound.listeners.AdViewCallback
import app.sound.listeners.PlayStartAction
import app.sound.listeners.PlayPauseToggle
import app.sound.listeners.WaveAnimationCoroutine
import app.sound.listeners.WaveScaleAction
import app.ads3.PrimaryInterstitialCallback
import app.ads3.NetworkUtils
import app.ads3.hide
import app.ads3.show
import app.ads3.animateWithCompletion
import app.ads3.setSingleClickListener
import sounds.SoundSelectAdapter
import gc.SoundPlayerHelper
import ads.AdManager
import config.AdState
import prefs.PrefsHolder
import common.BlinkClickListener

import com.nlbn.ads.util.AdsConsentManager

import kotlinx.coroutines.launch

class SoundDetailActivity : BaseActivity<ActivitySoundDetailBinding>() {

    /**
     * Assigned only in initViews. onPause, onStop and onDestroy all use it, so they depend on
     * initViews having run first.
     */
    lateinit var mediaPlayer: MediaPlayer
    /**
     * Set to true by startPlaybackTask and back to false by stopWaveAnimations.
     */
    var isAnimating = false

    fun stopWaveAnimations() {
        isAnimating = false
        binding.viewWave1.removeAnimation()
        binding.viewWave2.removeAnimation()
        binding.viewWave3.removeAnimation()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivitySoundDetailBinding = ActivitySoundDetailBinding.inflate(layoutInflater)

    override fun initViews() {

        // The index is not checked. If it falls outside defaultSounds(), the lookups below throw
        // IndexOutOfBoundsException. When the extra is missing, it falls back to DEFAULT_INDEX 0,
        // which is the first sound.
        var position: Int = intent.getIntExtra("POSITION", DEFAULT_INDEX)
        binding.title.text = getString(
            SoundSelectAdapter.SoundCatalog.defaultSounds()[position].nameRes
        )
        binding.imgSound.setImageResource(
            SoundSelectAdapter.SoundCatalog.defaultSounds()[position].iconRes
        )
        binding.soundName.text = getString(
            SoundSelectAdapter.SoundCatalog.defaultSounds()[position].nameRes
        )
        // The alarm usage makes playback follow the STREAM_ALARM volume that is set below, so the
        // seek bar controls what the user hears.
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes
                    .Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            isLooping = true
        }
        SoundPlayerHelper.setup(
            mediaPlayer, this,
            SoundSelectAdapter.SoundCatalog.defaultSounds()[position], action = PlayStartAction(this)
        )
        mediaPlayer.setOnCompletionListener(PlaybackCompletionListener(this))
        binding.playButton.setSingleClickListener(PlayPauseToggle(this))
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
        val sharedPreferences = PrefsHolder.prefs
        // With no saved VOLUME, the fallback is the stream maximum. For example, a max of 7 gives
        // a starting volume of 7. Flag 0 sets the volume without showing any system UI.
        val currentVolume = sharedPreferences.getInt("VOLUME", maxVolume)
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, currentVolume, 0)

        // The seek bar uses the stream's own index range, 0 to maxVolume, so its progress is used
        // as the alarm volume index directly.
        binding.seekbarVolume.max = maxVolume
        binding.seekbarVolume.progress = currentVolume
        binding.seekbarVolume.setOnSeekBarChangeListener(VolumeSeekListener(audioManager))
        binding.imgBack.setOnClickListener(BlinkClickListener(this, 1))
        binding.imgTick.setOnClickListener(SoundItemClickListener(this, position))
        if (AdsConsentManager.getInstance(this).canRequestAds()) {
            // A new interstitial is requested only when there is a network, none is already cached
            // in AdState, and the feature is enabled. This keeps a cached ad from being loaded
            // again.
            if (NetworkUtils.isNetworkAvailable(this) == true && AdState.interstitialAd == null && AdsConsentManager.getInstance(this)
                    .canRequestAds() && AdState.interstitialEnabled
            ) {
                AdManager.getInstance().loadInterstitial(
                    this,
                    getString(R.string.inter_sound),
                    PrimaryInterstitialCallback()
                )
            }
            if (AdState.nativeEnabled) {
                val nativeAd = AdState.nativeAd
                // A cached native ad is inflated into the container right away. Without one, a
                // load is started and AdViewCallback receives the result. When native ads are
                // disabled, the container is emptied and collapsed.
                if (nativeAd != null) {
                    val adView = LayoutInflater.from(this)
                        .inflate(R.layout.layout_native_small_buttom_bot, null) as NativeAdView
                    binding.frAds.removeAllViews()
                    binding.frAds.addView(adView)
                    AdManager.getInstance().populateNativeAd(nativeAd, adView)
                } else {
                    AdManager.getInstance().loadNativeAd(
                        this, AdViewCallback(this),
                        getString(R.string.native_all)
                    )
                }
            } else {
                binding.frAds.removeAllViews()
                binding.frAds.visibility = View.GONE
            }
        }

    }

    /**
     * Hides the controls and shows the apply label, then returns RESULT_OK with the sound index
     * and the seek bar's current progress as VOLUME before finishing.
     */
    fun saveData(position: Int) {
        binding.imgTick.hide()
        binding.seekbarVolume.hide()
        binding.volumeTitle.hide()
        binding.playButton.hide()
        binding.tvApply.show()
        lifecycleScope.launch {
            val resultIntent = Intent()
            resultIntent.putExtra("POSITION", position)
            resultIntent.putExtra("VOLUME", binding.seekbarVolume.progress)
            setResult(RESULT_OK, resultIntent)
            finish()
        }

    }



    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    fun startPlaybackTask() {
        // The flag is set before the coroutine launches, so it is already true when
        // WaveAnimationCoroutine starts.
        isAnimating = true
        scope.launch(block = WaveAnimationCoroutine(this))
    }

    /**
     * Makes the wave visible and fades it in. The scale change to 0.55 hands its completion to
     * WaveScaleAction, which receives the same wave view.
     */
    fun showWithAnimation(wave: View) {
        wave.visibility = View.VISIBLE
        wave.animate().alpha(1.0f).setDuration(200)
        wave.animate().scaleX(0.55f).scaleY(0.55f).setDuration(2).animateWithCompletion(
            WaveScaleAction(this, wave)
        )
    }

    fun View.removeAnimation() {
        // INVISIBLE keeps the view's layout space, which GONE would give up.
        visibility = View.INVISIBLE
        val anim: Animation? = animation
        // Detaching the listener before cancel keeps the cancelled animation from triggering its
        // callbacks.
        if (anim != null) {
            anim.setAnimationListener(null)
            anim.cancel()
        }
        clearAnimation()
    }

    override fun onPause() {
        super.onPause()
        // After stop(), the player has to be prepared again before it can restart. Calling stop()
        // here and again in onStop covers both lifecycle paths.
        mediaPlayer.stop()
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player's native resources. mediaPlayer must not be used after this point.
        mediaPlayer.release()
    }
}
