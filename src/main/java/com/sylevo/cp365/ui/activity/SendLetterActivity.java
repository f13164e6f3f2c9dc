/*
 * Private-message screen between the current account and one other user, or a customer-service
 * variant chosen by the style extra. onCreate reads the recipient from the launch extras, asks for
 * page 1 of the conversation and routes every tap to onClick. onClick switches between the emoji
 * grid, the soft keyboard, the photo picker or camera, the service dialog and the refund screen. A
 * tap on send uploads the compressed photo when the photo preview is showing, and otherwise sends
 * the typed text through sendMail. Network results come back on the main thread in separate
 * callback classes that receive this activity. photoPath is shared by takePhoto, onActivityResult
 * and the saved instance state, so it survives a trip to the camera.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.BitmapUtils2;
import com.sylevo.cp365.account.CameraUtils;
import com.sylevo.cp365.account.ImageLoader;
import com.sylevo.cp365.account.ImageUtils;
import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.adapter.LotteryImageAdapter;
import com.sylevo.cp365.adapter.MailListAdapter;
import com.sylevo.cp365.api.CaiboApi;
import com.sylevo.cp365.api.ErrorToastAction;
import com.sylevo.cp365.callback.EventListener;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.Mail;
import com.sylevo.cp365.caibodata.ResultBean;
import com.sylevo.cp365.customview.EmotEdit;
import com.sylevo.cp365.customview.MyEditImageView;
import com.sylevo.o2o.master.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Timer;

import rx.schedulers.Schedulers;

/**
 * 发私信
 */
public class SendLetterActivity extends  BaseActivity implements View.OnClickListener {
	/**
	 * Filled by SendLetterActivity$$ViewBinder, which looks up each id in the layout and casts the
	 * view to the declared type.
	 */
	@Bind(R.id.letterList) ListView mListView;
	@Bind(R.id.addcontent) ImageView mAddEmotImg;
	@Bind(R.id.letterContext) EmotEdit mLetterContent;
	@Bind(R.id.sendButton) TextView mSendButton;
	@Bind(R.id.emotgridview) GridView mEmotGridView;
	@Bind(R.id.phiz_and_other) LinearLayout mOtherLayout;
	@Bind(R.id.otherlayout2) LinearLayout mOtherLayout2;
	@Bind(R.id.addcontent2) ImageView addcontent2;
	@Bind(R.id.photoimg) LinearLayout photoimg;
	@Bind(R.id.takephoto) LinearLayout takephoto;
	@Bind(R.id.img_contentphoto) MyEditImageView img_contentphoto;
	@Bind(R.id.privateletter_toplayout) LinearLayout toplayout;
	@Bind(R.id.serverdialog_btn_dail) Button btn_phone;
	@Bind(R.id.serverdialog_btn_changjianwenti) Button btn_help;
	@Bind(R.id.dividerline) View dividerLine;
	@Bind(R.id.text_show) TextView text_show;
	@Bind(R.id.backmenoy) LinearLayout backMenoy;
	@Bind(R.id.root_layout) LinearLayout mLayout;
	/**
	 * Read only when the backMenoy row is tapped, where it is passed on to
	 * BackMenoyActivity.createIntent.
	 */
	public String backLink;

	boolean isLoading;
	boolean isKeyboardShown;
	/**
	 * Flipped on each addcontent2 tap to show or hide mOtherLayout2, and reset to false by
	 * initJieQi.
	 */
	boolean isAddContentShown = false;
	/**
	 * Written only by togglePhotoPanel. A tap on send takes the photo-upload path only while this
	 * is true.
	 */
	boolean isPhotoShown = false;
	boolean isEmotShown = false;
	public int maxTextLength = 40;

	int pageIndex;
	int mode = 1;
	int currentPage = 1;
	int listState = 0;
	/**
	 * Set by takePhoto before the camera starts, by the picker result, or by the saved thumbnail.
	 * It is kept in the instance state under "uploadpic".
	 */
	String photoPath="";// 照片路径
	/**
	 * Set by showPhoto to a fixed file in the image cache directory. This file, not photoPath, is
	 * what a tap on send uploads.
	 */
	String compressedPhotoPath ="";// 照片压缩文件路径
	/**
	 * 153 gives the one-to-one chat, titled with the recipient's name and showing the refund row.
	 * 152 gives the service chat with its top bar. Any other value leaves the layout's own
	 * visibilities and title.
	 */
	int style;
	private DisplayMetrics metrics;
	private String toUserId;
	private String toUserName;
	private InputMethodManager inputMethodManager;
	private Timer refreshTimer;
	ArrayList<Mail> mailList;
	MailListAdapter adapter;

	/**
	 * Request codes that onActivityResult uses to tell the picker, camera and refund results
	 * apart.
	 */
	final int takePhotoRequest = 3;
	final int pickPhotoRequest = 4;
	final int backMenoyRequest = 5;

	/**
	 * Builds the launch intent for a chat with one user. It always stores style 153, so onCreate
	 * takes the user-chat branch.
	 */
	public static Intent createIntent(Context context, String userid, String username) {
		Intent intent = new Intent(context, SendLetterActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("toUserId", userid);
		bundle.putString("toUserName", username);
		bundle.putInt("style", 153);
		intent.putExtras(bundle);
		return intent;
	}


	/**
	 * Expects the extras written by createIntent. Loading page 1 with state 0 starts as soon as
	 * the bound views exist.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.private_letter);
		Bundle bundle = getIntent().getExtras();
		toUserId = bundle.getString("toUserId");
		toUserName = bundle.getString("toUserName");
		style = bundle.getInt("style");
		mailList = new ArrayList<>();
		loadMailList(1, 0);
		mAddEmotImg.setOnClickListener(this);
		mLetterContent.setOnClickListener(this);
		mSendButton.setOnClickListener(this);
		mOtherLayout2.setOnClickListener(this);
		photoimg.setOnClickListener(this);
		takephoto.setOnClickListener(this);
		addcontent2.setOnClickListener(this);
		btn_phone.setOnClickListener(this);
		btn_help.setOnClickListener(this);
		backMenoy.setOnClickListener(this);
		img_contentphoto.setListener(photoCallback);
		mListView.setOnScrollListener(new MessageListScrollListener(this));
		refreshTimer = new Timer();
		mEmotGridView.setAdapter(new LotteryImageAdapter(this));// 加载表情
		mEmotGridView.setOnItemClickListener(emotItemClickListener);

		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Title and visibility are chosen separately for the two known styles. For example, style
		// 152 shows toplayout, dividerLine and text_show and hides backMenoy.
		if (style == 153) {
			setTitle(toUserName);
		}else if(style ==152){
			setTitle("示例客服");
		}

		if(style==153){
			toplayout.setVisibility(View.GONE);
			dividerLine.setVisibility(View.GONE);
			text_show.setVisibility(View.GONE);
			backMenoy.setVisibility(View.VISIBLE);
		}else if(style==152){
			toplayout.setVisibility(View.VISIBLE);
			dividerLine.setVisibility(View.VISIBLE);
			text_show.setVisibility(View.VISIBLE);
			backMenoy.setVisibility(View.GONE);
		}

	}

	/**
	 * Handed to img_contentphoto in onCreate, so the preview view can call back into this
	 * activity.
	 */
	EventListener photoCallback = new PhotoEditListener(this);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The timer created in onCreate is cancelled here so it does not outlive the activity.
		refreshTimer.cancel();
		refreshTimer = null;

	}

	/**
	 * Sends one message as the current account to toUserId. sign is "1" when the account has
	 * passed the station check and "0" otherwise. The request runs on the IO scheduler, and
	 * SendResultCallback or SendFailSubscriber run on the main thread. A text-only send passes an
	 * empty pic_url.
	 */
	final  void sendMail(String content, String pic_url) {
		Account account = CaiboApp.getInstance().getCurrentAccount();
		CaiboApi api = dataManager;
		String userId = account.userId;
		String taUserId = toUserId;
		Hashtable<String,String> param = new Hashtable<>();
		param.put("userId",userId);
		param.put("taUserId",taUserId);
		param.put("content",content);
		param.put("pic_url",pic_url);
		param.put("sign", CaiboApp.getInstance().getCurrentAccount().isStationPassed()?"1":"0");
		api.requestCaiboApi(param, "sendMail", ResultBean.class).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new SendResultCallback(this), new SendFailSubscriber(this, this));
	}
	
	/**
	 * Current text of the input box, including any emoji codes inserted by insertFace.
	 */
	final String getContent() {
		return mLetterContent.getText().toString();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/***
	 * 底部表情小面板
	 */
	private void toggleEmotPanel(boolean show) {
		// Display metrics are read once and cached. The grid gets a third of the screen height, so
		// a 1920-pixel-tall screen gives a 640-pixel grid.
		if (show) {
			if (metrics == null) {
				metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
			}
			mOtherLayout.setVisibility(View.VISIBLE);
			mEmotGridView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, metrics.heightPixels / 3));
		} else {
			mOtherLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Does nothing if the input service was not obtained. Showing the keyboard closes the emoji
	 * panel first, so the two never take the bottom of the screen together.
	 */
	private void toggleKeyboard(boolean show) {
		if (inputMethodManager != null) {
			if (show) {
				toggleEmotPanel(false);
				inputMethodManager.showSoftInput(mLetterContent, 0);
			} else {
				inputMethodManager.hideSoftInputFromWindow(mLetterContent.getWindowToken(), 0);
			}
		}
	}

	// 在光标位置插入文本
	void insertFace(String text) {
		// Inserts at the cursor and adds a trailing space. For example, "[a]" inserted at position
		// 3 of "abcdef" gives "abc[a] def".
		int selectionStart = mLetterContent.getSelectionStart();
		mLetterContent.getText().insert(selectionStart, text + " ");
	}

	/***
	 * 照片小面板
	 *
	 */
	private void togglePhotoPanel(boolean show) {
		// Showing the photo swaps the pick and take buttons for the preview and hides backMenoy.
		// Hiding it brings the buttons back, and backMenoy returns unless style is 152. The early
		// return keeps that case from reaching the final GONE.
		isPhotoShown=show;
		if (show) {
			img_contentphoto.setVisibility(View.VISIBLE);
			photoimg.setVisibility(View.GONE);
			takephoto.setVisibility(View.GONE);
		} else {
			img_contentphoto.setVisibility(View.GONE);
			photoimg.setVisibility(View.VISIBLE);
			takephoto.setVisibility(View.VISIBLE);
			if(style!=152){
				backMenoy.setVisibility(View.VISIBLE);
				return;
			}
		}
		backMenoy.setVisibility(View.GONE);
	}

	/**
	 * Requests the given page of messages between the current account and toUserId. state is
	 * handed to LetterListCallback together with the result, and errors go to
	 * SendLetterListErrorSubscriber.
	 */
	public final void loadMailList(int page,int state) {
		Account account = CaiboApp.getInstance().getCurrentAccount();

		dataManager.getUsersMailList(account.userId,toUserId,page).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new LetterListCallback(this,state),
				new SendLetterListErrorSubscriber(this,this));
	}

	/**
	 * An empty path returns without any change. Otherwise the preview is given the fixed cache
	 * path to write the compressed copy to, the photo panel opens and send is enabled. Any
	 * exception only shows a load-failure toast.
	 */
	private void showPhoto(String path) {
		if(StringUtils.isEmpty(path))return;
		try {
			compressedPhotoPath = ImageLoader.getCacheDirPath(this) + "/middlecache.jpg";
			img_contentphoto.showImage(photoPath, compressedPhotoPath);
			togglePhotoPanel(true);
			mSendButton.setEnabled(true);
		}
		catch (Exception ex) {
			showToast("图片加载失败");
		}
	}

	/**
	 * Cancelled results are ignored. A picked photo's path is resolved from the returned URI. For
	 * the camera, an empty photoPath means no file was prepared, so the thumbnail in the "data"
	 * extra is saved as a JPEG at quality 100 and the bitmap is recycled before the preview opens.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent result) {
		super.onActivityResult(requestCode, resultCode, result);
		if (resultCode == RESULT_OK) {
			if (requestCode == pickPhotoRequest) {
				photoPath = ImageUtils.getPath(this, result.getData());
				if (photoPath != null) {
					showPhoto(photoPath);
				}
			}
			else if (requestCode == takePhotoRequest) {
				if (TextUtils.isEmpty(photoPath)) {
					Bundle extras = result.getExtras();
					if (extras != null) {
						Bitmap bitmap = (Bitmap) (extras.get("data"));
						if (bitmap != null) {
							photoPath= getCacheDir() + "/image_tmpPhoto.jpg";
							BitmapUtils2.saveBitmap(bitmap, photoPath, Bitmap.CompressFormat.JPEG, 100);
							bitmap.recycle();
						}
					}
				}
				if (!TextUtils.isEmpty(photoPath)) {
					showPhoto(photoPath);
				}
			}else if(requestCode==backMenoyRequest){
				showToast("发送退款成功的消息");
			}
		}
	}

	/**
	 * Views are matched by equals in a fixed order, and each tap runs at most one branch.
	 */
	@Override
	public void onClick(View v) {
		if (v.equals(mAddEmotImg)) {
			// 显示表情面板
			if (mOtherLayout.getVisibility() == View.GONE) {
				toggleEmotPanel(true);
				toggleKeyboard(false);
			} else {
				toggleEmotPanel(false);
				toggleKeyboard(false);
			}
			mOtherLayout2.setVisibility(View.GONE);
		} else if (v.equals(mSendButton)) {
			// A shown photo with a compressed file is uploaded first, and
			// LetterPhotoUploadCallback takes over from there. Otherwise empty text and a missing
			// recipient each give a warning toast, and only then is the text sent.
			if(isPhotoShown&&!StringUtils.isEmpty(compressedPhotoPath)){
				dataManager.uploadPicture(compressedPhotoPath).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
						.subscribe(new LetterPhotoUploadCallback(this), new ErrorToastAction(this));
			}else if(mLetterContent.getText().toString().equals("")){
				Toast.makeText(this,R.string.send_warn_context,Toast.LENGTH_SHORT).show();
			}else if(toUserId == null){
				Toast.makeText(this,R.string.send_warn_linkman,Toast.LENGTH_SHORT).show();
			}
			else
			{
				sendMail(getContent(),"");
			}
		} else if (v.equals(mLetterContent)) {
			toggleEmotPanel(false);
			toggleKeyboard(true);
		} else if (v.equals(addcontent2)) {

			// Both the keyboard and the emoji panel close, so only the extra-actions row can stay
			// open.
			isAddContentShown = !isAddContentShown;
			if (isAddContentShown) {
				mOtherLayout2.setVisibility(View.VISIBLE);
			} else {
				mOtherLayout2.setVisibility(View.GONE);
			}
			toggleKeyboard(false);
			toggleEmotPanel(false);
		} else if (v.equals(photoimg)) {
			Intent i = ImageUtils.getPickImageIntent();
			startActivityForResult(i, pickPhotoRequest);
		} else if (v.equals(takephoto)) {
			takePhoto();
		} else if (v.equals(btn_phone)) {
			// Two-item dialog. DialServiceListener receives the chosen index, where 0 is the
			// number and 1 is cancel.
			String[] items = new String[] { "400-000-0000", "取消" };
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle("是否要拨打示例客服电话：");
			dialog.setItems(items, new DialServiceListener(this));
			dialog.show();
		} else if (v.equals(btn_help)) {
			// 无操作
		} else if (v.equals(backMenoy)) {

			// The result comes back under backMenoyRequest and shows a toast in onActivityResult.
			Intent intentDraw =BackMenoyActivity.createIntent(this,toUserName,backLink);
			startActivityForResult(intentDraw, backMenoyRequest);

		}

	}
	
	/**
	 * photoPath is set before the camera starts, so onActivityResult can find the full-size file.
	 * If no file could be created, photoPath keeps its previous value.
	 */
	final void takePhoto() {
		File file = CameraUtils.createImageFile();
		if(file != null){
			photoPath = file.getAbsolutePath();
		}
		Intent i = CameraUtils.createCaptureIntent(file);
		startActivityForResult(i, takePhotoRequest);
	}

	// 列表刷新后收起照片面板
	final void dealPhoto() {
		// Closes the preview and restores the pick and take buttons, following the backMenoy rule
		// in togglePhotoPanel.
		togglePhotoPanel(false);
	}

	// 列表刷新后收起表情面板
	final void initJieQi() {
		// Resetting the flag means the next addcontent2 tap opens the extra-actions row again.
		toggleEmotPanel(false);
		isAddContentShown = false;
	}

	AdapterView.OnItemClickListener emotItemClickListener = new FaceItemClickListener(this);

	/**
	 * The camera can push this activity out long enough for it to be recreated. Restoring the path
	 * lets the camera result still find the photo, and the current value is the default when no
	 * key was saved.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		photoPath = savedInstanceState.getString("uploadpic",photoPath);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The path is stored before the superclass saves the rest of the state.
		outState.putString("uploadpic", photoPath);
		super.onSaveInstanceState(outState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar home button closes this screen, and every other item goes to the superclass.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		} else
			return super.onOptionsItemSelected(item);
	}

	/**
	 * Delegates message handling to SendLetterHandler, which receives this activity.
	 */
	Handler handler = new SendLetterHandler(this);

}
