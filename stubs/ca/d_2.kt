// Stands in for an SDK component (R8 name ca.d_2) with an on/off state; a sets it.
package ca

class d_2 {
    @Volatile
    var active = true

    fun a(active: Boolean) {
        this.active = active
    }
}
