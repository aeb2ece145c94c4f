package graphics.measure

import androidx.graphics.shapes.AngleMeasurer
import androidx.graphics.shapes.Cubic
import androidx.graphics.shapes.Utils
import androidx.graphics.shapes.d
import androidx.graphics.shapes.e
import kotlin.math.abs

// Distance between the angle of a point on the cubic, seen from the measurer's
// center and taken relative to angleOffset, and the target angle.
class CubicDistanceFunction(
    val cubic: Cubic,
    val measurer: AngleMeasurer,
    val angleOffset: Float,
    val target: Float,
) {
    fun distanceAt(t: Float): Float {
        val point = cubic.c(t)
        val x = d(point)
        val y = e(point)
        val angle = Utils.a(x - measurer.a, y - measurer.b)
        val diff = Utils.d(angle - angleOffset, Utils.c) - target
        // Taking the absolute value keeps the result non-negative, so zero marks a t whose angle
        // equals the target; a difference of -0.2 gives 0.2.
        return abs(diff)
    }
}
