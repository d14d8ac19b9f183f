// Stand-in for ExoPlayer's subtitle decoder (R8 name i.d_2). Nothing decodes here, so a used output
// buffer given back has nothing to be reused for.
package com.applovin.exoplayer2.i;

public class d_2 {
    /** Gives a used output buffer back to the decoder. */
    public void releaseOutputBuffer(k_2 outputBuffer) {
    }
}
