// Stands in for an SDK data source: something that yields values.
package flow

fun interface Source {
    fun next(): Any?
}
