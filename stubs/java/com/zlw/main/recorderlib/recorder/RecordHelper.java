// Stand-in for zlw recorder's RecordHelper (not served): records with android.media.AudioRecord
// (16 kHz mono 16-bit) on a background thread into a WAV file, reporting level,
// spectrum, state and the finished file on the main thread.
package com.zlw.main.recorderlib.recorder;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class RecordHelper {

    public enum RecordState {
        IDLE, RECORDING, PAUSE, STOP, FINISH
    }

    private static final int WAV_HEADER_SIZE = 44;

    private final Object lock = new Object();

    private volatile RecordState state = RecordState.IDLE;
    private volatile RecordStateListener stateListener;
    private volatile RecordSoundSizeListener soundSizeListener;
    private volatile RecordResultListener resultListener;
    private volatile RecordFftDataListener fftDataListener;

    private Thread thread;
    private boolean stopRequested; // guarded by lock
    private boolean pauseRequested; // guarded by lock

    public RecordState getState() {
        return state;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        soundSizeListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void setRecordFftDataListener(RecordFftDataListener listener) {
        fftDataListener = listener;
    }

    /** Starts recording into the given file; ignored unless idle. */
    public void start(File file, RecordConfig config) {
        if (state != RecordState.IDLE) {
            return;
        }
        int sampleRate = config.getSampleRate();
        int chunk = sampleRate / 10; // 100 ms of samples per read
        int minBuffer = AudioRecord.getMinBufferSize(sampleRate, config.getChannelConfig(), config.getEncodingConfig());
        int bufferBytes = Math.max(minBuffer, chunk * 2 * 2);
        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                    config.getChannelConfig(), config.getEncodingConfig(), bufferBytes);
        } catch (RuntimeException e) { // SecurityException without RECORD_AUDIO, IllegalArgumentException
            notifyError("AudioRecord creation failed: " + e.getMessage());
            return;
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            notifyError("AudioRecord could not be initialised");
            return;
        }
        OutputStream out;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create folder " + dir);
            }
            out = new BufferedOutputStream(new FileOutputStream(file));
            out.write(new byte[WAV_HEADER_SIZE]); // filled in when the recording ends
        } catch (IOException e) {
            audioRecord.release();
            notifyError("cannot write " + file + ": " + e.getMessage());
            return;
        }
        synchronized (lock) {
            stopRequested = false;
            pauseRequested = false;
        }
        state = RecordState.RECORDING;
        notifyState(RecordState.RECORDING);
        thread = new Thread(new Recorder(audioRecord, out, file, sampleRate, chunk), "RecordHelper");
        thread.start();
    }

    public void pause() {
        if (state != RecordState.RECORDING) {
            return;
        }
        state = RecordState.PAUSE;
        notifyState(RecordState.PAUSE);
        synchronized (lock) {
            pauseRequested = true;
            lock.notifyAll();
        }
    }

    public void resume() {
        if (state != RecordState.PAUSE) {
            return;
        }
        state = RecordState.RECORDING;
        notifyState(RecordState.RECORDING);
        synchronized (lock) {
            pauseRequested = false;
            lock.notifyAll();
        }
    }

    /** Ends the recording; returns once the file is complete (its result is posted to the main thread). */
    public void stop() {
        if (state != RecordState.RECORDING && state != RecordState.PAUSE) {
            return;
        }
        state = RecordState.STOP;
        notifyState(RecordState.STOP);
        synchronized (lock) {
            stopRequested = true;
            lock.notifyAll();
        }
        Thread t = thread;
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join(5000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (!t.isAlive()) {
                state = RecordState.IDLE; // also covers a thread that had already ended on an error
            }
        }
    }

    private final class Recorder implements Runnable {
        private final AudioRecord audioRecord;
        private final OutputStream out;
        private final File file;
        private final int sampleRate;
        private final short[] buffer;

        Recorder(AudioRecord audioRecord, OutputStream out, File file, int sampleRate, int chunk) {
            this.audioRecord = audioRecord;
            this.out = out;
            this.file = file;
            this.sampleRate = sampleRate;
            this.buffer = new short[chunk];
        }

        @Override
        public void run() {
            long dataBytes = 0;
            String error = null;
            byte[] bytes = new byte[buffer.length * 2];
            try {
                audioRecord.startRecording();
                long since = System.nanoTime(); // start of the current un-paused stretch
                long samples = 0;               // samples read in that stretch
                while (true) {
                    synchronized (lock) {
                        // Never run ahead of real time (reads normally block; shadowed ones do not).
                        long aheadMs = samples * 1000L / sampleRate - (System.nanoTime() - since) / 1000000L;
                        while (aheadMs > 0 && !stopRequested && !pauseRequested) {
                            lock.wait(aheadMs);
                            aheadMs = samples * 1000L / sampleRate - (System.nanoTime() - since) / 1000000L;
                        }
                        if (pauseRequested && !stopRequested) {
                            audioRecord.stop();
                            while (pauseRequested && !stopRequested) {
                                lock.wait();
                            }
                            if (!stopRequested) {
                                audioRecord.startRecording();
                                since = System.nanoTime();
                                samples = 0;
                            }
                        }
                        if (stopRequested) {
                            break;
                        }
                    }
                    int n = audioRecord.read(buffer, 0, buffer.length);
                    if (n < 0) {
                        error = "AudioRecord.read failed: " + n;
                        break;
                    }
                    if (n == 0) {
                        continue;
                    }
                    samples += n;
                    for (int i = 0; i < n; i++) {
                        bytes[2 * i] = (byte) buffer[i];
                        bytes[2 * i + 1] = (byte) (buffer[i] >> 8);
                    }
                    out.write(bytes, 0, n * 2);
                    dataBytes += n * 2L;
                    postLevelAndSpectrum(buffer, n);
                }
            } catch (IOException | RuntimeException e) {
                error = "recording failed: " + e;
            } catch (InterruptedException e) {
                error = "recording interrupted";
            } finally {
                try {
                    if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                        audioRecord.stop();
                    }
                } catch (RuntimeException ignored) {
                    // already stopped
                }
                audioRecord.release();
            }
            try {
                out.close();
                writeWavHeader(file, dataBytes, sampleRate);
            } catch (IOException e) {
                if (error == null) {
                    error = "cannot finish " + file + ": " + e.getMessage();
                }
            }
            state = RecordState.IDLE;
            if (error != null) {
                notifyError(error);
            }
            notifyState(RecordState.FINISH);
            postToMain(() -> {
                RecordResultListener l = resultListener;
                if (l != null) {
                    l.onResult(file);
                }
            });
            notifyState(RecordState.IDLE);
        }
    }

    private void postLevelAndSpectrum(short[] samples, int n) {
        final int level = soundLevel(samples, n);
        final byte[] spectrum = spectrum(samples, n);
        postToMain(() -> {
            RecordSoundSizeListener s = soundSizeListener;
            if (s != null) {
                s.onSoundSize(level);
            }
            RecordFftDataListener f = fftDataListener;
            if (f != null) {
                f.onFftData(spectrum);
            }
        });
    }

    /** RMS level in dB relative to one quantisation step: 0 for silence, about 90 at full scale. */
    private static int soundLevel(short[] samples, int n) {
        double sum = 0;
        for (int i = 0; i < n; i++) {
            sum += (double) samples[i] * samples[i];
        }
        double rms = Math.sqrt(sum / Math.max(1, n));
        return rms < 1 ? 0 : (int) Math.round(20 * Math.log10(rms));
    }

    /**
     * Magnitude spectrum of the last power-of-two block of samples (radix-2 FFT), one byte per bin
     * for the lower half: the bin's amplitude in dB mapped linearly from 0..90 dB to 0..127.
     */
    private static byte[] spectrum(short[] samples, int n) {
        int size = 1;
        while (size * 2 <= Math.min(n, 1024)) {
            size *= 2;
        }
        double[] re = new double[size];
        double[] im = new double[size];
        for (int i = 0; i < size; i++) {
            re[i] = samples[n - size + i];
        }
        fft(re, im);
        byte[] out = new byte[Math.max(1, size / 2)];
        for (int k = 0; k < out.length; k++) {
            double amplitude = Math.hypot(re[k], im[k]) * 2 / size;
            double db = amplitude < 1 ? 0 : 20 * Math.log10(amplitude);
            out[k] = (byte) Math.min(127, Math.round(db * 127 / 90));
        }
        return out;
    }

    /** In-place iterative radix-2 FFT; the length must be a power of two. */
    private static void fft(double[] re, double[] im) {
        int n = re.length;
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                double t = re[i];
                re[i] = re[j];
                re[j] = t;
                t = im[i];
                im[i] = im[j];
                im[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double angle = -2 * Math.PI / len;
            double wRe = Math.cos(angle);
            double wIm = Math.sin(angle);
            for (int i = 0; i < n; i += len) {
                double curRe = 1;
                double curIm = 0;
                for (int k = 0; k < len / 2; k++) {
                    int a = i + k;
                    int b = a + len / 2;
                    double tRe = re[b] * curRe - im[b] * curIm;
                    double tIm = re[b] * curIm + im[b] * curRe;
                    re[b] = re[a] - tRe;
                    im[b] = im[a] - tIm;
                    re[a] += tRe;
                    im[a] += tIm;
                    double nextRe = curRe * wRe - curIm * wIm;
                    curIm = curRe * wIm + curIm * wRe;
                    curRe = nextRe;
                }
            }
        }
    }

    /** Writes the 44-byte RIFF/WAVE header for 16-bit mono PCM of the given data length. */
    private static void writeWavHeader(File file, long dataBytes, int sampleRate) throws IOException {
        int channels = 1;
        int bits = 16;
        int byteRate = sampleRate * channels * bits / 8;
        byte[] h = new byte[WAV_HEADER_SIZE];
        putAscii(h, 0, "RIFF");
        putIntLE(h, 4, (int) (36 + dataBytes));
        putAscii(h, 8, "WAVE");
        putAscii(h, 12, "fmt ");
        putIntLE(h, 16, 16);                       // fmt chunk size
        h[20] = 1;                                 // PCM
        h[22] = (byte) channels;
        putIntLE(h, 24, sampleRate);
        putIntLE(h, 28, byteRate);
        h[32] = (byte) (channels * bits / 8);      // block align
        h[34] = (byte) bits;
        putAscii(h, 36, "data");
        putIntLE(h, 40, (int) dataBytes);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.seek(0);
            raf.write(h);
        }
    }

    private static void putAscii(byte[] b, int off, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[off + i] = (byte) s.charAt(i);
        }
    }

    private static void putIntLE(byte[] b, int off, int v) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
        b[off + 2] = (byte) (v >> 16);
        b[off + 3] = (byte) (v >> 24);
    }

    /** Looked up on every call, so a re-created main looper (as between Robolectric tests) is honoured. */
    private static void postToMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private void notifyState(final RecordState s) {
        postToMain(() -> {
            RecordStateListener l = stateListener;
            if (l != null) {
                l.onStateChange(s);
            }
        });
    }

    private void notifyError(final String error) {
        postToMain(() -> {
            RecordStateListener l = stateListener;
            if (l != null) {
                l.onError(error);
            }
        });
    }
}
