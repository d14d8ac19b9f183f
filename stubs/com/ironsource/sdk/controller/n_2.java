// Stand-in for ironSource's controller (R8 name sdk.controller.n_2); a_2 receives its results.
package com.ironsource.sdk.controller;

public class n_2 {
    public interface a_2 {
        void onReceive(h_2.a_2 result);
    }
}
