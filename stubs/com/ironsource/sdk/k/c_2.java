// Stand-in for ironSource's native ad data (R8 name sdk.k.c_2): the ad's assets as JSON.
package com.ironsource.sdk.k;

import org.json.JSONObject;

public class c_2 {
    public final JSONObject assets;

    public c_2(JSONObject assets) {
        this.assets = assets;
    }
}
