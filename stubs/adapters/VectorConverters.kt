// Adapter: animation-core's vector converters: [FloatVectorConverter] is Float.VectorConverter.
package adapters

import androidx.compose.animation.core.VectorConverter

object VectorConverters {
    @JvmField
    val FloatVectorConverter = Float.VectorConverter
}
