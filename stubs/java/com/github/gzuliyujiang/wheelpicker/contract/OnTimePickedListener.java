// Stand-in for AndroidPicker's OnTimePickedListener (not served): receives the picked time.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimePickedListener {
    void onTimePicked(int hour, int minute, int second);
}
