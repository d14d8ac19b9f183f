// Stand-in for ironSource's controller message (R8 name sdk.controller.h_2); a_2 is one received result, a = its parameters.
package com.ironsource.sdk.controller;

import org.json.JSONObject;

public class h_2 {
    public static class a_2 {
        public JSONObject a;

        public a_2(JSONObject params) {
            this.a = params;
        }
    }
}
