/*
 * setWaveData stores the array and asks for a redraw; onDraw splits the width evenly into one bar
 * per byte and draws each bar symmetric about the vertical centre. A null or empty array draws
 * nothing.
 */
package com.garsatix.monitor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the recorder's FFT data as bars, one per value, heights by magnitude.
 */
public class AudioView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private byte[] waveData;

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#4A90E2"));
    }

    public void setWaveData(byte[] data) {
        waveData = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (waveData == null || waveData.length == 0) return;
        float barWidth = (float) getWidth() / waveData.length;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < waveData.length; i++) {
            // On a 200 px tall view the centre is 100; a value of -64 gives 64 / 128 * 100 = 50, a
            // bar from 50 to 150, and -128 fills the full height.
            float half = Math.abs(waveData[i]) / 128f * centerY;
            // The right edge is 1 px short, leaving a gap between bars.
            canvas.drawRect(i * barWidth, centerY - half, (i + 1) * barWidth - 1, centerY + half, paint);
        }
    }
}
