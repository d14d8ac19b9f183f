/*
 * Displays a single-view screen that can appear above the lock screen and wake the display, and
 * sends taps on its text view to AlertButtonClickHandler. onCreate picks the lock-screen behaviour
 * by API level. The lifecycle overrides only log under the "AAA" tag. initViews wires the click
 * handler, and it relies on the binding already being inflated.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.main_activity

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import gc.AlertButtonClickHandler
import app.ui2.BaseActivity
import gc.LockScreenCompat
import databinding.SimpleTextBinding
import app.ads3.setSingleClickListener

class AlertActivity : BaseActivity<SimpleTextBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        android.util.Log.d("AAA", "onCreate:AlertActivity")

        // Show the activity over the lock screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            LockScreenCompat.apply(this)
        } else {
            // The four flags are OR-ed into one mask so that a single addFlags call sets them all.
            // FLAG_KEEP_SCREEN_ON also holds the screen on while this window is visible.
            this.window.addFlags(
                WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): SimpleTextBinding =
        SimpleTextBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        android.util.Log.d("AAA", "onDestroy:AlertActivity")

    }

    override fun onPause() {
        super.onPause()
        android.util.Log.d("AAA", "onPause:AlertActivity")
    }

    override fun onRestart() {
        super.onRestart()

        android.util.Log.d("AAA", "onRestart:AlertActivity")

    }

    override fun onResume() {
        super.onResume()

        android.util.Log.d("AAA", "onResume:SoundActivity")

    }

    override fun onStart() {
        super.onStart()
        android.util.Log.d("AAA", "onStart:AlertActivity")
    }

    override fun onStop() {
        super.onStop()
        android.util.Log.d("AAA", "onStop:AlertActivity")
    }

    override fun initViews() {
        // binding.textView must already be inflated, so this works only after inflateBinding's
        // result is in place.
        binding.textView.setSingleClickListener(
            AlertButtonClickHandler(this@AlertActivity)
        )
    }
}
