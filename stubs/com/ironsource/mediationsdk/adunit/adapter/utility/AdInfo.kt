// Stands in for ironSource's AdInfo: which network and ad unit served an ad.
package com.ironsource.mediationsdk.adunit.adapter.utility

class AdInfo
