// Stand-in for ironSource's native ad loader (R8 name sdk.k.f_2): f = its load listener (a_2: loaded with the ad data, or failed with a reason).
package com.ironsource.sdk.k;

public class f_2 {
    public a_2 f;

    public interface a_2 {
        void a(c_2 adData);

        void a(String error);
    }
}
