/*
 * Shows a post-registration screen whose only way forward is a button that opens
 * CompleteProfileActivity for a result; the screen closes once that returns RESULT_OK, and the
 * back key is swallowed so the user cannot leave any other way.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.OnClick;

import com.sylevo.o2o.master.R;

public class AfterRegisterActivity extends BaseActivity {

    @OnClick(R.id.afterregister_btn_completeprofile)
    void doCompleteProfile() {
        Intent it = new Intent(this, CompleteProfileActivity.class);
        startActivityForResult(it, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks are needed: request code 3 matches the one used in doCompleteProfile, and a
        // cancelled result leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == 3) {
            this.finish();
        }
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_afterregister);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling the superclass skips the default back handling, so back
        // never closes this screen, while other keys behave normally.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
