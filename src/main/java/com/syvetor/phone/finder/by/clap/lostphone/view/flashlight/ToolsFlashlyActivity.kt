package com.syvetor.phone.finder.by.clap.lostphone.view.flashlight

import android.hardware.camera2.CameraAccessException
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import app.ads3.setSingleClickListener
import colorpicker.TorchController
import colorpicker.TorchState
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdsConsentManager
import databinding.ButtonGridBinding
import app.ui2.BaseActivity
import flashlight.ResetDjModeAction
import flashlight.FastBlinkAction
import flashlight.FlashlightNativeAdLoader
import flashlight.TorchEnableAction
import flashlight.ResetSosModeAction
import flashlight.SaveCountAndExitAction
import flashlight.SlowBlinkAction
import flashlight.ResetScreenLightModeAction
import flashlight.StopTorchAction
import flashlight.SteadyOnAction
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import com.syvetor.phone.finder.by.clap.lostphone.R
import config.AdState
import ads.AdManager

class ToolsFlashlyActivity : BaseActivity<ButtonGridBinding>() {

    var isFlashRunning = false
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Used by createRepeatFlow() as both the initial delay and the period. With 1000 ms the first tick
     * arrives after 1 s, then every 1 s after that.
     */
    var repeatDelay = 1000L

    public override fun inflateBinding(layoutInflater: LayoutInflater): ButtonGridBinding {
        return ButtonGridBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        try {
            val torchController = TorchController.instance()
            // A state is created only when the shared controller has none, so an existing
            // TorchState is reused across visits.
            if (torchController.state == null) {
                torchController.state = TorchState(this)
            }
        } catch (e: CameraAccessException) {
            // If camera access fails, setup still continues and the controller's state may stay
            // null. Later code null-checks it.
            e.printStackTrace()
        }
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val editor = sharedPreferences.edit()
        binding.btnModeSOSOn.setSingleClickListener(SlowBlinkAction(this))
        binding.btnModeSOSOff.setSingleClickListener(ResetSosModeAction(this))
        binding.btnDJOn.setSingleClickListener(FastBlinkAction(this))
        binding.btnDJOff.setSingleClickListener(ResetDjModeAction(this))
        binding.btnScreenLightOn.setSingleClickListener(SteadyOnAction(this))
        binding.btnScreenLightOff.setSingleClickListener(ResetScreenLightModeAction(this))
        binding.ivBack.setSingleClickListener(SaveCountAndExitAction(this))
        // Native ad: show the preloaded one, otherwise load one, or hide the container when disabled
        if (AdsConsentManager.getInstance(this).canRequestAds()) {
            val preloadedAd = AdState.nativeAd
            if (AdState.showNative && preloadedAd != null) {
                val adView =
                    LayoutInflater.from(this@ToolsFlashlyActivity)
                        .inflate(R.layout.layout_native_small_buttom_bot, null) as NativeAdView
                // The container is emptied first, so it only ever holds one ad view.
                binding.frAds.removeAllViews()
                binding.frAds.addView(adView)
                AdManager.getInstance().populateNativeAd(preloadedAd, adView)
            } else if (AdState.showNative) {
                AdManager.getInstance().loadNativeAd(this, FlashlightNativeAdLoader(this), getString(R.string.native_all))
            } else {
                binding.frAds.removeAllViews()
                binding.frAds.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStop() {
        // On stop every mode returns to its idle button state, so returning to the screen shows
        // all modes off.
        binding.remoteFlashOn.visibility = View.INVISIBLE
        binding.remoteFlashOff.visibility = View.VISIBLE
        binding.btnModeSOSOn.isEnabled = true
        binding.btnModeSOSOn.visibility = View.VISIBLE
        binding.btnModeSOSOff.isEnabled = false
        binding.btnModeSOSOff.visibility = View.INVISIBLE
        binding.btnDJOn.isEnabled = true
        binding.btnDJOn.visibility = View.VISIBLE
        binding.btnDJOff.isEnabled = false
        binding.btnDJOff.visibility = View.INVISIBLE
        binding.btnScreenLightOn.isEnabled = true
        binding.btnScreenLightOn.visibility = View.VISIBLE
        binding.btnScreenLightOff.isEnabled = false
        binding.btnScreenLightOff.visibility = View.INVISIBLE
        // Subscriptions are cleared before the torch is released. clear() waits for a tick that is
        // turning the torch on, and later ticks find the container empty, so none turns it on after
        // release. clear() keeps the container usable when the activity restarts.
        disposables.clear()
        try {
            TorchController.instance().release()
        } catch (t: CameraAccessException) {
            t.printStackTrace()
        }
        // Stop listening for torch state changes
        val torchState = TorchController.instance().state
        if (torchState != null) {
            val cameraManager = torchState.cameraManager
            if (cameraManager != null) {
                cameraManager.unregisterTorchCallback(torchState.torchCallback)
                // Nulling the manager makes a repeated onStop skip the unregister, because of the
                // null check above.
                torchState.cameraManager = null
            }
        }
        // The superclass call comes last, after the bindings and camera callbacks have been reset.
        super.onStop()
    }

    /**
     * In createRepeatFlow(), ticks are produced on the computation scheduler. Everything after
     * observeOn, including StopTorchAction, runs on the io scheduler, not the main thread.
     */
    companion object {
        const val DEFAULT_MODE = 0

        // Ticks every repeatDelay milliseconds and hands each tick to the activity's action
        @JvmStatic
        fun createRepeatFlow(activity: ToolsFlashlyActivity) =
            Observable.interval(
                activity.repeatDelay, activity.repeatDelay, TimeUnit.MILLISECONDS, Schedulers.computation())
                .flatMap(TorchEnableAction(activity))
                .observeOn(Schedulers.io())
                .map(StopTorchAction(activity))

        // Resets the DJ mode buttons and turns the torch off
        @JvmStatic
        fun resetDjMode(activity: ToolsFlashlyActivity) {
            activity.binding.remoteFlashOn.setVisibility(View.INVISIBLE)
            activity.binding.remoteFlashOff.setVisibility(View.VISIBLE)
            activity.binding.btnDJOn.setEnabled(true)
            activity.binding.btnDJOn.setVisibility(View.VISIBLE)
            activity.binding.btnDJOff.setEnabled(false)
            activity.binding.btnDJOff.setVisibility(View.INVISIBLE)
            // clear() cancels every subscription in the shared container, not only this mode's.
            // The same holds in the other stop functions.
            activity.disposables.clear()
            try {
                TorchController.instance().release()
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }

        // Resets the screen light buttons and turns the torch off
        @JvmStatic
        fun resetScreenLightMode(activity: ToolsFlashlyActivity) {
            activity.binding.remoteFlashOn.setVisibility(View.INVISIBLE)
            activity.binding.remoteFlashOff.setVisibility(View.VISIBLE)
            activity.binding.btnScreenLightOn.setEnabled(true)
            activity.binding.btnScreenLightOn.setVisibility(View.VISIBLE)
            activity.binding.btnScreenLightOff.setEnabled(false)
            activity.binding.btnScreenLightOff.setVisibility(View.INVISIBLE)
            activity.disposables.clear()
            try {
                TorchController.instance().release()
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }

        // Resets the SOS mode buttons and turns the torch off
        @JvmStatic
        fun resetSosMode(activity: ToolsFlashlyActivity) {
            activity.binding.remoteFlashOn.setVisibility(View.INVISIBLE)
            activity.binding.remoteFlashOff.setVisibility(View.VISIBLE)
            activity.binding.btnModeSOSOn.setEnabled(true)
            activity.binding.btnModeSOSOn.setVisibility(View.VISIBLE)
            activity.binding.btnModeSOSOff.setEnabled(false)
            activity.binding.btnModeSOSOff.setVisibility(View.INVISIBLE)
            activity.disposables.clear()
            try {
                TorchController.instance().release()
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }
    }
}
