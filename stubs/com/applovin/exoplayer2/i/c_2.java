// Stand-in for ExoPlayer's simple decoder (R8 name i.c_2): keeps the output buffers free for reuse.
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public class c_2 {
    public final ArrayDeque<k_2> availableOutputBuffers = new ArrayDeque<>();

    /** Gives a used output buffer back to the decoder, cleared. */
    public static void a(c_2 decoder, k_2 outputBuffer) {
        outputBuffer.clear();
        decoder.availableOutputBuffers.add(outputBuffer);
    }
}
