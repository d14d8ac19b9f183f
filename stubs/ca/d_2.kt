// Stands in for an SDK component (R8 name ca.d_2) that a(Boolean) switches on or off; nothing here reads the switch, so it keeps nothing.
package ca

class d_2 {
    fun a(active: Boolean) {
    }
}
