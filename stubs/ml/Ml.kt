// Stands in for Facebook's on-device ML (com.facebook.appevents.ml: MTensor, Model, ModelManager.TaskHandler): tensors, a model built from named weights, and the task specs.
package ml

import java.io.File

/** A float tensor of the given shape. */
class Tensor(val shape: IntArray) {
    val data = FloatArray(shape.fold(1) { size, dim -> size * dim })
}

/** A model built from named weight tensors; there is none without weights. */
class Model(val weights: Map<String, Tensor>) {
    init {
        require(weights.isNotEmpty()) { "a model needs weights" }
    }

    companion object {
        /** Other weight names and the names the model reads them under: none, as it reads each under its own. */
        @JvmField
        val keyAliases: Map<String, String?> = emptyMap()
    }
}

class ModelCatalog {
    /** One use case of a model: its name, version and where its rule file comes from. */
    class TaskSpec(val name: String, val version: Int, val ruleSource: String?) {
        var model: Model? = null
        var ruleFile: File? = null
    }
}
