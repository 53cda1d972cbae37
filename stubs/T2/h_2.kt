// Adapter: merged stdlib helpers under one machine name. Only what app.ui.compose.MultiLambda calls.
package T2

object h_2 {
    /** listOf(element). */
    @JvmStatic
    fun K(element: Any?): List<Any?> = listOf(element)
}
