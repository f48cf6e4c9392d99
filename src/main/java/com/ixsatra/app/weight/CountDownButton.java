/*
 * Button that disables itself for sixty seconds while showing the remaining whole seconds, then
 * restores its earlier text and enabled state when the CountDownTimer finishes.
 */
package com.ixsatra.app.weight;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 验证码倒计时按钮
 * startTimer后按钮不可点击，显示"60s"开始每秒倒数，结束后恢复原文字并可再次点击
 */

public class CountDownButton extends Button {
    private static final long TOTAL_TIME = 60 * 1000;
    private static final long INTERVAL = 1000;

    private CharSequence mOriginalText;
    private CountDownTimer mTimer;

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 开始倒计时
     */
    public void startTimer() {
        // Saved so onFinish can put back whatever text the button had.
        mOriginalText = getText();
        setEnabled(false);
        setText(TOTAL_TIME / INTERVAL + "s");
        mTimer = new CountDownTimer(TOTAL_TIME, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounding rather than truncating keeps ticks that arrive a little early on the
                // right second: 58,996 ms shows 59s, not 58s.
                setText(Math.round(millisUntilFinished / (double) INTERVAL) + "s");
            }

            @Override
            public void onFinish() {
                setText(mOriginalText);
                setEnabled(true);
            }
        };
        mTimer.start();
    }
}
