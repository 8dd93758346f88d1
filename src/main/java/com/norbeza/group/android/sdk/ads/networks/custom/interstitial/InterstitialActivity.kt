/*
 * Shows one custom interstitial full screen from the ad, load index and options passed as intent
 * extras. It reports shown, click, dismiss and disable-ad events to a listener held in a static
 * companion field. onCreate builds the whole screen in one pass: it loads the images with Glide,
 * fills text by the options' language, applies optional colors and wires the click targets. The
 * caller sets the listener before launch. It is cleared when the user closes the ad or chooses to
 * disable ads, which stops any later click or shown event from reaching it.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.interstitial

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.norbeza.group.android.ads.R
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.CustomAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.core.utils.CustomAdUtil
import com.norbeza.group.android.sdk.ads.networks.custom.interstitial.helpers.CustomInterstitialOptions

class InterstitialActivity : AppCompatActivity() {
    private var headerTitle: TextView? = null

    private var title: TextView? = null

    private var description: TextView? = null

    private var icon: ImageView? = null
    private var banner: ImageView? = null

    private var button: Button? = null
    private var disableAdBtn: TextView? = null
    private var close: FrameLayout? = null
    private var titleBlock: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interstitial)

        // The key strings must match those CustomInterstitialAd uses when building the intent, or
        // these reads fall back to 3 and null.
        val adIndex = intent.getIntExtra(CUSTOM_AD_INDEX_KEY, 3)
        val customAd = intent.getParcelableExtra<CustomAdDTO>(CUSTOM_AD_KEY)
        val customAdOptions =
            intent.getParcelableExtra<CustomInterstitialOptions>(CUSTOM_AD_OPTIONS_KEY)
        // The mode is fixed here and the slot is overwritten with the ad's id. With no ad, the
        // slot becomes the text "null".
        val adInfo = AdInfo("ook_group", null,"-", adIndex)
        adInfo.slot = customAd?.id.toString()

        banner = findViewById(R.id.inter_img)
        Glide.with(this).load(customAd?.bgImgLink).into(banner!!)
        // The banner, title, title block and install button each open the ad link and report a
        // click. There is no guard, so every tap sends another onAdClicked.
        banner?.setOnClickListener {
            CustomAdUtil.openLink(customAd?.link, this)
            callBack?.onAdClicked(adInfo)
        }

        icon = findViewById(R.id.inter_icon)
        Glide.with(this).load(customAd?.iconImgLink).into(icon!!)

        headerTitle = findViewById(R.id.inter_header_title)

        // Without a header title in the options, the layout's own text stays.
        customAdOptions?.headerTitle?.let { headerTitle?.text = it }

        title = findViewById(R.id.inter_title)
        title?.setOnClickListener {
            CustomAdUtil.openLink(customAd?.link, this)
            callBack?.onAdClicked(adInfo)
        }
        customAd?.getTitleByLanguage(customAdOptions?.appLanguage)?.let { title?.text = it }

        description = findViewById(R.id.inter_msg)
        customAd?.getDescriptionByLanguage(customAdOptions?.appLanguage)
            ?.let { description?.text = it }

        titleBlock = findViewById(R.id.lin_title)
        titleBlock?.setOnClickListener {
            CustomAdUtil.openLink(customAd?.link, this)
            callBack?.onAdClicked(adInfo)
        }

        close = findViewById(R.id.frame_close)
        close?.setOnClickListener{
            // The static field is cleared before notifying, so neither the delayed shown event nor
            // further taps can reach this listener after dismissal.
            val listener = callBack
            callBack = null
            listener?.onAdDismissed(adInfo)
            finish()
        }

        button = findViewById(R.id.inters_btn)
        button?.text = customAd?.getBtnTitleByLanguage(customAdOptions?.appLanguage)
        // Color strings go to Color.parseColor, which throws on a value it cannot parse.
        customAdOptions?.btnTextColor?.let { button?.setTextColor(Color.parseColor(it)) }

        customAdOptions?.btnColor?.let {
            val myTint = ColorStateList.valueOf(Color.parseColor(it))
            button?.backgroundTintList = myTint
        }

        button?.setOnClickListener {
            CustomAdUtil.openLink(customAd?.link, this)
            callBack?.onAdClicked(adInfo)
        }

        disableAdBtn = findViewById(R.id.disable_ad)
        // Hidden only when the flag is explicitly false. With null options or a null flag, the
        // button is shown only when a title is given; otherwise it keeps its layout visibility.
        if (customAdOptions?.enableDisableAdsInCustomAd == false) {
            disableAdBtn?.visibility = View.GONE
        } else {
            if (customAdOptions?.disableAdBtnTitle != null) {
                disableAdBtn?.visibility = View.VISIBLE
                disableAdBtn?.text = customAdOptions.disableAdBtnTitle
                // The disable button borrows the install button's color for its text.
                customAdOptions.btnColor?.let { disableAdBtn?.setTextColor(Color.parseColor(it)) }
                disableAdBtn?.setOnClickListener {
                    // Uses the same clear-then-notify order as close, so this listener gets no
                    // more events.
                    val listener = callBack
                    callBack = null
                    listener?.onDisableAdClicked(adInfo)
                    finish()
                }
            }
        }
        // Report the impression shortly after the screen is displayed
        Handler(Looper.getMainLooper()).postDelayed({
            // Skipped when the screen is already closing within 500 ms.
            if (!isFinishing) callBack?.onAdShown(adInfo)
        }, 500)
    }

    // Back navigation is ignored; the ad is closed with the close button
    override fun onBackPressed() {}

    companion object {
        /**
         * Shared by every instance of this activity, so only one listener exists at a time. A
         * later setCallback replaces it, even for a screen that is still open.
         */
        var callBack: InterstitialAdListener? = null

        fun setCallback(callback: InterstitialAdListener?) {
            callBack = callback
        }

        const val CUSTOM_AD_KEY = "customAd"
        const val CUSTOM_AD_OPTIONS_KEY = "customAdOptions"
        const val CUSTOM_AD_INDEX_KEY = "adIndex"
    }
}
