package com.milatec.ricenicecomsumer.config;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The 60-second wait of a "get code" button: play() takes the button, start() counts down on it,
 * and when the time is up the button gets its text, colour and tap back. stop() cancels.
 */
public class AppCountdown {
    private static final long SECONDS = 60;
    private TextView mTextView;
    private CharSequence mText;
    private int mColor;
    private CountDownTimer mTimer;

    public void play(TextView textView) {
        mTextView = textView;
        mText = textView.getText();
        mColor = textView.getCurrentTextColor();
    }

    public void start() {
        stop();
        mTimer = new CountDownTimer(SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTextView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mTextView.setText(mText);
                mTextView.setTextColor(mColor);
                mTextView.setEnabled(true);
            }
        };
        mTextView.setTextColor(Color.parseColor("#CCCCCC"));
        mTimer.start();
    }

    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
