// Stands in for Facebook's on-device ML (com.facebook.appevents.ml: MTensor, Model, ModelManager.TaskHandler): tensors, a model built from named weights, and the task specs.
package ml

import java.io.File

/** A float tensor of the given shape. */
class Tensor(val shape: IntArray) {
    val data = FloatArray(shape.fold(1) { size, dim -> size * dim })
}

/** A model built from named weight tensors; every weight it needs must be present. */
class Model(weights: Map<String, Tensor>) {
    val weights: Map<String, Tensor>

    init {
        val missing = REQUIRED.filter { it !in weights }
        require(missing.isEmpty()) { "missing weights: $missing" }
        this.weights = HashMap(weights)
    }

    companion object {
        /** Older weight names and the names the model reads them under. */
        @JvmField
        val keyAliases: Map<String, String?> = mapOf(
            "embedding.weight" to "embed.weight",
            "dense1.weight" to "fc1.weight",
            "dense2.weight" to "fc2.weight",
            "dense3.weight" to "fc3.weight",
            "dense1.bias" to "fc1.bias",
            "dense2.bias" to "fc2.bias",
            "dense3.bias" to "fc3.bias",
        )

        private val REQUIRED = listOf("embed.weight")
    }
}

class ModelCatalog {
    /** One use case of a model: its name, version and where its rule file comes from. */
    class TaskSpec(val name: String, val version: Int, val ruleSource: String?) {
        var model: Model? = null
        var ruleFile: File? = null
    }
}
