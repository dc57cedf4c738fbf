// Replacement of the maker's framework (com.milatec.frame), written from the app's calls:
// the callback of ApiTool.postApi. Subclasses are anonymous with a concrete type argument, from which
// ApiTool reads the type to parse the answer into. Both methods run on the main thread.
package com.milatec.frame.web;

import android.app.Activity;
import android.widget.Toast;

import com.milatec.frame.tool.AppManager;

import okhttp3.Call;
import okhttp3.Response;

public abstract class ApiListener<T> {

    public ApiListener() {
    }

    /** The server answered code 1; t is the parsed answer. */
    public abstract void onComplete(T t, Call call, Response response);

    /** Anything else (code != 1, network, HTTP or parse failure). By default the text is toasted. */
    public void onError(String info, Call call, Response response) {
        Activity activity = AppManager.getInstance().currentActivity();
        if (activity != null && info != null && !info.isEmpty()) {
            Toast.makeText(activity, info, Toast.LENGTH_SHORT).show();
        }
    }
}
