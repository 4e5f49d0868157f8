/*
 * Writes raw signed 16-bit big-endian mono PCM bytes to a WAV file, and reads a WAV file back into
 * a byte array. When reading, the two bytes of each sample are swapped, which turns the
 * little-endian 16-bit data WAV files usually hold into the byte order wavCreater expects.
 */
package sounder
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem
import java.io.File
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

object AudioCreater {

  def wavCreater(Buff: Array[Byte], fileName: String = "Temp", sampleRate: Float = 44100): Unit = {
    val audioFormat = new AudioFormat(sampleRate, 16, 1, true, true)
    val byteArrayIS = new ByteArrayInputStream(Buff)
    // Each mono 16-bit frame is two bytes, so 88200 bytes give 44100 frames, one second at the
    // default rate; an odd trailing byte is not counted.
    val audioIS = new AudioInputStream(byteArrayIS, audioFormat,
      Buff.length / 2);
    try {
      AudioSystem.write(audioIS, AudioFileFormat.Type.WAVE, new File(fileName));
    } catch {
      // A failed write is only printed, so the caller gets no error.
      case ex: Exception => { ex.printStackTrace() }
    }
  }

  def wavConverter(file: File): Array[Byte] = {
    val out = new ByteArrayOutputStream
    val in = AudioSystem.getAudioInputStream(file)

    try {
      var buff = new Array[Byte](in.available())
      var read = in.read(buff)
      while (read > 0) {
        out.write(buff, 0, read)
        read = in.read(buff)
      }
    } finally in.close()
    out.flush()
    val Fbuff = out.toByteArray();
    var temp = new Array[Byte](Fbuff.length)
    var i = 0
    var j = 1
    // swap the two bytes of each 16-bit sample
    for (_ <- 0 until Fbuff.length / 2) {
      // The pair at 0,1 (lo, hi) becomes (hi, lo).
      temp(i) = Fbuff(j)
      temp(i + 1) = Fbuff(j - 1)
      i = i + 2;
      j = j + 2;
    }
    temp
  }

}
