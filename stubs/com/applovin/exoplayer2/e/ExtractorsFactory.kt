// Stands in for AppLovin's bundled ExoPlayer ExtractorsFactory (R8 name e.l_2).
package com.applovin.exoplayer2.e

interface l_2
