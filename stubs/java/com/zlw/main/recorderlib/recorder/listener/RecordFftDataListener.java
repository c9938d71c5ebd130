// Stand-in for zlw recorder's RecordFftDataListener (not served): magnitude spectrum of the latest buffer.
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordFftDataListener {
    void onFftData(byte[] data);
}
