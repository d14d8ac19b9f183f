package com.syvetor.phone.finder.by.clap.lostphone.view.main_activity

import android.view.LayoutInflater
import c0.AdState
import com.applovin.impl.adview.activity.listeners.h_2
import com.nlbn.ads.util.f_2
import com.syvetor.phone.finder.by.clap.lostphone.R
import ff.r1
import gc.FavoriteNativeAdListener
import gc.SoundEventCallback
import gc.SoundListCallback
import sounds.FavoriteSoundAdapter
import app.ui2.BaseActivity
import databinding.RecyclerFrameBinding
import y3.AdManager
import app.ads3.hide

/**
 * Lists favourite sounds and, when enabled, a native ad in frAds.
 */
class FavoriteSoundActivity : BaseActivity<RecyclerFrameBinding>() {

    var job: r1? = null
    lateinit var adapter: FavoriteSoundAdapter
    var soundIds: List<Int> = emptyList()

    /**
     * adapter is lateinit and assigned in setupViews, which must have run before onStop or
     * onDestroy, or these calls throw.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter.stopPlayer()
    }

    /**
     * Stopping here ends playback once the screen is no longer visible, not only when the activity
     * is destroyed.
     */
    override fun onStop() {
        super.onStop()
        adapter.stopPlayer()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): RecyclerFrameBinding {
        return RecyclerFrameBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        adapter = FavoriteSoundAdapter(
            this,
            SoundListCallback(this),
            SoundEventCallback.INSTANCE
        )

        binding.rcSound.adapter = adapter

        binding.imgTick.setOnClickListener(
            h_2(this@FavoriteSoundActivity, 3)
        )

        // When this check is false, frAds is left untouched.
        if (f_2.f(this).c()) {

            try {
                if (AdState.nativeFavoriteEnabled) {
                    AdManager.getInstance().j(
                        this@FavoriteSoundActivity,
                        FavoriteNativeAdListener(this@FavoriteSoundActivity),
                        getString(R.string.native_favorite)
                    )

                } else {
                    binding.frAds.hide()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                binding.frAds.removeAllViews()
            }

        }

    }

}
