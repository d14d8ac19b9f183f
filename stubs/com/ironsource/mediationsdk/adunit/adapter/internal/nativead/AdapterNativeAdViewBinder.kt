// Stands in for ironSource's AdapterNativeAdViewBinder: the native ad view the data is bound into.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead

open class AdapterNativeAdViewBinder
