package com.syvetor.phone.finder.by.clap.lostphone.view.main_activity

import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.ads.nativead.NativeAd
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.application.MainApplication
import com.syvetor.phone.finder.by.clap.lostphone.clap_counter.ClapCounterService
import gc.AdsBaseActivity
import gc.VolumeSeekBarListener
import sounds.MiniSoundAdapter
import sounds.SoundSelectAdapter
import app.ui.ToggleListener
import md.ToastHelper
import md.ToastTouchListener
import nc.setImage
import vb.PrefsHolder
import databinding.HomeBinding
import y3.AdManager
import app.ads3.setSingleClickListener
import app.ads3.show

class HomeActivity : AdsBaseActivity<HomeBinding>(), ToggleListener {

    private val textViews by lazy {
        listOf(
            binding.txt15s,
            binding.txt30s,
            binding.txt1m,
            binding.txt2m
        )
    }

    override fun onEnabledChanged(enabled: Boolean) {
        binding.frmNative.show()
        if (enabled) {
            finish()
        }
    }

    override fun onStateChanged(state: Boolean) {
        binding.frmNative.show()
        if (state)
            finish()
    }

    private val defNotification: ToastHelper by lazy {
        ToastHelper(this).apply {
            this.view = LayoutInflater.from(container.context)
                .inflate(R.layout.layout_toast, container, false)
                .also { it.setOnTouchListener(ToastTouchListener(this)) }
            this.duration = 3 * 1000L
            this.callback = {

            }
        }
    }

    /**
     * The click lambda reads instructionLauncher only when a sound is tapped, after the activity
     * is built. The launcher itself is registered in a property initializer, which runs before the
     * activity starts, as registerForActivityResult requires.
     */
    private val adapter = MiniSoundAdapter { _, _ ->
        instructionLauncher.launch(Intent(this, SoundActivity::class.java))
    }

    private val instructionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    fun showNative() {
        // With native ads off, the frame is emptied and collapsed.
        if (!c0.AdState.nativeEnabled) {
            binding.frNative.removeAllViews()
            binding.frNative.visibility = View.GONE
            return
        }
        val nativeAd = c0.AdState.nativeAd
        if (nativeAd != null) {
            val adView =
                LayoutInflater.from(this)
                    .inflate(
                        R.layout.layout_native_small_buttom_bot,
                        null
                    ) as com.google.android.gms.ads.nativead.NativeAdView
            // Clearing first keeps exactly one ad view in the frame.
            binding.frNative.removeAllViews()
            binding.frNative.addView(adView)
            AdManager.instance().k(nativeAd, adView)
        } else {
            // The callback's a() only empties the frame, while c() fills it with the delivered ad.
            AdManager.instance().j(this, object : androidx.work.j_2() {
                override fun a() {
                    binding.frNative.removeAllViews()
                }

                override fun c(nativeAd: NativeAd) {
                    val adView =
                        LayoutInflater.from(this@HomeActivity)
                            .inflate(
                                R.layout.layout_native_small_buttom_bot,
                                null
                            ) as com.google.android.gms.ads.nativead.NativeAdView
                    binding.frNative.removeAllViews()
                    binding.frNative.addView(adView)
                    AdManager.instance().k(nativeAd, adView)
                }
            }, getString(R.string.native_home))
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reading the switches here shows changes made in other screens when the user returns.
        val sharedPref = PrefsHolder.prefs
        binding.swFlash.isChecked = sharedPref.getBoolean("FLASH_LIGHT", false)
        binding.swVibra.isChecked = sharedPref.getBoolean("VIBRATION", false)
        adapter.showWithSelected(
            PrefsHolder.prefs.getInt(
                "SOUND_POSITION", 0
            )
        )
        // The same SOUND_POSITION drives the list selection and this image. The default 0 picks
        // the first entry of getSounds().
        binding.imgSound.setImage(
            SoundSelectAdapter.SoundCatalog.getSounds()[PrefsHolder.prefs.getInt(
                "SOUND_POSITION", 0
            )].resId
        )
        if (c0.RatingState.shouldRate) {
            com.nlbn.ads.util.b_2.e().d(HomeActivity::class.java)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): HomeBinding = HomeBinding.inflate(layoutInflater)

    override fun initViews() {
        // Observing is tied to this activity's lifecycle, and updateState also runs with the
        // current value when observation becomes active.
        MainApplication.foregroundState.observe(this) { updateState() }
        binding.rcSound.adapter = adapter

        binding.imgCircle.setSingleClickListener {
            getPermission()
        }

        // The starting highlight is the index of defaultDuration in DurationType.values(), so
        // textViews must list its views in the same order as the enum entries.
        highlight(DurationType.values().indexOf(DurationType.defaultDuration()), textViews)

        textViews.forEachIndexed { index, txt ->
            txt.setSingleClickListener {
                // Tapping a duration only moves the highlight; nothing is saved here.
                highlight(index, textViews)
            }
        }

        binding.imgQuestion.setSingleClickListener {
            instructionLauncher.launch(Intent(this, InstructionsActivity::class.java))
        }

        // The wider row forwards its click so the switch toggles as if tapped directly.
        binding.viewSWFlash.setOnClickListener {
            binding.swFlash.performClick()
        }
        binding.viewSWVibra.setOnClickListener {
            binding.swVibra.performClick()
        }

        binding.ivBack.setSingleClickListener {
            finish()

        }

        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        // The seek bar spans 0 to the alarm stream's maximum. VOLUME defaults to that maximum: if
        // the maximum is 7, the bar starts at 7 of 7.
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
        binding.seekbarVolume.max = maxVolume
        val sharedPref = PrefsHolder.prefs
        binding.seekbarVolume.progress =
            sharedPref.getInt(
                "VOLUME", maxVolume
            )
        binding.seekbarVolume.setOnSeekBarChangeListener(VolumeSeekBarListener())

        refreshToggles()
        com.nlbn.ads.util.f_2.f(this).let { consent ->
            if (!consent.d() && !consent.e()) {
                // The reset runs before g is called, and only when both d() and e() return false.
                consent.b?.reset()
            }
            consent.g(this) { }
        }
    }

    fun updateState() {
        // A null value counts as inactive.
        val isActive = MainApplication.foregroundState.value ?: false
        if (isActive) {
            binding.imgCircle.setImageResource(R.drawable.ic_circle_on)
        } else {
            binding.imgCircle.setImageResource(R.drawable.ic_circle)
        }
        if (isActive) {
            binding.txtActive.text = getString(R.string.tapToActiveTitle)
            defNotification.show()
            // The active path sends CLAP_COUNTER_ACTION 3. The inactive path starts the same
            // service with no extra, so both states go through ClapCounterService.
            val intent = Intent(this, ClapCounterService::class.java)
            intent.putExtra("CLAP_COUNTER_ACTION", 3)
            startForegroundService(intent)
        } else {
            binding.txtActive.text = getString(R.string.tapToDeActiveTitle)
            defNotification.hide()
            startForegroundService(Intent(this, ClapCounterService::class.java))
        }
    }

    fun refreshToggles() {
        val sharedPref = PrefsHolder.prefs
        binding.swFlash.isChecked = sharedPref.getBoolean("FLASH_LIGHT", false)
        binding.swVibra.isChecked = sharedPref.getBoolean("VIBRATION", false)
        // Read but not used
        sharedPref.getBoolean("PASS_TUTORIAL_HOME", false)
    }

    fun highlight(selected: Int, views: List<TextView>) {
        views.forEachIndexed { index, view ->
            if (index == selected) {
                view.setBackgroundResource(R.drawable.bg_press_txt)
                view.setTextColor(Color.WHITE)
            } else {
                textViews.forEachIndexed { otherIndex, _ ->
                    if (otherIndex != selected) {
                        view.setBackgroundResource(R.drawable.bg_press)
                        view.setTextColor(Color.GRAY)
                    }
                }
            }
        }
    }
}
