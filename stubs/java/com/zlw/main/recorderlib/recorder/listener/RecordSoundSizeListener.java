// Stand-in for zlw recorder's RecordSoundSizeListener (not served): input level in dB (0..~90).
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordSoundSizeListener {
    void onSoundSize(int soundSize);
}
