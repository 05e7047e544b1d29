/*
 * Captures microphone audio as 16 kHz mono 16-bit PCM and writes it to a WAV file, driven by the
 * volatile state field. prepare() empties the file and writes a 44-byte header with zero sizes.
 * start() launches a thread that copies 100 ms chunks from AudioRecord into the file for as long
 * as state stays RECORDING. stop() changes the state, waits for that thread, then rewrites the
 * header with the final payload size. The calls must come in the order setOutputFile, prepare,
 * start, stop; prepare or start called out of order moves the recorder to ERROR.
 */
package com.oblavia.airobot.utils.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records 16 kHz mono 16-bit PCM from the microphone into a WAV file.
 * States: INITIALIZING -> (setOutputFile, prepare) READY -> start RECORDING -> stop STOPPED -> reset INITIALIZING.
 */
public class WavAudioRecorder {
    private static final String TAG = "WavAudioRecorder";
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    private static final short CHANNELS = 1;
    private static final short BITS = 16;
    /** One read is 100 ms of audio. */
    private static final int CHUNK_SIZE = SAMPLE_RATE * CHANNELS * BITS / 8 / 10;

    public enum State { INITIALIZING, READY, RECORDING, ERROR, STOPPED }

    private AudioRecord audioRecord;
    private String filePath;
    private RandomAccessFile randomAccessWriter;
    private int payloadSize;
    private Thread recordThread;
    /**
     * The recording thread reads this field and stop() writes it from the caller's thread;
     * volatile makes the loop see the change and end.
     */
    private volatile State state;

    /**
     * Each call builds a separate recorder with its own AudioRecord; no instance is shared.
     */
    public static WavAudioRecorder getInstanse() {
        return new WavAudioRecorder();
    }

    private WavAudioRecorder() {
        init();
    }

    private void init() {
        try {
            // The buffer holds at least two chunks (2 x 3200 = 6400 bytes). If getMinBufferSize
            // returns a negative error code, the two-chunk size wins.
            int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING), CHUNK_SIZE * 2);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
            // An AudioRecord that fails to initialise maps to ERROR, and prepare() and start()
            // then refuse to run.
            state = audioRecord.getState() == AudioRecord.STATE_INITIALIZED ? State.INITIALIZING : State.ERROR;
        } catch (IllegalArgumentException | SecurityException e) {
            Log.e(TAG, "init", e);
            state = State.ERROR;
        }
    }

    public State getState() {
        return state;
    }

    /**
     * Outside INITIALIZING the path is ignored without notice, so the file cannot change after
     * prepare().
     */
    public void setOutputFile(String path) {
        if (state == State.INITIALIZING) {
            filePath = path;
        }
    }

    /** Opens the output file and writes a WAV header whose sizes stop() fills in. */
    public void prepare() {
        // reset() returns at once in ERROR, so a recorder that failed here can only be released.
        if (state != State.INITIALIZING || filePath == null) {
            state = State.ERROR;
            return;
        }
        try {
            randomAccessWriter = new RandomAccessFile(filePath, "rw");
            // Truncating matters when the file already exists, so that no stale bytes remain after
            // the new audio.
            randomAccessWriter.setLength(0);
            // Reserves the header space; writeHeader seeks back to the end, so audio is written
            // after byte 44.
            writeHeader(randomAccessWriter, 0);
            payloadSize = 0;
            state = State.READY;
        } catch (IOException e) {
            Log.e(TAG, "prepare", e);
            state = State.ERROR;
            if (randomAccessWriter != null) {
                try {
                    randomAccessWriter.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public void start() {
        if (state != State.READY) {
            state = State.ERROR;
            return;
        }
        // state is set before the thread starts; otherwise the loop condition could be false on
        // its first check and the thread would exit at once.
        audioRecord.startRecording();
        state = State.RECORDING;
        recordThread = new Thread(() -> {
            byte[] buffer = new byte[CHUNK_SIZE];
            while (state == State.RECORDING) {
                // A negative return is an error code and is skipped by the check below.
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    try {
                        randomAccessWriter.write(buffer, 0, read);
                        // payloadSize grows only after a write returns, so the header counts only
                        // bytes that were written.
                        payloadSize += read;
                    } catch (IOException e) {
                        Log.e(TAG, "write", e);
                    }
                }
            }
        }, TAG);
        recordThread.start();
    }

    /** Stops recording and completes the WAV header. */
    public void stop() {
        if (state != State.RECORDING) {
            return;
        }
        // The state changes first so that the loop ends after its current read.
        state = State.STOPPED;
        audioRecord.stop();
        try {
            // Joining before the header rewrite ensures no chunk lands after it and makes the
            // thread's final payloadSize visible. If interrupted, the flag is restored and the
            // header is written without waiting further.
            recordThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        recordThread = null;
        try {
            // Three seconds of audio give 3 x 32000 = 96000 data bytes and a RIFF size of 96036.
            writeHeader(randomAccessWriter, payloadSize);
        } catch (IOException e) {
            Log.e(TAG, "stop", e);
            state = State.ERROR;
        }
        try {
            randomAccessWriter.close();
        } catch (IOException e) {
            Log.e(TAG, "stop", e);
            state = State.ERROR;
        }
    }

    /** Back to INITIALIZING with a fresh AudioRecord; the output file must be set again. */
    public void reset() {
        if (state == State.ERROR) {
            return;
        }
        // init() builds a new AudioRecord, so state becomes INITIALIZING again, or ERROR if that
        // fails.
        release();
        filePath = null;
        init();
    }

    public void release() {
        // In RECORDING, stop() completes the file. In READY, the file holds only a header, so it
        // is closed and deleted. In STOPPED, the file is kept.
        if (state == State.RECORDING) {
            stop();
        } else if (state == State.READY) {
            try {
                randomAccessWriter.close();
            } catch (IOException e) {
                Log.e(TAG, "release", e);
            }
            new File(filePath).delete();
        }
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    /**
     * WAV fields are little-endian and DataOutput writes big-endian, so each number is
     * byte-reversed.
     */
    private static void writeHeader(RandomAccessFile out, int dataSize) throws IOException {
        // 16000 x 1 x 16 / 8 = 32000 bytes per second; the block align written below is 2 bytes.
        int byteRate = SAMPLE_RATE * CHANNELS * BITS / 8;
        out.seek(0);
        out.writeBytes("RIFF");
        // The 36 covers "WAVE" (4), the fmt chunk (8 + 16) and the data chunk header (8).
        out.writeInt(Integer.reverseBytes(36 + dataSize));
        out.writeBytes("WAVE");
        out.writeBytes("fmt ");
        out.writeInt(Integer.reverseBytes(16));
        // Audio format 1 is uncompressed PCM in the WAV format.
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes(CHANNELS));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
        out.writeInt(Integer.reverseBytes(byteRate));
        out.writeShort(Short.reverseBytes((short) (CHANNELS * BITS / 8)));
        out.writeShort(Short.reverseBytes(BITS));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(dataSize));
        // Returns to the end so that later writes append audio instead of overwriting the header.
        out.seek(out.length());
    }
}
