// Stand-in for pickmedialib's MediaUtils (not served): lists the audio files of a folder (newest
// first, with durations) and asks the media scanner to index a file.
package com.quexin.pickmedialib;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class MediaUtils {

    /** Receives the loaded list on the main thread. */
    public interface Callback {
        void onResult(List<MediaModel> list);
    }

    private static final List<String> AUDIO_EXTENSIONS =
            Arrays.asList("wav", "mp3", "m4a", "aac", "amr", "ogg");

    private MediaUtils() {
    }

    /** Loads the audio files of the folder on a background thread; the callback runs on the main thread. */
    public static void loadAudios(Context context, String folder, Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final List<MediaModel> list = listAudios(folder);
            main.post(() -> callback.onResult(list));
        }, "loadAudios").start();
    }

    /** Asks the system media scanner to (re)index the file. */
    public static void refreshSystemMedia(Context context, String path) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }

    private static List<MediaModel> listAudios(String folder) {
        List<File> files = new ArrayList<>();
        File[] all = folder == null ? null : new File(folder).listFiles();
        if (all != null) {
            for (File f : all) {
                if (f.isFile() && AUDIO_EXTENSIONS.contains(extension(f.getName()))) {
                    files.add(f);
                }
            }
        }
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<MediaModel> list = new ArrayList<>();
        for (File f : files) {
            list.add(new MediaModel(f.getName(), f.getAbsolutePath(), formatDuration(durationMs(f))));
        }
        return list;
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** Duration in ms from the media framework, else from the WAV header; -1 when unknown. */
    private static long durationMs(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (value != null) {
                return Long.parseLong(value.trim());
            }
        } catch (RuntimeException ignored) {
            // not readable by the framework; try the header below
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing to free
            }
        }
        return "wav".equals(extension(file.getName())) ? wavDurationMs(file) : -1;
    }

    /** Walks the RIFF chunks for the byte rate ("fmt ") and the data size ("data"). */
    private static long wavDurationMs(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] head = new byte[12];
            in.readFully(head);
            if (!"RIFF".equals(new String(head, 0, 4, "US-ASCII"))
                    || !"WAVE".equals(new String(head, 8, 4, "US-ASCII"))) {
                return -1;
            }
            long byteRate = 0;
            byte[] chunk = new byte[8];
            while (in.getFilePointer() + 8 <= in.length()) {
                in.readFully(chunk);
                String id = new String(chunk, 0, 4, "US-ASCII");
                long size = littleEndianInt(chunk, 4) & 0xFFFFFFFFL;
                long body = in.getFilePointer();
                if ("fmt ".equals(id) && size >= 12) {
                    byte[] fmt = new byte[12];
                    in.readFully(fmt);
                    byteRate = littleEndianInt(fmt, 8) & 0xFFFFFFFFL;
                } else if ("data".equals(id)) {
                    long dataSize = Math.min(size, in.length() - body);
                    return byteRate > 0 ? dataSize * 1000 / byteRate : -1;
                }
                in.seek(body + size + (size & 1));
            }
        } catch (IOException ignored) {
            // unreadable or truncated
        }
        return -1;
    }

    private static int littleEndianInt(byte[] b, int off) {
        return (b[off] & 0xFF) | (b[off + 1] & 0xFF) << 8 | (b[off + 2] & 0xFF) << 16 | (b[off + 3] & 0xFF) << 24;
    }

    private static String formatDuration(long ms) {
        if (ms < 0) {
            return "00:00";
        }
        long seconds = ms / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
