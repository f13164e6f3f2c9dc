/*
 * Rx error callback that shows a message for a failed request, chosen by the exception's type; for
 * ResponseException it logs the user out and opens the login screen instead of showing a message.
 */
package com.sylevo.cp365.api;

import android.content.Context;
import android.widget.Toast;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.e.exception.BusinessException;
import com.sylevo.cp365.e.exception.DataException;
import com.sylevo.cp365.e.exception.RequestException;
import com.sylevo.cp365.e.exception.ResponseException;
import com.sylevo.cp365.e.exception.ServerException;
import com.sylevo.cp365.ui.activity.LoginActivity;
import com.sylevo.o2o.master.R;

public class ErrorToastAction implements rx.functions.Action1 {
    Context context;

    public ErrorToastAction(Context context) {
        this.context = context;
    }

    /**
     * The checks run in order and the first matching instanceof wins, so if one of these exception
     * types extends another, the subclass must stay above its parent. The stack trace is printed
     * before any branch runs.
     */
    public void showError(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable instanceof RequestException) {
            Toast.makeText(context, context.getString(R.string.parseerror), Toast.LENGTH_SHORT).show();
        } else if (throwable instanceof ResponseException) {
            // ResponseOnNext raises ResponseException when the security_code check fails, so the
            // session is dropped before the login screen opens.
            CaiboApp.getInstance().logout();
            LoginActivity.start(context);
        } else if (throwable instanceof ServerException) {
            Toast.makeText(context, context.getString(R.string.neterror), Toast.LENGTH_SHORT).show();
        } else if (throwable instanceof DataException) {
            Toast.makeText(context, R.string.servererror, Toast.LENGTH_SHORT).show();
        } else if (throwable instanceof BusinessException) {
            Toast.makeText(context, context.getString(R.string.conversionerror), Toast.LENGTH_SHORT).show();
        } else {
            // Anything not matched above lands here, including a RetrofitError that ErrorMapper
            // returned unchanged.
            Toast.makeText(context, R.string.unkownerror, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void call(Object arg) {
        Throwable throwable = (Throwable) arg;
        showError(throwable);
    }
}
