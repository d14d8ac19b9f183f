// Stand-in for ExoPlayer's subtitle output buffer (R8 name i.k_2).
package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;

public class k_2 extends i_2 {
}
