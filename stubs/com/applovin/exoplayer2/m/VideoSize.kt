// Stands in for AppLovin's bundled ExoPlayer VideoSize (R8 name m.o_2).
package com.applovin.exoplayer2.m

class o_2
