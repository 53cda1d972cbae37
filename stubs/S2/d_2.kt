// Adapter: a closed float range 0..end under a machine name.
package S2

class d_2(end: Float) : ClosedFloatingPointRange<Float> by 0f..end
