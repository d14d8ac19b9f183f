package com.syvetor.phone.finder.by.clap.lostphone.view.main_activity

import android.Manifest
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
import com.syvetor.phone.finder.by.clap.lostphone.clap_counter.SubscribeType
import app.ui2.BaseActivity
import com.applovin.exoplayer2.i.n_2
import com.nlbn.ads.util.AdsConsentManager
import com.nlbn.ads.util.AppOpenManager
import com.syvetor.phone.finder.by.clap.lostphone.view.clapSettingDetail.VellaNixDetailActivity
import gc.FinishActivityLambda
import gc.OpenInstructLambda
import gc.PermissionCheckLambda
import gc.UpdateCircleIconLambda
import gc.VolumeSeekBarListener
import sounds.MiniSoundAdapter
import sounds.SoundSelectAdapter
import app.ui.ToggleListener
import md.ToastHelper
import md.ToastTouchListener
import utils.ImageUtils
import prefs.PrefsHolder
import databinding.HomeBinding
import ads.AdManager
import app.ads3.hasPermissions
import app.ads3.setSingleClickListener
import app.ads3.show

class HomeActivity : BaseActivity<HomeBinding>(), ToggleListener {

    val textViews by lazy {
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

    private val activeToast: ToastHelper by lazy {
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
     * The click lambda reads activityLauncher only when a sound is tapped, after the activity
     * is built. The launcher itself is registered in a property initializer, which runs before the
     * activity starts, as registerForActivityResult requires.
     */
    private val adapter = MiniSoundAdapter { _, _ ->
        activityLauncher.launch(Intent(this, SoundActivity::class.java))
    }

    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            n_2(this).onActivityResult(it)
        }

    fun showNative() {
        // With native ads off, the frame is emptied and collapsed.
        if (!config.AdState.nativeEnabled) {
            binding.frNative.removeAllViews()
            binding.frNative.visibility = View.GONE
            return
        }
        val nativeAd = config.AdState.nativeAd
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
            AdManager.getInstance().populateNativeAd(nativeAd, adView)
        } else {
            // The callback's a() only empties the frame, while c() fills it with the delivered ad.
            AdManager.getInstance().loadNativeAd(this, object : androidx.work.j_2() {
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
                    AdManager.getInstance().populateNativeAd(nativeAd, adView)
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
        // the first entry of defaultSounds().
        ImageUtils.setIcon(binding.imgSound,
            SoundSelectAdapter.SoundCatalog.defaultSounds()[PrefsHolder.prefs.getInt(
                "SOUND_POSITION", 0
            )].iconRes
        )
        if (rating.RatingState.shouldRate) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(HomeActivity::class.java)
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

        // The starting highlight is the index of the saved duration in DurationType.values(), so
        // textViews must list its views in the same order as the enum entries.
        highlight(DurationType.values().indexOf(DurationType.getInstance()), textViews)

        textViews.forEachIndexed { index, txt ->
            // Tapping a duration moves the highlight and saves it as TIME_SOUND for the alarm.
            txt.setSingleClickListener(TimeSoundSetter(this, index))
        }

        binding.imgQuestion.setSingleClickListener(OpenInstructLambda(this))

        // The wider row forwards its click so the switch toggles as if tapped directly.
        binding.viewSWFlash.setOnClickListener {
            binding.swFlash.performClick()
        }
        binding.viewSWVibra.setOnClickListener {
            binding.swVibra.performClick()
        }
        // Each switch opens its pattern screen; onResume then shows what was saved there.
        binding.swFlash.setOnClickListener {
            startActivity(Intent(this, VellaNixDetailActivity::class.java).putExtra("IS_FLASH_LIGHT", true))
        }
        binding.swVibra.setOnClickListener {
            startActivity(Intent(this, VellaNixDetailActivity::class.java).putExtra("IS_FLASH_LIGHT", false))
        }

        binding.ivBack.setSingleClickListener(FinishActivityLambda(this))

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
        AdsConsentManager.getInstance(this).let { consent ->
            if (!consent.isConsentGiven() && !consent.isConsentNotRequired()) {
                // The reset runs before requestUMP is called, and only when consent is neither
                // given nor not required.
                consent.consentInformation.reset()
            }
            consent.requestUMP(this) { }
        }
    }

    fun updateState() {
        // A null value counts as inactive.
        val isActive = MainApplication.foregroundState.value ?: false
        UpdateCircleIconLambda(this)(isActive)
        if (isActive) {
            binding.txtActive.text = getString(R.string.tapToActiveTitle)
            activeToast.show()
            // The active path sends CLAP_COUNTER_ACTION 3. The inactive path starts the same
            // service with no extra, so both states go through ClapCounterService.
            val intent = Intent(this, ClapCounterService::class.java)
            intent.putExtra("CLAP_COUNTER_ACTION", SubscribeType.STOP.num)
            startForegroundService(intent)
        } else {
            binding.txtActive.text = getString(R.string.tapToDeActiveTitle)
            activeToast.hide()
            // Without the microphone the service would stop itself at once and be started again here.
            if (hasPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))) startForegroundService(Intent(this, ClapCounterService::class.java))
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

    /** The circle's tap: clap detection needs the microphone (and notifications on API 33+) first. */
    fun getPermission() = PermissionCheckLambda(this)(binding.imgCircle)

    /** The permissions are there: show the detection state and start the service when it is off. */
    fun onPermissionsGranted() = updateState()

    /** The first tap with the permissions has been made (PASS_TUTORIAL_HOME): refresh the switches. */
    fun afterTutorialPassed() = refreshToggles()

    /** Back from a screen opened through activityLauncher: refresh the native ad slot. */
    fun onResultReturned() = showNative()
}
