/*
 * Groups unrelated callback methods and static helpers in one stateless class, with each override
 * forwarding its argument to a single call. nextStep and stepName share one numbering, where 1 to
 * 3 each have a successor and a name.
 */
package com.applovin.exoplayer2.d

import android.content.SharedPreferences
import android.os.Bundle
import com.google.firebase.components.ComponentRegistrar
import kotlin.jvm.internal.Intrinsics

class v_2 : com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.g_2.a_2, com.facebook.internal.l_2.a_2, components.BundleReader {
    override fun getComponents(registrar: ComponentRegistrar) = registrar.components

    override fun accept(o: Any) {
        (o as g_2.a_2).hI()
    }

    override fun d(z: Boolean) {
        // The flag is set before start() is called; a false argument does nothing.
        if (z) { features.FeatureSwitch.enabled.set(true); features.FeatureSwitch.start() }
    }

    override fun fromBundle(bundle: Bundle): com.applovin.exoplayer2.g_2 = com.applovin.exoplayer2.v_2.a(bundle)

    companion object {
        @JvmStatic
        fun nextStep(i: Int) = when(i) {
            1 -> 2
            2 -> 3
            3 -> 4
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun resolveConfig(d: com.mbridge.msdk.c.d_2) = d.b(com.mbridge.msdk.foundation.controller.b_2.d().h())

        // The default is unwrapped with !!, so a null defaultValue throws NullPointerException even
        // when key is stored.
        @JvmStatic
        fun getLongOrDefault(defaultValue: Long?, preferences: SharedPreferences, key: String): Long? = preferences.getLong(key, defaultValue!!)

        @JvmStatic
        fun formatWith(args: Array<Any>, count: Int, format: String, expression: String): String {
            // copyOf(count) keeps the first count arguments, or pads with nulls when count exceeds
            // the array size.
            val formatted = String.format(format, *args.copyOf(count))
            // A null result throws, with expression named in the exception message.
            Intrinsics.checkNotNullExpressionValue(formatted, expression)
            return formatted
        }

        @JvmStatic
        fun stepName(i: Int) = when(i) {
            1 -> "INITIALIZE"
            2 -> "SWITCH_TO_SOURCE_SERVICE"
            3 -> "DECODE_DATA"
            else -> "null"
        }
    }
}
