// Stands in for an SDK pipeline whose steps each map one value to the next.
package pipeline

class Pipeline {
    fun interface Step {
        fun apply(o: Any): Any?
    }
}
