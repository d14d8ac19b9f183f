// Stands in for an SDK function interface (maps one value to another).
package functions

fun interface Mapper {
    fun apply(o: Any): Any?
}
