/*
 * Runs the registration screen, where the user types a username, a password and a confirmation.
 * onRegister first focuses any empty field. It then passes the input through validateInput, whose
 * ordered checks stop at the first broken rule and show its message in warnPopup below the
 * toolbar. Input that passes is encrypted and sent as a "newregister" request; results are handled
 * by separate subscriber classes. The suggestions popup, filled by showUsernameSuggestions, writes
 * the picked name back into the username field through onClick.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylevo.cp365.account.BitmapUtils;
import com.sylevo.cp365.api.CaiboApi;
import com.sylevo.cp365.caibodata.RegisterData;
import com.sylevo.cp365.customview.RegisterEditText;
import com.sylevo.o2o.master.R;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注册界面，用户名 密码填写
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.register_et_username)
    EditText et_username;
    
    @Bind(R.id.register_et_password)
    EditText et_password;
    
    @Bind(R.id.register_et_passwordconfirm)
    RegisterEditText et_confirm;
    
    @Bind(R.id.register_tv_protocal)
    TextView tv_protocal;
    
    @Bind(R.id.register_username_underline)
    View username_underline;//输入框的下划线
    
    /**
     * warnPopup holds the current validation warning, and validateInput checks nothing while it is
     * non-null. optionalPopup holds the username-suggestion popup.
     */
    PopupWindow warnPopup,optionalPopup;
    
    /**
     * Receives the delayed message posted by showWarn; onWarnDismissed clears warnPopup so the
     * next warning can be built.
     */
    Handler mHander = new RegisterDismissHandler(this);

    /**
     * The warning popup closed itself; the next warning builds a new one.
     */
    void onWarnDismissed() {
	warnPopup = null;
    }
    
    TextWatcher confirmTextWatcher = new TextWatcher() {

	   @Override
	   public void beforeTextChanged(CharSequence s, int start, int count,
	           int after) {
	   }

	   @Override
	   public void onTextChanged(CharSequence s, int start, int before,
	           int count) {
	        // A single watcher is attached to both the password and the confirmation fields, so
	        // typing in either one recalculates the confirmation field's right-hand width.
	        et_confirm.setRightWidth();
	   }

	   @Override
	   public void afterTextChanged(Editable s) {
	   }
    };
    
    private void showWarn(int msg) {
	if (warnPopup != null) {
	    warnPopup = null;
	}
	View innerView = getLayoutInflater().inflate(
	        R.layout.xbp_register_warn_layout, null, false);
	TextView tv = (TextView) innerView
	        .findViewById(R.id.xbp_register_warn_tv);
	tv.setText(getString(msg).toString());
	warnPopup = new PopupWindow(innerView, LayoutParams.MATCH_PARENT,
	        LayoutParams.WRAP_CONTENT);
	warnPopup.setAnimationStyle(R.style.xbp_pop_anim);
	// Posts empty message 0 to mHander with a one-second delay. The popup itself is only built
	// here; each caller shows it with showAsDropDown under the toolbar.
	mHander.sendEmptyMessageDelayed(0, 1000);
    }
    
    /**
     * 验证密码是否全部正序或者倒序，比如123456和987654
     */
    private static boolean isConsecutive(String num, int step) {
	// Precondition: num is non-empty, or charAt(0) throws. Codes 48 to 57 are the ASCII digits '0'
	// to '9'. The method returns true only if every character is a digit and each digit equals the
	// previous one plus step. For example, "123456" with step 1 gives true, and "987654" with step
	// -1 gives true. Any non-digit gives false, and a single digit gives true.
	int first = num.charAt(0);
	if (first >= 48 && first <= 57) {
	    int preNum = first - 48;
	    for (int i = 1; i < num.length(); i++) {
		int nextNum = num.charAt(i);
		if (nextNum >= 48 && nextNum <= 57) {
		    nextNum = nextNum - 48;
		    if (nextNum != preNum + step) {
			return false;
		    }
		    preNum = nextNum;
		} else {
		    return false;
		}
	    }
	    return true;
	}
	return false;
    }
    
    private boolean validateInput() {
	// While a warning is pending, the input is not checked and false is returned. This keeps a
	// second popup from stacking on the first.
	if (warnPopup == null) {
	    String username = et_username.getText().toString();
	    String pass = et_password.getText().toString();
	    String confirm = et_confirm.getText().toString();
	    // getText().toString() does not return null, so in practice only the length tests decide
	    // this branch.
	    if (username == null || username.length() == 0
		    || pass == null || pass.length() == 0
		    || confirm == null || confirm.length() == 0) {
		showWarn(R.string.fullinfo);
		warnPopup.showAsDropDown(this.getToolbar(), 0, 0);
		return false;
	    } else if (!pass.equals(confirm)) {
		showWarn(R.string.inputdifferent);
		warnPopup.showAsDropDown(getToolbar(), 0,
		        0);
		return false;
	    } else {
		int msgId = 0;
		try {
		    // The length is counted in GB2312 bytes, where each Chinese character takes two bytes.
		    // For example, two Chinese characters plus "ab" count as 6 bytes and pass the 4 to 20
		    // range, while "abc" counts as 3 bytes and fails. If the encoding throws, the length
		    // check is skipped.
		    int length = username.getBytes("gb2312").length;
		    if (length > 20 || length < 4) {
			msgId = R.string.usrename_length_limit;
			showWarn(msgId);
			warnPopup.showAsDropDown(getToolbar(), 0,
			        0);
			return false;
		    }
		} catch (Exception e) {
		}

		// A username made only of digits is refused. Otherwise, only Latin letters, digits and CJK
		// ideographs from U+4E00 to U+9FFF are allowed.
		if (username.matches("[0-9]+")) {
		    msgId = R.string.username_number_limit;
		} else if (!username.matches("[a-zA-Z0-9\u4e00-\u9fff]+")) {
		    msgId = R.string.username_char_limit;
		}

		if (msgId != 0) {
		    showWarn(msgId);
		    warnPopup.showAsDropDown(getToolbar(), 0, 0);
		    return false;
		}
		boolean isSame = false;
		if (username.equals(pass)) {
		    isSame = true;
		}
		// The password rules are checked in order and the first match picks the message. The order
		// is: same as username, one digit repeated, any uppercase letter, all digits, a character
		// outside lowercase/digit/underscore, consecutive digits, and finally a length outside 6
		// to 16.
		if (isSame) {
		    msgId = R.string.password_same_username;
		} else if (pass
		        .matches("([0-9])\\1{" + (pass.length() - 1) + "}")) {
		    msgId = R.string.password_same_number;
		} else if (pass.matches(".*[A-Z].*")) {
		    msgId = R.string.password_upper_case;
		} else if (pass.matches("[0-9]*")) {
		    msgId = R.string.password_allnum;
		} else if (!pass.matches("[a-z0-9_]+")) {
		    msgId = R.string.password_char_limit;
		} else if (isConsecutive(pass, -1) || isConsecutive(pass, 1)) {
		    msgId = R.string.password_consecutive_number;
		} else if (pass.length() < 6 || pass.length() > 16) {
		    msgId = R.string.password_length_limit;
		}
		if (msgId != 0) {
		    showWarn(msgId);
		    warnPopup.showAsDropDown(getToolbar(), 0, 0);
		    return false;
		}
		return true;
	    }

	}
	return false;
    }
    
    /**
     * 显示提示用户名建议
     */
    
    //这几个布局几个Text，也要声明，用来对点击的一侧输入框赋值。
    LinearLayout longUsernameLayout,longName1Layout,longName2Layout;
    TextView longName1Text,longName2Text;
    LinearLayout  shortUsernameLayout,shortName1Layout,shortName2Layout,shortName3Layout,shortName4Layout;
    TextView shortName1Text,shortName2Text,shortName3Text,shortName4Text;

    /**
     * Fills the suggestion popup from contenr. If the current text in txt is longer than 8 GB2312
     * bytes, the long layout is used and at most two suggestions are shown; otherwise the short
     * layout is used with at most four. Each filled row gets this activity as its click listener,
     * so onClick can match it. contenr must hold at least one entry.
     */
    public final void showUsernameSuggestions(EditText txt, String[] contenr) {
	if (optionalPopup != null) {
	    optionalPopup = null;
	}
	DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
	View innerView = getLayoutInflater().inflate(R.layout.registeusename_reoptional, null, false);
	// The popup width is the username underline's pixel width minus 15dp. For example, with
	// density 2 and an underline 600px wide, the width is 570px.
	optionalPopup = new PopupWindow(innerView, (int) (username_underline.getWidth()-15*displayMetrics.density), LayoutParams.WRAP_CONTENT);
	optionalPopup.setOutsideTouchable(true);
	
	longUsernameLayout = (LinearLayout) innerView.findViewById(R.id.whenusernameislong);
	longName1Layout = (LinearLayout) innerView.findViewById(R.id.regist_namelong1);
	longName1Text = (TextView) innerView.findViewById(R.id.regist_namelong1tv1);
	longName2Layout = (LinearLayout) innerView.findViewById(R.id.regist_namelong2);
	longName2Text = (TextView) innerView.findViewById(R.id.regist_namelong2tv2);
	
	shortUsernameLayout = (LinearLayout) innerView.findViewById(R.id.whenusernameisshort);
	shortName1Layout = (LinearLayout) innerView.findViewById(R.id.regist_nameshort1);
	shortName2Layout = (LinearLayout) innerView.findViewById(R.id.regist_nameshort2);
	shortName3Layout = (LinearLayout) innerView.findViewById(R.id.regist_nameshort3);
	shortName4Layout = (LinearLayout) innerView.findViewById(R.id.regist_nameshort4);
	shortName1Text = (TextView) innerView.findViewById(R.id.regist_nameshort1tv1);
	shortName2Text = (TextView) innerView.findViewById(R.id.regist_nameshort1tv2);
	shortName3Text = (TextView) innerView.findViewById(R.id.regist_nameshort1tv3);
	shortName4Text = (TextView) innerView.findViewById(R.id.regist_nameshort1tv4);
	
	int length = 0;
	try {
	    length = txt.getText().toString().getBytes("GB2312").length;
	} catch (UnsupportedEncodingException e) {
	    e.printStackTrace();
	}
	if(length>8){
	    longUsernameLayout.setVisibility(View.VISIBLE);
	    shortUsernameLayout.setVisibility(View.GONE);
	    if(contenr.length==1){
		longName1Text.setText(contenr[0]);
		longName1Layout.setOnClickListener(this);
	    }else if(contenr.length==2){
		longName1Text.setText(contenr[0]);
		longName2Text.setText(contenr[1]);
		longName1Layout.setOnClickListener(this);
		longName2Layout.setOnClickListener(this);
	    }else{
	        // Three or more suggestions take the same path as exactly two; only the first two are
	        // used.
	        longName1Text.setText(contenr[0]);
	        longName2Text.setText(contenr[1]);
	        longName1Layout.setOnClickListener(this);
	        longName2Layout.setOnClickListener(this);
	    }
	}else{
	    longUsernameLayout.setVisibility(View.GONE);
	    shortUsernameLayout.setVisibility(View.VISIBLE);
	    if(contenr.length==1){
		shortName1Text.setText(contenr[0]);
		shortName1Layout.setOnClickListener(this);
	    }else if(contenr.length==2){
		shortName1Text.setText(contenr[0]);
		shortName2Text.setText(contenr[1]);
		shortName1Layout.setOnClickListener(this);
		shortName2Layout.setOnClickListener(this);
	    }else if(contenr.length==3){
		shortName1Text.setText(contenr[0]);
		shortName2Text.setText(contenr[1]);
		shortName3Text.setText(contenr[2]);
		shortName1Layout.setOnClickListener(this);
		shortName2Layout.setOnClickListener(this);
		shortName3Layout.setOnClickListener(this);
	    }else{
		shortName1Text.setText(contenr[0]);
		shortName2Text.setText(contenr[1]);
		shortName3Text.setText(contenr[2]);
		shortName4Text.setText(contenr[3]);
		shortName1Layout.setOnClickListener(this);
		shortName2Layout.setOnClickListener(this);
		shortName3Layout.setOnClickListener(this);
		shortName4Layout.setOnClickListener(this);
	    }
	
	   }
	optionalPopup.setAnimationStyle(R.style.xbp_pop_anim);
    }

    @Override
    public void onClick(View v) {
	// Compares against the row layouts saved by the last showUsernameSuggestions call, copies that
	// row's text into the username field, and then dismisses and drops the popup.
	if(v.equals(longName1Layout)){
	    et_username.setText(longName1Text.getText().toString());
	    optionalPopup.dismiss();
	    optionalPopup = null;
	}else if(v.equals(longName2Layout)){
	    et_username.setText(longName2Text.getText().toString());
	    optionalPopup.dismiss();
	    optionalPopup = null;
	}else if(v.equals(shortName1Layout)){
	    et_username.setText(shortName1Text.getText().toString());
	    optionalPopup.dismiss();
	    optionalPopup = null;
	}else if(v.equals(shortName2Layout)){
	    et_username.setText(shortName2Text.getText().toString());
	    optionalPopup.dismiss();
	    optionalPopup = null;
	}else if(v.equals(shortName3Layout)){
	    et_username.setText(shortName3Text.getText().toString());
	    optionalPopup.dismiss();
	    optionalPopup = null;
	}else if(v.equals(shortName4Layout)){
	    et_username.setText(shortName4Text.getText().toString());
	    optionalPopup.dismiss();
	    optionalPopup = null;
	}
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_register);
	
	SpannableString spanString = new SpannableString(getString(R.string.registerprotocal));
	// Underlines the whole protocol string so the text view looks like a link.
	spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
	tv_protocal.setText(spanString);
	
	et_confirm.addTextChangedListener(confirmTextWatcher);
	et_password.addTextChangedListener(confirmTextWatcher);
	
    }
    
    @OnClick(R.id.register_tv_protocal)
    void onProtocalClicked(){
	startActivity(CustomWebViewActivity.newIntent(this, "http://public.portal.example/webh5/newhtml5/thml/yhxy.html", getString(R.string.registerprotocal)));
    }
    
    @OnClick(R.id.register_btn_register)
    void onRegister(){
	String username = et_username.getText().toString();
	String passwrod = et_password.getText().toString();
	String confirm = et_confirm.getText().toString();
	
	// If any field is empty, focus moves to the first empty one (username, then password, then
	// confirmation) and no warning popup is shown.
	if (TextUtils.isEmpty(username) || TextUtils.isEmpty(passwrod)
	        || TextUtils.isEmpty(confirm)) {
	    if (TextUtils.isEmpty(username)) {
		et_username.requestFocus();
	    } else if (TextUtils.isEmpty(passwrod)) {
		et_password.requestFocus();
	    } else if (TextUtils.isEmpty(confirm)) {
		et_confirm.requestFocus();
	    }
	    return;
	}
	
	if (!validateInput()) {
	    return;
	}
	// Closes a visible suggestion popup before the request starts, so it does not sit over the
	// loading indicator.
	if (optionalPopup != null && optionalPopup.isShowing()) {
	    optionalPopup.dismiss();
	    optionalPopup = null;
	}
	showLoading("注册中，请稍后");
	String deviceId = BitmapUtils.getDeviceId(this);
	Hashtable<String, String> args = new Hashtable<>();
	// The username and password are sent AES-encrypted through CaiboApi.aesEncrypt, and the device
	// id is sent as mobleId.
	args.put("nickName", CaiboApi.aesEncrypt(username, "<ENCRYPTION_KEY>"));
	args.put("password", CaiboApi.aesEncrypt(passwrod, "<ENCRYPTION_KEY>"));
	args.put("mobleId", deviceId);
	// The request runs on the io scheduler, and its results are delivered on the main thread to
	// the response and error subscribers, which are given this activity.
	dataManager.requestCaiboApi(args, "newregister", RegisterData.class)
		.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new RegisterResponseCallback(RegisterActivity.this),
                        new RegisterErrorSubscriber(RegisterActivity.this, RegisterActivity.this));
    }

}
