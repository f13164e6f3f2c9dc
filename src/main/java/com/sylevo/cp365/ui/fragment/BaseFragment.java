/*
 * Shared fragment base: onCreate has the hosting activity's component inject this fragment,
 * onViewCreated binds views, and helper methods show a reused toast, an alert, a reused progress
 * dialog and a pay-password prompt whose mode is kept in payMode.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sylevo.cp365.api.CaiboApi;
import com.sylevo.cp365.caibodata.GetAuthenticationData;
import com.sylevo.cp365.component.ActivityComponent;
import com.sylevo.cp365.component.Supplier;
import com.sylevo.cp365.customview.MessageDialog;
import com.sylevo.o2o.master.R;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * Base of the fragments: injected through its activity's component, with the same toast, alert,
 * progress and password helpers as BaseActivity.
 */
public class BaseFragment extends Fragment {
    @Inject
    public CaiboApi api;

    /**
     * Stays -1 until startPay stores an id.
     */
    public byte payMode = -1;

    private Toast toast;
    private MessageDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs right after super.onCreate, so api is null before this point; the host
        // activity must implement Supplier and return an ActivityComponent, or the casts throw.
        super.onCreate(savedInstanceState);
        ((ActivityComponent) ((Supplier) getActivity()).getComponent()).resolveFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound fields of subclasses exist only from here on, because binding uses the created
        // view; BaseFragment$$ViewBinder itself binds nothing.
        ButterKnife.bind(this, view);
    }

    protected void onAuthenticated(GetAuthenticationData data) {
    }

    public final void showToast(String msg) {
        // Empty text and a detached fragment are skipped; one Toast is created lazily and reused,
        // so a new message replaces the shown text instead of queuing another toast.
        if (!TextUtils.isEmpty(msg) && getActivity() != null) {
            if (toast == null) {
                toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
            }
            toast.setText(msg);
            toast.show();
        }
    }

    public final void showAlert(String msg, String title) {
        new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(msg)
                .setPositiveButton(R.string.common_confirm, new BaseDialogDismissListener(this)).show();
    }

    public final void showProgress() {
        showProgress("请稍后");
    }

    public final void showProgress(String msg) {
        // The dialog is created once per fragment and then reused; setCancelable(true) lets the
        // back key close it, and closeProgress does nothing before the first showProgress.
        if (progressDialog == null) {
            progressDialog = new MessageDialog(getActivity());
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public final void closeProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Asks for the pay password; the answer is checked by AuthenticationClickListener.
     */
    public final void startPay(byte mode) {
        // Stored before the dialog opens, so payMode is already set when the confirm listener,
        // which holds this fragment, runs.
        payMode = mode;
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_inputpasswd, null);
        EditText editText = (EditText) contentView.findViewById(R.id.inputdialog_et_passwd);
        new AlertDialog.Builder(getActivity()).setView(contentView).setTitle(R.string.common_tips)
                .setNegativeButton(R.string.common_cancle, new BaseDialogCancelListener(this))
                .setPositiveButton(R.string.common_confirm, new AuthenticationClickListener(this, editText))
                .show();
    }
}
