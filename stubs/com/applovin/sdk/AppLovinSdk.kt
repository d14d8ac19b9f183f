// Stands in for AppLovin's public ad types: AppLovinAd and its click and display listeners.
package com.applovin.sdk

open class AppLovinAd

fun interface AppLovinAdClickListener {
    fun adClicked(ad: AppLovinAd?)
}

fun interface AppLovinAdDisplayListener {
    fun adDisplayed(ad: AppLovinAd?)
}
