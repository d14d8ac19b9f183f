// Stand-in for ExoPlayer's simple decoder (R8 name i.c_2). Nothing decodes here, so a used output
// buffer given back has nothing to be reused for.
package com.applovin.exoplayer2.i;

public class c_2 {
    /** Gives a used output buffer back to the decoder. */
    public static void a(c_2 decoder, k_2 outputBuffer) {
    }
}
