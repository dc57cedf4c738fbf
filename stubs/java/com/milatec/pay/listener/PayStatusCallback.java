// Plain billing stand-in (com.milatec.pay): called on the main thread when the user is back from the
// payment provider; the app then asks its server whether the bill was paid.
package com.milatec.pay.listener;

public interface PayStatusCallback {
    void callback();
}
