/*
 * Shows a list of sounds through FavoriteSoundAdapter, whose list callback is given this activity,
 * and can add a native ad below the list. initViews creates the adapter and wires the icon's click
 * listener. Then, only when ad consent allows requests, it either loads the favourite native ad or
 * hides its container. The adapter's player is stopped in both onStop and onDestroy, so playback
 * ends whenever the screen leaves view.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.main_activity

import android.view.LayoutInflater
import config.AdState
import com.applovin.impl.adview.activity.b.h_2
import com.nlbn.ads.util.AdsConsentManager
import com.syvetor.phone.finder.by.clap.lostphone.R
import kotlinx.coroutines.Job
import gc.FavoriteNativeAdListener
import gc.SelectSoundsToastCoroutine
import gc.SoundEventCallback
import gc.SoundListCallback
import sounds.FavoriteSoundAdapter
import app.ui2.BaseActivity
import databinding.RecyclerFrameBinding
import ads.AdManager
import app.ads3.hide

class FavoriteSoundActivity : BaseActivity<RecyclerFrameBinding>() {

    var job: Job? = null
    lateinit var adapter: FavoriteSoundAdapter
    var soundIds: List<Int> = emptyList()

    /**
     * adapter is lateinit and assigned in initViews, which must have run before onStop or
     * onDestroy, or these calls throw.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter.stopPlayer()
    }

    override fun onStop() {
        super.onStop()
        // Stopping here as well as in onDestroy means playback halts as soon as the screen is
        // hidden, not only when the activity is destroyed.
        adapter.stopPlayer()
    }

    /**
     * The hint shown when the tick is pressed with fewer than three sounds picked.
     */
    suspend fun showDelayedHint(msg: String) {
        SelectSoundsToastCoroutine(this, msg).invokeSuspend()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): RecyclerFrameBinding {
        return RecyclerFrameBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // SoundListCallback receives this activity, while SoundEventCallback uses a shared
        // INSTANCE. Only the list callback is tied to this particular screen.
        adapter = FavoriteSoundAdapter(
            this,
            SoundListCallback(this),
            SoundEventCallback.INSTANCE
        )

        binding.itemList.adapter = adapter

        binding.icon.setOnClickListener(
            h_2(this@FavoriteSoundActivity, 3)
        )

        // Without consent neither branch runs, so the container keeps whatever visibility the
        // layout gives it.
        if (AdsConsentManager.getInstance(this).canRequestAds()) {

            try {
                if (AdState.nativeFavoriteEnabled) {
                    AdManager.getInstance().loadNativeAd(
                        this@FavoriteSoundActivity,
                        FavoriteNativeAdListener(this@FavoriteSoundActivity),
                        getString(R.string.native_favorite)
                    )

                } else {
                    binding.container.hide()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                binding.container.removeAllViews()
            }

        }

    }

}
