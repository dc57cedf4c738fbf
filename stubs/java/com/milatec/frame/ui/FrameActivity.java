// Replacement of the maker's framework (com.milatec.frame), written from the app's calls:
// the non-generic half of BaseActivity: progress/toast/dialog helpers, class-based navigation,
// the white status bar, permission requests ending in a @PermissionSuccess method, and the one-image
// picker. It is non-generic so that screens extending BaseActivity raw still see List<String> from
// getSelectImagePath (members of a raw generic class lose their type arguments).
package com.milatec.frame.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import cn.zero.android.common.permission.PermissionSuccess;

public abstract class FrameActivity extends AppCompatActivity {

    /** Request code under which startSelectSignImageAty() opens the image picker. */
    public static final int REQUEST_SELECT_IMAGE = 2083;

    private ProgressDialog progressDialog;

    @Override
    protected void onDestroy() {
        removeProgress();
        super.onDestroy();
    }

    // ---- feedback ----

    /** Shows the loading indicator; a second call while it shows does nothing. */
    public void showProgress() {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /** Hides the loading indicator; nothing happens when none is shown. */
    public void removeProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        if (msg == null) {
            return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** A confirm dialog; a null listener makes its button just close the dialog. */
    public void showDialog(String title, String message, String positiveText, String negativeText,
                           DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        showDialog(this, title, message, positiveText, negativeText, onPositive, onNegative);
    }

    /** The dialog of showDialog on any activity (BaseFragment shows it on its host). */
    static void showDialog(Activity activity, String title, String message, String positiveText, String negativeText,
                           DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, onPositive);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, onNegative);
        }
        builder.show();
    }

    // ---- navigation ----

    public void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle extras, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
    }

    // ---- status bar ----

    /** White status bar with dark icons (dark icons need API 23). */
    public void changeWhiteStatusBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // ---- permissions ----

    /**
     * Asks for the permissions; once all are granted (now or in onRequestPermissionsResult) the
     * subclass's no-arg method annotated @PermissionSuccess(requestCode = requestCode) is invoked.
     */
    public void requestPermissions(int requestCode, String... permissions) {
        List<String> missing = new ArrayList<String>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            invokePermissionSuccess(requestCode);
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[missing.size()]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0) {
            return; // the request was interrupted
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        invokePermissionSuccess(requestCode);
    }

    private void invokePermissionSuccess(int requestCode) {
        for (Class<?> c = getClass(); c != null && c != FrameActivity.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                PermissionSuccess ann = m.getAnnotation(PermissionSuccess.class);
                if (ann == null || ann.requestCode() != requestCode || m.getParameterTypes().length != 0) {
                    continue;
                }
                try {
                    m.setAccessible(true);
                    m.invoke(this);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                }
                return;
            }
        }
    }

    // ---- image picking ----

    /** Opens the system picker for one image; the result arrives in onActivityResult(2083, ...). */
    public void startSelectSignImageAty() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, REQUEST_SELECT_IMAGE);
        } catch (ActivityNotFoundException e) {
            showToast("没有可用的图片选择程序");
        }
    }

    /** Local file paths of the picked image(s); content is copied under getCacheDir(). */
    public List<String> getSelectImagePath(Intent data) {
        List<String> paths = new ArrayList<String>();
        if (data == null) {
            return paths;
        }
        List<Uri> uris = new ArrayList<Uri>();
        if (data.getData() != null) {
            uris.add(data.getData());
        } else if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                if (data.getClipData().getItemAt(i).getUri() != null) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            }
        }
        for (Uri uri : uris) {
            String path = toLocalPath(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        if (paths.isEmpty() && !uris.isEmpty()) {
            showToast("无法读取所选图片");
        }
        return paths;
    }

    private String toLocalPath(Uri uri) {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String ext = null;
        try {
            ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        } catch (RuntimeException ignored) {
            // the provider does not tell the type: keep the default extension
        }
        File dir = new File(getCacheDir(), "picked");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File out = new File(dir, "img_" + System.nanoTime() + "." + (ext == null ? "jpg" : ext));
        InputStream in = null;
        OutputStream os = null;
        try {
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            os = new FileOutputStream(out);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            out.delete();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(os);
        }
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
