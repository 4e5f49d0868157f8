/*
 * Builds N Hamming window coefficients.
 */
package sounder
import scala.math._
object HamWind {

  def hamm(N: Int): Array[Double] = {
    var w = new Array[Double](N)
    for (i <- 0 until N)
      // For example, N=5 gives 0.08 at both ends and 1.0 at the middle.
      w(i) = 0.54 - 0.46 * cos(2 * Pi * i / (N - 1))
    w
  }
}
