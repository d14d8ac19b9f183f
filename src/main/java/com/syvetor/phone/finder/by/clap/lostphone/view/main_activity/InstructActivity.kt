/*
 * Presents four how-to-use steps, each an image with text, in a vertical list, plus an optional
 * banner ad. initViews fills InstructionAdapter, attaches it and wires the icon's listener. It
 * loads a banner only when consent, network and the banner flag in AdState all allow it, with the
 * reload interval read from Firebase Remote Config. A missing network or a disabled flag hides the
 * banner row, while missing consent leaves the row as laid out.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.main_activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import config.AdState
import com.nlbn.ads.util.AdsConsentManager
import com.syvetor.phone.finder.by.clap.lostphone.R
import app.ui2.BaseActivity
import gc.InstructBackClickListener
import sounds.InstructionAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import banner.BannerConfig
import vb.InstructItem
import databinding.ListFrameBinding
import ads.AdManager
import app.ads3.NetworkUtils

class InstructActivity : BaseActivity<ListFrameBinding>() {
    lateinit var adapter: InstructionAdapter

    override fun inflateBinding(layoutInflater: LayoutInflater): ListFrameBinding {
        return ListFrameBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        adapter = InstructionAdapter(this)
        // Items appear in insertion order, so the list shows step 1 through step 4 from top to
        // bottom. Adding a step needs both a drawable and a string resource.
        val itemsList = ArrayList<InstructItem>()
        itemsList.add(InstructItem(R.drawable.img_how_to_use_1, R.string.txt_instruc1))
        itemsList.add(InstructItem(R.drawable.img_how_to_use_2, R.string.txt_instruc2))
        itemsList.add(InstructItem(R.drawable.img_how_to_use_3, R.string.txt_instruc3))
        itemsList.add(InstructItem(R.drawable.img_how_to_use_4, R.string.txt_instruc4))

        adapter.setItems(itemsList)

        // The list is vertical and not reversed, so the first item added sits at the top.
        binding.itemList.layoutManager = LinearLayoutManager(this@InstructActivity, LinearLayoutManager.VERTICAL, false)
        binding.itemList.adapter = adapter

        binding.icon.setOnClickListener(InstructBackClickListener(this@InstructActivity))


        if (AdsConsentManager.getInstance(this).canRequestAds()) {
            // Comparing with true means only an explicit true result loads the banner. Any other
            // result falls to the outer else, which hides the row.
            if (NetworkUtils.isNetworkAvailable(this@InstructActivity) == true) {
                if (AdState.bannerEnabled) {

                    val config = BannerConfig()
                    config.bannerKey = getString(R.string.banner_all)

                    config.bannerGravity = 2
                    // The remote value is read as a Long and narrowed with toInt, which keeps only
                    // the low 32 bits, so a value above Int.MAX_VALUE would wrap. The same number
                    // then serves as fetchInterval.
                    config.autoReloadInterval = FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                    config.fetchInterval = config.autoReloadInterval


                    // The views are looked up by id; rl_banner_list is the same row the else
                    // branches hide through binding.container.
                    AdManager.getInstance().loadBanner(
                        this@InstructActivity,
                        findViewById<ViewGroup>(R.id.rl_banner_list), findViewById<ViewGroup>(R.id.banner), config
                    )

                } else {
                    // With the flag off, the banner row is set to GONE, so it takes no space in
                    // the layout.
                    binding.container.visibility = View.GONE
                }
            } else {
                // No network gives the same result as a disabled flag, and nothing in this method
                // tries the load again later.
                binding.container.visibility = View.GONE
            }
        }



    }
}
