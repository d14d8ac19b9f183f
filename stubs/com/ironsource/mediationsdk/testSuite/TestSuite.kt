// Stands in for ironSource's integration test suite (TestSuiteActivity and R8 name testSuite.a_2, its web view holder: a = the activity, c = the holder layout, d = the web view).
package com.ironsource.mediationsdk.testSuite

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.lang.ref.WeakReference

open class TestSuiteActivity : Activity() {
    val container: FrameLayout by lazy { FrameLayout(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(container)
    }
}

class a_2(activity: TestSuiteActivity, @JvmField var c: ViewGroup?, @JvmField val d: View) {
    @JvmField
    val a = WeakReference(activity)
}
