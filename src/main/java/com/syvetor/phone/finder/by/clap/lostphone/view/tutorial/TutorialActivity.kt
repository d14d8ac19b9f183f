/*
 * Runs a three-page onboarding pager in which each page change updates the indicator dots and the
 * button label, and may load a native ad. initViews builds the pages and a list of three ad unit
 * ids. It then wires the pager, its transformers and an OnPageChangeCallback. The callback passes
 * the selected position to loadNativeAd, which uses it as an index into the id list, so the pages
 * and the ids must stay in the same order and length. The isAdLoading flag, shared by the activity
 * and loadNativeAd, blocks a second tutorial ad request while it is set. Reaching the last page
 * can also request the home native ad.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.tutorial

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.MarginPageTransformer
import app.ads3.HomeNativeCallback
import app.ads3.NetworkUtils
import app.ads3.hide
import app.ads3.setSingleClickListener
import app.ads3.show
import app.ui2.BaseActivity
import config.AdState
import com.nlbn.ads.util.AdsConsentManager
import com.syvetor.phone.finder.by.clap.lostphone.R
import databinding.ActivityTutorialDemoBinding
import androidx.core.content.ContextCompat
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import adapters.TutorialAdapter
import model.TutorialPage
import ads.AdManager
import helpers.GetStartClickListener
import helpers.PageTransformer
import helpers.TutorialNativeCallback
import kotlin.system.exitProcess

class TutorialActivity : BaseActivity<ActivityTutorialDemoBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ActivityTutorialDemoBinding =
        ActivityTutorialDemoBinding.inflate(inflater)

    private lateinit var adapter: TutorialAdapter
    /**
     * Mirrors the pager position: each onPageSelected branch sets it to the page it handles, and
     * it starts at the first page.
     */
    private var currentPage = START_PAGE
    /**
     * Raised to 1 in initViews and to 2 the first time page 1 is selected; later visits to page 1
     * see 2 and leave it unchanged.
     */
    private var pageChangeCount = 0
    /**
     * Set to true just before a tutorial native ad request; while it is true, loadNativeAd sends
     * no new request, so quick swipes do not stack several loads.
     */
    private var isAdLoading = false
    /**
     * Ad unit ids indexed by pager position, so entry 0 serves page 0. It is filled in initViews
     * before the page callback is registered, so the first onPageSelected already finds all three
     * ids.
     */
    private val nativeAdUnitIds = ArrayList<String>()

    companion object {
        const val START_PAGE = 0

        // Requests the ad for one page only when the network check returns exactly true (a null
        // result counts as offline) and consent allows ad requests. Otherwise it empties the
        // container. For example, position 1 uses the second id added in initViews.
        fun loadNativeAd(activity: TutorialActivity, position: Int) {
            activity.binding.apply {
                // The network and consent checks must both pass. Otherwise the container is hidden and
                // emptied, so an ad from an earlier page does not stay on screen.
                if (NetworkUtils.isNetworkAvailable(activity) == true &&
                    AdsConsentManager.getInstance(activity).canRequestAds()) {
                    // An index past the last id, or an exception thrown by the ad call, lands in
                    // the catch, which hides and empties the container instead of crashing the
                    // page change.
                    try {
                        if (!activity.isAdLoading) {
                            activity.isAdLoading = true

                            AdManager.getInstance().loadNativeAd(
                                activity,
                                TutorialNativeCallback(activity),
                                activity.nativeAdUnitIds[position]
                            )
                        }
                    } catch (e: Exception) {
                        frAds.hide()
                        frAds.removeAllViews()
                        e.printStackTrace()
                    }
                } else {
                    frAds.hide()
                    frAds.removeAllViews()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Closes every activity in this task and then ends the process with status 0, so back
        // never returns to an earlier screen.
        finishAffinity()
        exitProcess(0)
    }

    override fun initViews() {
        // Pages appear in the order added, and the when block in onPageSelected handles exactly
        // positions 0, 1 and 2, so adding a page needs a new case, a new indicator and a new ad
        // id.
        val tutorialPages = ArrayList<TutorialPage>()

        val firstTitle = getString(R.string.txt_clap)
        val firstDci = getString(R.string.txt_detail_cal)
        tutorialPages.add(TutorialPage(R.drawable.img_intro1, firstTitle, firstDci))

        val secondTitle = getString(R.string.txt_Flashlight)
        val secondDci = getString(R.string.txt_detail_Flashlight)
        tutorialPages.add(TutorialPage(R.drawable.img_intro2, secondTitle, secondDci))

        val thirdTitle = getString(R.string.txt_what)
        val thirdDci = getString(R.string.txt_detail_what)
        tutorialPages.add(TutorialPage(R.drawable.img_intro3, thirdTitle, thirdDci))

        // Tạo adapter
        adapter = TutorialAdapter(this, tutorialPages)

        binding.apply {
            // Gán adapter cho ViewPager2
            viewPager2.adapter = adapter

            // Cấu hình ViewPager2
            viewPager2.clipToPadding = false
            // Turning off clipping lets pages drawn by the transformers outside the pager's own
            // bounds or padding stay visible.
            viewPager2.clipChildren = false
            // With three pages, a limit of 3 keeps every page attached, so swiping back and forth
            // never rebuilds a page.
            viewPager2.offscreenPageLimit = 3
            // ViewPager2's first child is its internal RecyclerView; disabling its overscroll
            // removes the edge glow at the first and last page.
            viewPager2.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

            // Tạo composite transformer
            val compositePageTransformer = CompositePageTransformer().apply {
                // CompositePageTransformer applies transformers in the order added, so the
                // 40-pixel margin is applied before PageTransformer runs.
                addTransformer(MarginPageTransformer(40))
                addTransformer(PageTransformer())
            }

            // Thêm native ads
            nativeAdUnitIds.apply {
                // The order must match the page order above: loadNativeAd reads this list by pager
                // position.
                add(getString(R.string.native_intro1))
                add(getString(R.string.native_intro2))
                add(getString(R.string.native_intro3))
            }

            pageChangeCount++
            viewPager2.setPageTransformer(compositePageTransformer)

            // Thêm callback xử lý khi chuyển trang
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                @SuppressLint("InvalidAnalyticsName", "UseCompatLoadingForDrawables")
                override fun onPageSelected(position: Int) {
                    // Positions outside 0 to 2 match no case, so nothing changes for them.
                    when (position) {
                        0 -> {
                            currentPage = 0
                            tvGetStart.text = getString(R.string.next)
                            view1.setImageResource(R.drawable.ic_view_select)
                            view2.setImageResource(R.drawable.ic_view_un_select)
                            view3.setImageResource(R.drawable.ic_view_un_select)
                            // INVISIBLE keeps the ad area's layout space, so the pager and the
                            // button do not jump when the ad is skipped; only page 0 also disables
                            // the container.
                            if (AdState.showAdPage0) {
                                frAds.show()
                                loadNativeAd(this@TutorialActivity, position)
                            } else {
                                frAds.visibility = View.INVISIBLE
                                frAds.isEnabled = false
                            }
                        }

                        1 -> {
                            if (pageChangeCount == 1) {
                                pageChangeCount++
                            }
                            currentPage = 1
                            tvGetStart.text = getString(R.string.next)
                            view1.setImageResource(R.drawable.ic_view_un_select)
                            view2.setImageResource(R.drawable.ic_view_select)
                            view3.setImageResource(R.drawable.ic_view_un_select)
                            if (AdState.showAdPage1) {
                                frAds.visibility = View.VISIBLE
                                loadNativeAd(this@TutorialActivity, position)
                            } else {
                                frAds.visibility = View.INVISIBLE
                            }
                        }

                        2 -> {
                            currentPage = 2
                            // Only the last page shows the start label; the two earlier pages show
                            // the next label.
                            tvGetStart.text = getString(R.string.txt_start)
                            view1.setImageResource(R.drawable.ic_view_un_select)
                            view2.setImageResource(R.drawable.ic_view_un_select)
                            view3.setImageResource(R.drawable.ic_view_select)

                            // When consent allows it, the last page starts loading the home native
                            // ad early, in a coroutine tied to the activity's lifecycle.
                            if (AdsConsentManager.getInstance(this@TutorialActivity).canRequestAds()) {
                                // Preload home native ad when reaching the last page
                                lifecycleScope.launch {
                                    // Both permission outcomes run the same load; awaitAll waits
                                    // only for the single async block around the load call.
                                    if (ContextCompat.checkSelfPermission(
                                            this@TutorialActivity,
                                            Manifest.permission.RECORD_AUDIO
                                        ) != PackageManager.PERMISSION_GRANTED
                                    ) {
                                        awaitAll(async {
                                            val context = this@TutorialActivity
                                            // The load runs only when the home ad is enabled and
                                            // none is held yet, so returning to this page does not
                                            // request a second home ad.
                                            if (AdState.homeNativeEnabled && AdState.homeNativeAd == null) {
                                                AdManager.getInstance().loadNativeAd(
                                                    context,
                                                    HomeNativeCallback(context),
                                                    context.getString(R.string.native_home)
                                                )
                                            }
                                        })
                                    } else {
                                        awaitAll(async {
                                            val context = this@TutorialActivity
                                            if (AdState.homeNativeEnabled && AdState.homeNativeAd == null) {
                                                AdManager.getInstance().loadNativeAd(
                                                    context,
                                                    HomeNativeCallback(context),
                                                    context.getString(R.string.native_home)
                                                )
                                            }
                                        })
                                    }
                                }
                            }

                            // This runs after the home preload has been launched, so the last page
                            // can start both the home ad load and its own tutorial ad load.
                            if (AdState.showAdPage2) {
                                frAds.visibility = View.VISIBLE
                                loadNativeAd(this@TutorialActivity, position)
                            } else {
                                frAds.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            })

            // One listener serves the button on every page; only its label differs, as set in
            // onPageSelected.
            tvGetStart.setSingleClickListener(GetStartClickListener(activity = this@TutorialActivity))
        }
    }
}
