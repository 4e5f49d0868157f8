/*
 * Checks the Hamming window values and a WAV round trip: the bytes written must read back as
 * 16-bit mono frames holding the same bytes, and an unwritable path must only print to standard
 * error.
 */
package sounder
import java.io.File
import javax.sound.sampled.AudioSystem
import org.junit.Assert._
import org.junit.Test

class SounderTest {
  /**
   * Eight bytes make four 16-bit mono frames, which is why the expected frame length is 4.
   */
  val buff = Array[Byte](0, 1, 2, 3, -128, 5, 127, -1)

  @Test def hammingValues(): Unit = {
    // Each value is 0.54 - 0.46·cos(2πn/4) for n = 0..4, so n = 0 gives 0.08 and n = 2 gives 1.0.
    assertArrayEquals(Array(0.08, 0.54, 1.0, 0.54, 0.08), HamWind.hamm(5), 1e-12)
  }

  @Test def writesFormatAndFrames(): Unit = {
    val f = File.createTempFile("sounder", ".wav")
    AudioCreater.wavCreater(buff, f.getPath, 8000)
    val in = AudioSystem.getAudioInputStream(f)
    val fmt = in.getFormat
    assertEquals(8000f, fmt.getSampleRate, 0f)
    assertEquals(16, fmt.getSampleSizeInBits)
    assertEquals(1, fmt.getChannels)
    assertEquals(4L, in.getFrameLength)
  }

  @Test def readsBackEverySample(): Unit = {
    val f = File.createTempFile("sounder", ".wav")
    AudioCreater.wavCreater(buff, f.getPath, 8000)
    assertArrayEquals(buff, AudioCreater.wavConverter(f))
  }

  @Test def unwritablePathOnlyPrints(): Unit = {
    val err = new java.io.ByteArrayOutputStream
    val old = System.err
    System.setErr(new java.io.PrintStream(err))
    // A directory path cannot be written as a file, so the failure must show up as "Exception"
    // text on the captured error stream rather than as a thrown error.
    try AudioCreater.wavCreater(buff, System.getProperty("java.io.tmpdir"))
    finally System.setErr(old)
    assertTrue(err.toString.contains("Exception"))
  }
}
