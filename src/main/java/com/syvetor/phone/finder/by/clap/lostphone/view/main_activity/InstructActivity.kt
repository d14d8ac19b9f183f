package com.syvetor.phone.finder.by.clap.lostphone.view.main_activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import c0.AdState
import com.nlbn.ads.util.f_2
import com.syvetor.phone.finder.by.clap.lostphone.R
import gc.BaseInstructActivity
import gc.InstructBackClickListener
import sounds.InstructionAdapter
import ja.e_2
import pb.BannerConfig
import vb.InstructItem
import databinding.ListFrameBinding
import y3.AdManager
import app.ads3.NetworkUtils

class InstructActivity : BaseInstructActivity<ListFrameBinding>() {
    lateinit var adapter: InstructionAdapter

    override fun inflateBinding(layoutInflater: LayoutInflater): ListFrameBinding {
        return ListFrameBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        adapter = InstructionAdapter(this)
        // Four steps, shown top to bottom in this order; each pairs an image with its text.
        val itemsList = ArrayList<InstructItem>()
        itemsList.add(InstructItem(R.drawable.img_how_to_use_1, R.string.txt_instruc1))
        itemsList.add(InstructItem(R.drawable.img_how_to_use_2, R.string.txt_instruc2))
        itemsList.add(InstructItem(R.drawable.img_how_to_use_3, R.string.txt_instruc3))
        itemsList.add(InstructItem(R.drawable.img_how_to_use_4, R.string.txt_instruc4))

        adapter.setItems(itemsList)

        binding.rcInstruction.layoutManager = LinearLayoutManager(this@InstructActivity, LinearLayoutManager.VERTICAL, false)
        binding.rcInstruction.adapter = adapter

        binding.imgBack.setOnClickListener(InstructBackClickListener(this@InstructActivity))


        // When this check is false, the banner row keeps its layout visibility.
        if (f_2.f(this).c()) {
            // Comparing with true treats any other result as offline, which hides the banner row.
            if (NetworkUtils.isNetworkAvailable(this@InstructActivity) == true) {
                if (AdState.bannerAllEnabled) {

                    val config = BannerConfig()
                    config.title = getString(R.string.banner_all)

                    config.type = 2
                    config.refreshInterval = e_2.c().d("cb_fetch_interval").toInt()
                    // Both intervals always come from the single cb_fetch_interval value.
                    config.fetchInterval = config.refreshInterval


                    // The views are looked up by id; rl_banner_list is the same row the else
                    // branches hide through binding.rlBannerList.
                    AdManager.getInstance().h(
                        this@InstructActivity,
                        findViewById<ViewGroup>(R.id.rl_banner_list), findViewById<ViewGroup>(R.id.banner), config
                    )

                } else {
                    binding.rlBannerList.visibility = View.GONE
                }
            } else {
                binding.rlBannerList.visibility = View.GONE
            }
        }



    }
}
