// Stands in for an SDK pipeline whose steps each map one value to the next.
package pipeline

class Pipeline(private val steps: List<Step>) {
    fun interface Step {
        fun apply(o: Any): Any?
    }

    fun run(input: Any): Any? = steps.fold(input as Any?) { value, step -> value?.let { step.apply(it) } }
}
