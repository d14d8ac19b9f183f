/*
 * Shows a permission screen with a microphone switch and, from API 33, a notification switch, plus
 * a label and an action button that lead onward. On each resume it reads the real permission state
 * and routes each permission through onPermissionsGranted or onPermissionsDenied. Those handlers
 * set the matching switch and then call updateButtons, which restyles the label and relabels the
 * button from the current switch states. Switch listeners and click handlers are installed in
 * initViews. Below API 33 the notification row is hidden, so only the audio switch counts.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.permission

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.widget.TextView
import com.syvetor.phone.finder.by.clap.lostphone.R
import databinding.ToggleScreenBinding
import app.ui2.BaseActivity
import permission.ui.AudioPermissionSwitchListener
import permission.ui.NotificationPermissionSwitchListener
import permission.ui.OpenNextScreenClickLambda
import permission.ui.OpenNextScreenLambda
import app.ads3.hasPermissions
import app.ads3.hide
import app.ads3.setSingleClickListener
import com.nlbn.ads.util.AppOpenManager

class PermissionActivity : BaseActivity<ToggleScreenBinding>() {
    companion object {
        const val REQUEST_CODE: Int = 0

        /**
         * Colour and enabled state always move together: enabled gives white text and a clickable
         * view, disabled gives gray text and a view that ignores taps.
         */
        @JvmStatic
        fun setTextStyle(view: TextView, enabled: Boolean) {
            view.setTextColor(
                if (enabled) Color.parseColor("#FFFFFF") else Color.GRAY
            )
            view.setEnabled(enabled)
        }
    }

    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResumeWithActivity(PermissionActivity::class.java)

        // Each permission goes in its own one-entry map, and the handlers only test containsKey,
        // so the Boolean in the map is never read.
        if (hasPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))) {
            onPermissionsGranted(mapOf(Manifest.permission.RECORD_AUDIO to true))
        } else {
            onPermissionsDenied(mapOf(Manifest.permission.RECORD_AUDIO to false))
        }

        // The notification permission exists only from API 33 (TIRAMISU), so on older systems the
        // primary switch is never set here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (hasPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS))) {
                onPermissionsGranted(mapOf(Manifest.permission.POST_NOTIFICATIONS to true))
            } else {
                onPermissionsDenied(mapOf(Manifest.permission.POST_NOTIFICATIONS to false))
            }
        }
    }


    override fun inflateBinding(layoutInflater: LayoutInflater): ToggleScreenBinding {
        return ToggleScreenBinding.inflate(layoutInflater)
    }


    override fun onPermissionsDenied(permissions: Map<String, Boolean>) {
        binding.apply {
            if (permissions.containsKey(Manifest.permission.RECORD_AUDIO)) {
                // Setting isChecked in code fires the checked-change listener from initViews
                // whenever the state actually changes.
                secondarySwitch.isChecked = false
            }
            // The version check is repeated here because these handlers can be called with any
            // map, not only the ones built in onResume.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (permissions.containsKey(Manifest.permission.POST_NOTIFICATIONS)) {
                    primarySwitch.isChecked = false
                }
            }

            // Refreshing after every handler call means that on API 33+ onResume runs
            // updateButtons twice, and the second run reflects both switches.
            updateButtons()
        }
    }

    override fun onPermissionsGranted(permissions: Map<String, Boolean>) {
        binding.apply {
            if (permissions.containsKey(Manifest.permission.RECORD_AUDIO)) {
                secondarySwitch.isChecked = true
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (permissions.containsKey(Manifest.permission.POST_NOTIFICATIONS)) {
                    primarySwitch.isChecked = true
                }
            }

            updateButtons()
        }

    }

    override fun initViews() {
        binding.apply {
            labelText.apply {
                // The label starts disabled and gray until updateButtons finds a checked switch.
                setTextStyle(this, false)
                setSingleClickListener(OpenNextScreenLambda(this@PermissionActivity))
            }
            secondarySwitch.setOnCheckedChangeListener(
                AudioPermissionSwitchListener(this@PermissionActivity)
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                primarySwitch.setOnCheckedChangeListener(
                    NotificationPermissionSwitchListener(this@PermissionActivity)
                )
            } else {
                // Without a notification permission to ask for, the whole row holding
                // primarySwitch is hidden and no listener is attached to it.
                switchRow.hide()
            }

            actionButton.setSingleClickListener(OpenNextScreenClickLambda(this@PermissionActivity))
        }
    }

    fun updateButtons() {
        binding.apply {
            // On API 33+ either switch is enough: notifications on with audio off still enables
            // the label and shows txt_continue, and only both off gives continue_without_per.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33+
                labelText.apply {
                    setTextStyle(this, (primarySwitch.isChecked || secondarySwitch.isChecked))
                }
                actionButton.apply {
                    text = getString(
                        if (primarySwitch.isChecked || secondarySwitch.isChecked)
                            R.string.txt_continue
                        else
                            R.string.continue_without_per
                    )
                }
            } else {
                // Below API 33 only the audio switch decides, since primarySwitch is hidden and
                // never set by the handlers.
                labelText.apply {
                    setTextStyle(this, secondarySwitch.isChecked)
                }

                actionButton.apply {
                    text = getString(
                        if (!secondarySwitch.isChecked)
                            R.string.continue_without_per
                        else
                            R.string.txt_continue
                    )

                }
            }
        }

    }

}
