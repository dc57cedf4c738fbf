// Replacement of the maker's framework (com.milatec.frame), written from the app's calls:
// the base of the app's tab/page fragments. onCreateView only inflates getLayoutResId() (the
// subclasses bind ButterKnife themselves); once the view exists (onViewCreated) it runs
// initialized() -> presenter attach -> onCreateFragment() -> requestData(). Progress goes to the host
// FrameActivity (the base of BaseActivity).
package com.milatec.frame.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment {

    protected Context glide;

    private P presenter;

    protected abstract void onCreateFragment(@Nullable Bundle savedInstanceState);

    protected abstract int getLayoutResId();

    protected abstract void initialized();

    protected abstract P getPresenter();

    protected abstract void requestData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        glide = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialized();
        presenter = getPresenter();
        if (presenter != null && this instanceof BaseView) {
            presenter.attachView((V) this); // screens implement their own V
        }
        onCreateFragment(savedInstanceState);
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public void showProgress() {
        if (getActivity() instanceof FrameActivity) {
            ((FrameActivity) getActivity()).showProgress();
        }
    }

    public void removeProgress() {
        if (getActivity() instanceof FrameActivity) {
            ((FrameActivity) getActivity()).removeProgress();
        }
    }

    public void showToast(String msg) {
        Context context = getActivity();
        if (context == null || msg == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** A confirm dialog; a null listener makes its button just close the dialog. */
    public void showDialog(String title, String message, String positiveText, String negativeText,
                           DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        FrameActivity.showDialog(getActivity(), title, message, positiveText, negativeText, onPositive, onNegative);
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(getActivity(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }
}
