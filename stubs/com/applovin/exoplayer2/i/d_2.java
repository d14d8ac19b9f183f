// Stand-in for ExoPlayer's subtitle decoder (R8 name i.d_2): takes used output buffers back for reuse.
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public class d_2 {
    public final ArrayDeque<k_2> availableOutputBuffers = new ArrayDeque<>();

    /** Gives a used output buffer back to the decoder, cleared. */
    public void releaseOutputBuffer(k_2 outputBuffer) {
        outputBuffer.clear();
        availableOutputBuffers.add(outputBuffer);
    }
}
