/*
 * Walks the user through two permission steps on one screen: microphone access first, then
 * notification permission on Android 13 and later, or a settings-page step on older versions.
 * initViews sets the starting state from the permissions already held, wires the step buttons and
 * switches, and loads a native ad when online. onResume re-runs the grant and deny callbacks from
 * the live permission state, so returning from the system settings page advances the steps. The
 * job field holds the pending delayed hint so that a new hint can replace the old one, and on API
 * 33+ the screen finishes with RESULT_OK once both permissions are held.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.nlbn.ads.util.AppOpenManager
import app.ads3.NetworkUtils
import com.syvetor.phone.finder.by.clap.lostphone.R
import databinding.ProfileBinding
import ads.AdManager
import config.AdState
import ui.permission.RecordPermissionDialog
import app.ads3.animateWithCompletion
import app.ads3.hasPermissions
import app.ads3.hide
import app.ads3.setSingleClickListener
import app.ads3.show
import holders.AdContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui2.BaseActivity
import permission.ui.delayedGrantToast
import permission.ui.DelayedToastCoroutine
import permission.ui.DetailStepSwitchListener
import permission.ui.FinishActivityLambda
import permission.ui.FlashLightPrefListener
import permission.ui.NativeAdLoaderCallback
import permission.ui.RequestRecordAudioLambda
import ui.Step2NotificationLambda
import ui.Step2SettingModeLambda
import permission.ui.VibrationPrefListener

/**
 * Also serves as RecordPermissionDialog.Callback: onAllow opens the settings page and onDeny does
 * nothing.
 */
class PermissionDetailActivity : BaseActivity<ProfileBinding>(),
    RecordPermissionDialog.Callback {

    /**
     * Pending delayed-hint coroutine. checkSwitchOn and onPermissionsGranted cancel it before
     * launching a replacement.
     */
    var job: Job? = null

    companion object {
        // Returns false and shows a delayed hint while the on/off switch is still off.
        fun PermissionDetailActivity.checkSwitchOn(): Boolean {
            return if (!binding.notifySwitch.isChecked) {
                // Cancelling first means repeated taps while the switch is off restart the wait
                // instead of queuing several toasts.
                job?.cancel()
                job = lifecycleScope.launch(
                    block = DelayedToastCoroutine(
                        this,
                        R.string.on_switch_first
                    )
                )
                return false
            } else {
                true
            }
        }

        /** Whether a step may ask for its permission now: only while the on/off switch is on. */
        fun canRequestPermission(activity: PermissionDetailActivity): Boolean = activity.checkSwitchOn()
    }

    override fun initViews() {

        // Step 1 stays tappable only while RECORD_AUDIO is missing, and its enabled flag then
        // drives the rest of the layout below.
        binding.nameText.isEnabled = !hasPermissions(
            arrayOf(Manifest.permission.RECORD_AUDIO)
        )
        binding.nameText.setSingleClickListener(RequestRecordAudioLambda(this))

        // From API 33 step 2 asks for notifications, so the secondary group is hidden and step 2
        // unlocks only once step 1 is done.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.groupSecondary.hide()
            binding.emailText.text = getString(R.string.step_2_notification)
            binding.emailText.isEnabled = !binding.nameText.isEnabled
            binding.emailText.setSingleClickListener(Step2NotificationLambda(this))
        } else {
            // Below API 33 the two groups swap: primary while the microphone is missing, secondary
            // after it is granted.
            binding.groupPrimary.isVisible = binding.nameText.isEnabled
            binding.groupSecondary.isVisible = !binding.nameText.isEnabled
            binding.emailText.isEnabled = !binding.nameText.isEnabled
            binding.emailText.text = getString(R.string.step_2_setting_mode)
            binding.emailText.setSingleClickListener(Step2SettingModeLambda(this))

            // Audio is already held on entry, so the hint for step 2 is scheduled right away.
            if (binding.emailText.isEnabled) {
                job = lifecycleScope.launch { delayedGrantToast(this@PermissionDetailActivity) }
            }
        }

        binding.notifySwitch.setOnCheckedChangeListener(DetailStepSwitchListener(this))
        binding.locationSwitch.setOnCheckedChangeListener(FlashLightPrefListener())
        binding.vibrateSwitch.setOnCheckedChangeListener(VibrationPrefListener())
        binding.badgeImage.setSingleClickListener(FinishActivityLambda(this))

        AdContainer.frame = binding.avatarFrame

        // Ads
        if (NetworkUtils.isNetworkAvailable(this)) {
            try {
                if (AdState.nativeInApp) {
                    val ad = AdManager.getInstance()
                    ad.loadNativeAd(
                        this@PermissionDetailActivity,
                        NativeAdLoaderCallback(this@PermissionDetailActivity),
                        getString(R.string.native_permission_in_app)
                    )
                } else {
                    binding.infoRow.hide()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.infoRow.hide()
                binding.avatarFrame.removeAllViews()
            }
        }
    }

    override fun onPermissionsGranted(permissionMap: Map<String, Boolean>) {
        // Shown again on every grant or deny callback, which onResume triggers on each resume.
        binding.avatarFrame.show()

        // Only the key's presence is tested, not its Boolean value.
        if (permissionMap.containsKey(Manifest.permission.RECORD_AUDIO)) {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // Below API 33, step 1 is marked done with a checked icon, step 2 is enabled and
                // the groups are swapped. Because onResume lands here on every resume, the 3000 ms
                // hint is cancelled and restarted each time.
                job?.cancel()

                binding.nameText.isEnabled = false
                binding.nameText.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_border30)
                binding.nameText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_checked),
                    null,
                    null,
                    null
                )

                binding.emailText.isEnabled = true
                binding.groupPrimary.hide()
                binding.groupSecondary.show()
                job = lifecycleScope.launch {
                    delay(3000)
                    Toast.makeText(
                        this@PermissionDetailActivity,
                        getString(R.string.click_step_2_settings_button_to_grant_permission),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // With notifications also held, both steps are done, so the screen returns
                // RESULT_OK.
                if (hasPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS))) {
                    job?.cancel()
                    setResult(RESULT_OK)
                    finish()
                } else {
                    job?.cancel()

                    binding.nameText.isEnabled = false
                    binding.nameText.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_border30)
                    binding.nameText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_checked),
                        null,
                        null,
                        null
                    )

                    binding.emailText.isEnabled = true

                    // Otherwise the view switches to the notification step with the switch reset
                    // to off, so checkSwitchOn returns false until the user turns it back on.
                    binding.notifySwitch.isChecked = false
                    binding.versionText.text = getString(R.string.notification_title)
                    binding.avatarImage.setImageResource(R.drawable.notification_permission)
                    binding.bioText.text =
                        getString(R.string.txt_detail_grant_notification_permission_1)
                }

            }
        }

        // A POST_NOTIFICATIONS key ends the screen with RESULT_OK on API 33+ once RECORD_AUDIO is
        // held too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (permissionMap.containsKey(Manifest.permission.POST_NOTIFICATIONS) &&
                hasPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))
            ) {
                job?.cancel()
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Denial changes no step state; only the ad frame is made visible.
     */
    override fun onPermissionsDenied(permissionMap: Map<String, Boolean>) {
        binding.avatarFrame.show()
    }

    override fun onResume() {
        super.onResume()

        // Rechecks live grants on each resume, audio first, so the notification check below sees
        // step 1 already applied. This is how a grant made on the settings page opened from
        // onAllow is picked up.
        if (hasPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))) {
            onPermissionsGranted(mapOf(Manifest.permission.RECORD_AUDIO to true))
        } else {
            onPermissionsDenied(mapOf(Manifest.permission.RECORD_AUDIO to false))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (hasPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS))) {
                onPermissionsGranted(mapOf(Manifest.permission.POST_NOTIFICATIONS to true))
            } else {
                onPermissionsDenied(mapOf(Manifest.permission.POST_NOTIFICATIONS to false))
            }
        }
    }

    override fun onAllow() {
        AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionDetailActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionDetailActivity::class.java)
        // Opens this app's system details page, addressed by a package URI built from packageName,
        // where the user can grant permissions by hand.
        val redirectSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        redirectSettings.data = Uri.fromParts("package", packageName, null)
        startActivity(redirectSettings)
    }

    /**
     * Declining the dialog leaves the screen unchanged.
     */
    override fun onDeny() {}

    /**
     * Controls the looping highlight: highlightStep keeps bouncing only while this is true, and
     * removeAnimation clears it.
     */
    var isAnimating = false
    /**
     * Scales the view to endScale over 300 ms, and the block given to animateWithCompletion calls
     * back with the scales swapped while isAnimating is true. For example, 1f and 1.1f grows to
     * 1.1, shrinks to 1, and repeats.
     */
    fun highlightStep(view: View, startScale: Float, endScale: Float) {
        val scaleAnimation =
            view.animate().scaleX(endScale).scaleY(endScale).setDuration(300)
                .animateWithCompletion {
                    if (isAnimating) {
                        highlightStep(view, endScale, startScale)
                    }
                }
        scaleAnimation.start()
    }
    fun View.removeAnimation() {
        // Clearing the flag first stops the loop, so the call below eases the view back to scale 1
        // without rescheduling itself.
        isAnimating = false
        highlightStep(this, 1f, 1f)
        // Also cancels any legacy View Animation, detaching its listener before clearAnimation.
        if (animation != null) {
            animation.cancel()
            animation.setAnimationListener(null)
        }
        clearAnimation()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ProfileBinding {
        return ProfileBinding.inflate(layoutInflater)
    }
}
