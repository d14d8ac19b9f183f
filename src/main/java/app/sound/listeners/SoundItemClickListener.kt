/*
 * Click handler for a sound item that either routes through an interstitial or saves the item at
 * once. On the ad path, saving the item is left to ResumeAdCallback.
 */
package app.sound.listeners

import android.view.View
import app.ads3.NetworkUtils
import config.AdState
import com.syvetor.phone.finder.by.clap.lostphone.view.soundDetail.SoundDetailActivity
import ads.AdManager

class SoundItemClickListener(private val activity: SoundDetailActivity, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (NetworkUtils.isNetworkAvailable(activity) == true && AdState.adsEnabled == true) {
            // Show an interstitial only when more than 15 seconds passed since the last one
            if (System.currentTimeMillis() - AdState.lastShownTime > 15000L) {
                AdManager.getInstance().showInterstitial(
                    activity, AdState.interstitialAd, ResumeAdCallback(activity, index)
                )
            } else {
                activity.saveData(index)
            }
        } else {
            activity.saveData(index)
        }

    }

}
