// Plain billing stand-in (com.milatec.pay), not a rebuild of Alipay/WeChat Pay: there is no provider
// app, so every pay() ends as if the user came back from the provider without paying; the
// registered status callback then fires on the main thread, as on return to the app.
// Whether a bill is paid is decided by the server; nothing here marks a payment as made.
package com.milatec.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.milatec.pay.listener.PayStatusCallback;
import com.milatec.pay.modle.PayRequest;

public class Pay {

    private static PayStatusCallback statusCallback;

    private Pay() {
    }

    public static void pay(Activity activity, PayRequest request) {
        if (activity == null || request == null) {
            throw new IllegalArgumentException("pay needs an activity and a pay request");
        }
        // The user leaves for the provider and returns without paying.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PayStatusCallback cb = statusCallback;
                if (cb != null) {
                    cb.callback();
                }
            }
        });
    }

    /** Registers the callback for the return from the provider, replacing any earlier one. */
    public static void payStatusCallback(PayStatusCallback callback) {
        statusCallback = callback;
    }
}
