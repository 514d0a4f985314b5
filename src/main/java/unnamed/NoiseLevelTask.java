/*
 * Turns a block of 16-bit PCM audio into a 256-bin spectrum of byte levels and reports a decibel
 * figure from it. run does nothing unless the recorder's r2cra_3 listener is set, and buffers
 * under 1024 bytes are only logged. Otherwise the first 512 samples go through
 * CoroutineHelper.fft, bin magnitudes are scaled into 0..127, and the mean square of the first 128
 * levels reaches NoiseCheckLibActivity.updateDecibel in decibels.
 */
package unnamed;

import com.jallenia.tools.activity.NoiseCheckLibActivity;

public final class NoiseLevelTask implements Runnable {
    public final recorderlib.recorder.r2cra recorder;
    public final byte[] buffer;

    public NoiseLevelTask(recorderlib.recorder.r2cra recorder, byte[] buffer) {
        this.recorder = recorder;
        this.buffer = buffer;
    }

    @Override
    public final void run() {
        recorderlib.recorder.r2cra currentRecorder = recorder;
        byte[] fftData = null;
        if (currentRecorder.r2cra_3 != null) {
            byte[] pcm = buffer;

            // 1024 bytes is 512 samples, the exact count the transform takes; any further samples
            // are converted but ignored.
            if (pcm.length < 1024) {
                Logger.log("Oyyp2Pf", "makeFftData");
            } else {
                // 16-bit little-endian PCM samples
                short[] samples = new short[pcm.length >> 1];
                for (int i = 0; i < samples.length; i++) {
                    int value = pcm[i * 2] & 0xff;
                    // The low byte is masked to 0..255 while the high byte keeps its sign, so
                    // bytes 0x34, 0x12 give 0x1234 and 0x00, 0xFF give -256.
                    samples[i] = (short) ((pcm[(i * 2) + 1] << 8) | value);
                }

                double[] sampleValues = new double[samples.length];
                for (int i = 0; i < samples.length; i++) {
                    sampleValues[i] = samples[i];
                }

                double[] magnitudes = new double[256];
                int fftSize = 512;
                Complex[] input = new Complex[512];
                for (int i = 0; i < 512; i++) {
                    input[i] = new Complex(sampleValues[i], 0.0d);
                }

                Complex[] spectrum = CoroutineHelper.fft(input);
                for (int i = 0; i < fftSize / 2; i++) {
                    // Each of the first 256 bins becomes its complex magnitude divided by 512.
                    magnitudes[i] = Math.sqrt(Math.pow(spectrum[i].real, 2.0d) + Math.pow(spectrum[i].imaginary, 2.0d)) / fftSize;
                }

                double max = 0.0d;

                for (int i = 0; i < fftSize / 2; i++) {
                    if (magnitudes[i] > max) {
                        max = magnitudes[i];
                    }
                }
                // A peak above 127 divides every bin by peak / 128, so a peak of 256 becomes 128
                // and is clamped to 127; smaller peaks stay unscaled, and the byte cast truncates
                // the non-negative level.
                double scale = max > 127.0d ? max / 128.0d : 1.0d;
                byte[] scaled = new byte[fftSize / 2];

                for (int i = 0; i < fftSize / 2; i++) {
                    double level = magnitudes[i] / scale;
                    if (level > 127.0d) {
                        level = 127.0d;
                    }
                    scaled[i] = (byte) level;
                }
                fftData = scaled;
            }

            if (fftData != null) {
                // The listener is read again here, so it gets its own null check.
                NoiseListener noiseListener = recorder.r2cra_3;
                if (noiseListener != null) {
                    int min = Math.min(fftData.length, 128);

                    double sum = 0.0d;
                    for (int i = 0; i < min; i++) {
                        sum += fftData[i] * fftData[i];
                    }

                    // An all-zero spectrum makes log10 return negative infinity, which casts to
                    // Integer.MIN_VALUE.
                    // Such a spectrum is read as an average of 1, so 0 dB.
                    if (sum == 0.0d) {
                        sum = min;
                    }
                    // With every level at 10, sum is 12800, the mean is 100 and 20 * log10(100)
                    // gives 40; levels capped at 127 bound the result at 84.
                    NoiseCheckLibActivity.updateDecibel((NoiseCheckLibActivity) noiseListener.activity, (int) (Math.log10(sum / (min - 0)) * 20.0d));
                }
            }
        }
    }
}
