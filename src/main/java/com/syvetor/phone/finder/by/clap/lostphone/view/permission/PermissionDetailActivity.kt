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
import com.nlbn.ads.util.AdsCore
import com.nlbn.ads.util.NetworkUtils
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.databinding.ActivityPermissionDetailBinding
import ads.AdManager
import config.AdState
import ui.permission.RecordPermissionDialog
import extensions.animateWithCompletion
import extensions.hasPermissions
import extensions.hide
import extensions.setSingleClickListener
import extensions.show
import holders.AdContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.BasePermissionActivity
import permission.ui.DelayedGrantToast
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
 * Guides the user through two steps: record-audio permission first, then notification permission
 * on API 33+ or a settings-page step below it.
 */
class PermissionDetailActivity : BasePermissionActivity<ActivityPermissionDetailBinding>(),
    RecordPermissionDialog.Callback {

    private var job: Job? = null

    companion object {
        // Returns false and shows a delayed hint while the on/off switch is still off.
        fun PermissionDetailActivity.checkSwitchOn(): Boolean {
            return if (!binding.swOnOff.isChecked) {
                // Cancels any pending hint, so repeated taps leave at most one delayed toast
                // tracked in job.
                job?.cancel()
                job = lifecycleScope.launch(
                    block = DelayedToastCoroutine(
                        this,
                        R.string.on_switch_first,
                        null
                    )
                )
                return false
            } else {
                true
            }
        }
    }

    override fun setupViews() {

        // Step 1 stays enabled only while RECORD_AUDIO is missing. Step 2 is enabled exactly when
        // step 1 is not.
        binding.step1.isEnabled = !hasPermissions(
            this,
            Manifest.permission.RECORD_AUDIO
        )
        binding.step1.setSingleClickListener(RequestRecordAudioLambda(this))

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions use a
        // settings-mode step 2 instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.groupSettings.hide()
            binding.step2.text = getString(R.string.step_2_notification)
            binding.step2.isEnabled = !binding.step1.isEnabled
            binding.step2.setSingleClickListener(Step2NotificationLambda(this))
        } else {
            binding.groupRecord.isVisible = binding.step1.isEnabled
            binding.groupSettings.isVisible = !binding.step1.isEnabled
            binding.step2.isEnabled = !binding.step1.isEnabled
            binding.step2.text = getString(R.string.step_2_setting_mode)
            binding.step2.setSingleClickListener(Step2SettingModeLambda(this))

            if (binding.step2.isEnabled) {
                lifecycleScope.launch(block = DelayedGrantToast(this, null))
            }
        }

        binding.swOnOff.setOnCheckedChangeListener(DetailStepSwitchListener(this))
        binding.switchFlash.setOnCheckedChangeListener(FlashLightPrefListener())
        binding.switchVibration.setOnCheckedChangeListener(VibrationPrefListener())
        binding.ivBack.setSingleClickListener(FinishActivityLambda(this))

        AdContainer.frame = binding.frAds

        // Ads
        if (NetworkUtils.get(this).isConnected) {
            // Any exception during ad setup hides the native area and empties the frame, so the
            // permission steps still work without ads.
            try {
                if (AdState.nativeInApp) {
                    val ad = AdManager.getInstance()
                    ad.loadAd(
                        this@PermissionDetailActivity,
                        NativeAdLoaderCallback(this@PermissionDetailActivity),
                        getString(R.string.native_permission_in_app)
                    )
                } else {
                    binding.rlNative.hide()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.rlNative.hide()
                binding.frAds.removeAllViews()
            }
        }
    }

    /**
     * Also called from onResume with one-entry maps. Only the presence of a key is checked, and
     * onResume passes a key here only when that permission is held.
     */
    override fun onPermissionGranted(permissionMap: Map<String, Boolean>) {
        binding.frAds.show()

        if (permissionMap.containsKey(Manifest.permission.RECORD_AUDIO)) {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                job?.cancel()

                binding.step1.isEnabled = false
                binding.step1.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_border30)
                binding.step1.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_checked),
                    null,
                    null,
                    null
                )

                binding.step2.isEnabled = true
                binding.groupRecord.hide()
                binding.groupSettings.show()
                // The hint toast shows 3000 ms after step 1 completes.
                lifecycleScope.launch {
                    delay(3000)
                    Toast.makeText(
                        this@PermissionDetailActivity,
                        getString(R.string.click_step_2_settings_button_to_grant_permission),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // With both permissions already held on API 33+, the screen closes at once with
                // RESULT_OK.
                if (hasPermissions(this, Manifest.permission.POST_NOTIFICATIONS)) {
                    job?.cancel()
                    setResult(RESULT_OK)
                    finish()
                } else {
                    job?.cancel()

                    binding.step1.isEnabled = false
                    binding.step1.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_border30)
                    binding.step1.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_checked),
                        null,
                        null,
                        null
                    )

                    binding.step2.isEnabled = true

                    // The switch is reset for the notification step, so checkSwitchOn returns
                    // false until the user turns it on again.
                    binding.swOnOff.isChecked = false
                    binding.txtPermissions.text = getString(R.string.notification_title)
                    binding.image.setImageResource(R.drawable.notification_permission)
                    binding.txtPermissionDetail.text =
                        getString(R.string.txt_detail_grant_notification_permission_1)
                }

            }
        }

        // A POST_NOTIFICATIONS key always ends the screen with RESULT_OK on API 33+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (permissionMap.containsKey(Manifest.permission.POST_NOTIFICATIONS)) {
                job?.cancel()
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onPermissionDenied(permissionMap: Map<String, Boolean>) {
        binding.frAds.show()
    }

    /**
     * Re-checks on every return, because permissions may have been granted in system settings
     * while this screen was in the background.
     */
    override fun onResume() {
        super.onResume()

        if (hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
            onPermissionGranted(mapOf(Manifest.permission.RECORD_AUDIO to true))
        } else {
            onPermissionDenied(mapOf(Manifest.permission.RECORD_AUDIO to false))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (hasPermissions(this, Manifest.permission.POST_NOTIFICATIONS)) {
                onPermissionGranted(mapOf(Manifest.permission.POST_NOTIFICATIONS to true))
            } else {
                onPermissionDenied(mapOf(Manifest.permission.POST_NOTIFICATIONS to false))
            }
        }
    }

    override fun onAllow() {
        AdsCore.getInstance().setActivity(PermissionDetailActivity::class.java)
        AdsCore.getInstance().setActivity(PermissionDetailActivity::class.java)
        // Opens this app's details page in system settings, addressed by a "package" URI built
        // from packageName.
        val redirectSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        redirectSettings.data = Uri.fromParts("package", packageName, null)
        startActivity(redirectSettings)
    }

    override fun onDeny() {}

    private var isAnimating = false
    /**
     * Each 300 ms leg reverses the scale on completion while isAnimating is true. For example, 1f
     * to 1.1f, then back to 1f, and so on.
     */
    private fun animateScale(view: View, startScale: Float, endScale: Float) {
        val scaleAnimation =
            view.animate().scaleX(endScale).scaleY(endScale).setDuration(300)
                .animateWithCompletion {
                    if (isAnimating) {
                        animateScale(view, endScale, startScale)
                    }
                }
        scaleAnimation.start()
    }
    /**
     * Clears isAnimating first, so the completion callback stops reversing, then settles the view
     * at scale 1.
     */
    fun View.removeAnimation() {
        isAnimating = false
        animateScale(this, 1f, 1f)
        if (animation != null) {
            animation.cancel()
            animation.setAnimationListener(null)
        }
        clearAnimation()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityPermissionDetailBinding {
        return ActivityPermissionDetailBinding.inflate(layoutInflater)
    }
}
