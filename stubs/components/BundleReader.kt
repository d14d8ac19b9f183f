// Stands in for Firebase's ComponentRegistrarProcessor: turns a registrar into its components.
package components

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

fun interface BundleReader {
    fun getComponents(registrar: ComponentRegistrar): List<Component<*>>
}
