// Stand-in for ironSource's native ad data (R8 name sdk.k.c_2).
package com.ironsource.sdk.k;

public class c_2 {
}
