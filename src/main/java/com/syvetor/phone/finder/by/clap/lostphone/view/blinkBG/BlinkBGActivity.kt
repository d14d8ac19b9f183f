/*
 * A screen that flashes a view between a saved color and black. It has two seek bars and several
 * clickable views, all wired to listener classes that receive this activity. initViews loads the
 * color from preferences, sets window brightness to 80% and derives the flash delay from
 * brightnessSeekBar. Once blinkRunnable is posted, it keeps rescheduling itself on the main-thread
 * handler until onDestroy removes it.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.blinkBG

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import common.BlinkClickListener
import bc.BrightnessSeekListener
import bc.SpeedSeekListener
import com.applovin.impl.adview.activity.b.h_2
import com.applovin.impl.mediation.debugger.ui.a.l_2
import com.applovin.impl.mediation.debugger.ui.a.m_2
import com.facebook.internal.i0_2
import app.ui2.BaseActivity
import prefs.PrefsHolder
import databinding.SettingsBinding

class BlinkBGActivity :
    BaseActivity<SettingsBinding>() {

    var isBlinking = false
    val defaultColor = "#FFB648"
    var currentColor = defaultColor
    /**
     * This starts at 30 but is recomputed from the seek bar in initViews.
     */
    var blinkDelayMs: Long = 30
    val defaultDelayMs: Long = 30
    val handler = Handler(Looper.getMainLooper())

    companion object {
        const val SHOW_CONTROLS_CLICK = 0
    }

    // Alternates the background between the chosen color and black
    val blinkRunnable = object : Runnable {
        // isBlinking only selects the phase. Each run flips it and reposts, so one
        // color-plus-black cycle takes two delays.
        override fun run() {
            if (isBlinking) {
                binding.rightIcon.setBackgroundColor(Color.parseColor(currentColor))
            } else {
                binding.rightIcon.setBackgroundColor(Color.parseColor("#000000"))
            }
            isBlinking = !isBlinking
            handler.postDelayed(this, blinkDelayMs)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // getString is given a non-null default, so the cast succeeds whenever the stored value is
        // a string.
        currentColor = PrefsHolder.preferences.getString(
            "color_blink_background", defaultColor
        ) as String

        binding.rightIcon.setBackgroundColor(Color.parseColor(currentColor))

        binding.iconImage.setOnClickListener(h_2(this, 2))
        binding.leftIcon.setOnClickListener(BlinkClickListener(this, SHOW_CONTROLS_CLICK))
        binding.switchLayout.setOnClickListener(i0_2(this, 1))
        binding.titleText.setOnClickListener(l_2(this, 1))
        binding.confirmButton.setOnClickListener(m_2(this, 1))

        binding.volumeSeekBar.setOnSeekBarChangeListener(BrightnessSeekListener(this))
        binding.brightnessSeekBar.setOnSeekBarChangeListener(SpeedSeekListener(this))

        // screenBrightness ranges from 0 to 1, so 80 / 100f gives 0.8, matching the 80 set on
        // volumeSeekBar and the "80%" label.
        binding.volumeSeekBar.progress = 80
        binding.subtitleText.setText("80%")

        window.attributes = window.attributes.apply {
            screenBrightness = 80 / 100f
        }

        // A higher progress gives a shorter delay. For example, progress 0 gives (10 − 0) × 30 =
        // 300 ms, progress 9 gives 30 ms, and progress 10 gives 0 ms.
        blinkDelayMs = (10 - binding.brightnessSeekBar.progress) * defaultDelayMs

        // The label shows progress plus one, so progress 0 is displayed as "1".
        binding.footerText.setText((binding.brightnessSeekBar.progress + 1).toString())
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): SettingsBinding {
        return SettingsBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        // This removes any pending repost so that the runnable stops touching the binding after
        // the activity is destroyed.
        handler.removeCallbacks(blinkRunnable)
        super.onDestroy()
    }
}
