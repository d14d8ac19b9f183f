// Stand-in for ExoPlayer's decoder output buffer (R8 name c.i_2) and its Owner (a_2), to which a used buffer is given back.
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 outputBuffer);
    }
}
