/*
 * Screen for registering a new lottery station or updating an existing one, chosen by whether a
 * StationInfo arrives in the launch intent. onCreate prefills the form from that StationInfo,
 * requests the lottery catalogue and attaches text watchers. Form edits, activity results and
 * onEvent all call refreshState, which reruns validation. Camera, album and map results arrive in
 * onActivityResult under request codes 1, 2 and 3. submit uploads the certificate photo when one
 * was chosen; the save or update request is built from the form fields, the shared welfare and
 * sports lists and the stored coordinates.
 */
package com.sylevo.cp365.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.adapter.StationSubmitLotteryAdapter;
import com.sylevo.cp365.caibodata.StationInfo;
import com.sylevo.cp365.caibodata.StationLotery;
import com.sylevo.cp365.caibodata.StationLotteryList;
import com.sylevo.cp365.caibodata.StationSubmitBean;
import com.sylevo.cp365.model.BoolHolder;
import com.sylevo.cp365.account.BitmapUtils2;
import com.sylevo.cp365.account.ImageLoader;
import com.sylevo.cp365.account.ImageUtils;
import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.crypto.DividerItemDecoration;
import com.sylevo.o2o.master.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements View.OnClickListener only for the two lottery tip texts registered at the end of
 * onCreate; the other form clicks are bound by annotations.
 */
public class StationSubmitActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = LogUtil.makeLogTag(StationSubmitActivity.class);

    @Bind(R.id.stationsubmit_viewpager)
    ViewPager mViewPager;

    /**
     * Welfare and sports lists are shared with LotterySelectAdapter (page 0 and page 1), the
     * selection dialog and the parameter builders, which all read each entry's isChecked flag.
     */
    ArrayList<StationLotery> welfareLotteries = new ArrayList<>();
    ArrayList<StationLotery> sportsLotteries = new ArrayList<>();

    /**
     * Puts stationInfo under the "stationinfo" key that onCreate reads back; passing null sends
     * onCreate down the new-station path, since getParcelable then returns null.
     */
    public static Intent createIntent(Context context, StationInfo stationInfo) {
        Intent intent = new Intent(context, StationSubmitActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelable("stationinfo", stationInfo);
        intent.putExtras(extras);
        return intent;
    }

    @Bind(R.id.stationsubmit_img_arrow)
    ImageView img_arrow;
    @Bind(R.id.stationsubmit_rb_fulilottery)
    RadioButton rbtn_fulilottery;
    @Bind(R.id.stationsubmit_et_address)
    TextView et_address;
    @Bind(R.id.stationsubmit_et_address_detail)
    EditText et_address_street;
    @Bind(R.id.stationsubmit_et_phonenumber)
    EditText et_phonenum;
    @Bind(R.id.stationsubmit_et_stationnumber)
    EditText et_stationnum;
    @Bind(R.id.stationsubmit_img_pic)
    ImageView img_pic;
    @Bind(R.id.stationsubmit_btn_uploadpic)
    Button btn_upload;
    @Bind(R.id.stationsubmit_btn_submit)
    Button btn_submit;
    @Bind(R.id.stationsubmit_ll_protocal)
    LinearLayout ll_protocal;
    @Bind(R.id.stationsubmit_webview)
    WebView webView;
    @Bind(R.id.stationsubmit_et_referees)
    EditText et_referees;
    @Bind(R.id.stationsubmit_rb_tiyulotterytip)
    TextView tiyulotterytv;
    @Bind(R.id.stationsubmit_rb_fulilotterytip)
    TextView fulilotterytv;

    /**
     * Dialog item labels for camera and album, handed to StationSubmitPhotoDialogListener together
     * with the dialog.
     */
    String[] pickOptions = new String[]{"拍照", "相册"};

    // 更新获取的图片路径
    public String picPath;
    LocationClient locationClient = null;

    /**
     * Snapshot of isChecked values that onClick takes just before a lottery dialog opens, in the
     * same order as the list being shown.
     */
    ArrayList<Boolean> checkStates = new ArrayList<>();
    /**
     * onCreate leaves this list ending with an empty entry; joinMachineNos drops empty entries, so
     * ["A","B",""] is sent as "A,B".
     */
    ArrayList<String> machineNos;

    StationSubmitLocationListener locationListener = new StationSubmitLocationListener(this);

    /**
     * -1 marks "no position yet"; if neither the station data nor the map screen sets these
     * values, the submitted coordinate string is "-1.0,-1.0".
     */
    Double latitude = -1d;//纬度
    Double longitude = -1d;//经度
    /**
     * Region names start empty and are replaced only by the map result (request code 3); a
     * station's stored coordinates do not fill them.
     */
    String province = "";
    String city = "";
    String district = "";
    /**
     * Views of the most recently opened lottery dialog; showLotteryDialog reassigns all of them
     * each time it runs.
     */
    AlertDialog lotteryDialog;
    TextView lotteryTypeText;
    RecyclerView lotteryRecycler;
    Button cancelBtn;
    Button confirmBtn;

    @OnClick(R.id.stationsubmit_btn_agreeprotocal)
    void agreeProtocal() {
        ll_protocal.setVisibility(View.GONE);
    }

    @OnClick(R.id.stationsubmit_rb_fulilottery)
    void fuliLotteryClicked() {
        mViewPager.setCurrentItem(0);
    }

    /**
     * Runs StationSubmitValidationObserver on the io scheduler and delivers its result to
     * StationSubmitButtonEnableAction on the main thread.
     */
    public final void refreshState() {
        // Called from onCreate, onActivityResult and onEvent; the io scheduler keeps validation
        // off the main thread.
        Observable.create(new StationSubmitValidationObserver(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StationSubmitButtonEnableAction(this));
    }

    /**
     * Returns true as soon as one sports entry is checked; an empty list gives false.
     */
    final boolean hasSportsChecked() {
        boolean b = false;
        for (StationLotery data : sportsLotteries) {
            if (data.isChecked) {
                b = true;
                break;
            }
        }
        return b;
    }

    /**
     * Same scan over welfareLotteries; getLotteryTypes and saveStation combine both checks.
     */
    final boolean hasWelfareChecked() {
        boolean e = false;
        for (StationLotery data : welfareLotteries) {
            if (data.isChecked) {
                e = true;
                break;
            }
        }
        return e;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; cancelled or failed results change nothing and skip
        // refreshState.
        if (resultCode == -1) {
            switch (requestCode) {
                // 如果是直接从相册获取
                case 2:
                    // ImageUtils.getPath turns the returned content Uri into a file path; when it
                    // yields null, the preview stays as it was.
                    picPath = ImageUtils.getPath(this, data.getData());
                    if (picPath != null) {
                        showPicture();
                    }
                    break;

                // 如果是调用相机拍照时
                case 1:
                    // When picPath is empty, the thumbnail bitmap in the "data" extra is saved at
                    // JPEG quality 100 to image_tmpPhoto.jpg in the cache directory and becomes
                    // the picture; otherwise the existing picPath is kept.
                    if (TextUtils.isEmpty(picPath)) {
                        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                        if (bitmap != null) {
                            String fileName = getCacheDir() + "/image_tmpPhoto.jpg";
                            BitmapUtils2.saveBitmap(bitmap, fileName,
                                    Bitmap.CompressFormat.JPEG, 100);
                            // The bitmap is recycled right after saving because only the file is
                            // used from here on; showPicture decodes the file again.
                            bitmap.recycle();
                            picPath = fileName;
                        }
                    }
                    if (picPath != null) {
                        showPicture();
                        // Asks the media scanner to index the picture file.
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        Uri uri = Uri.fromFile(new File(picPath));
                        intent.setData(uri);
                        this.sendBroadcast(intent);
                    }
                    break;

                case 3:// 获取地图位置信息
                    // The map result uses the key "Lan" for latitude and "Lon" for longitude;
                    // setting the place name on the address field also fires that field's text
                    // watcher.
                    latitude = data.getExtras().getDouble("Lan");
                    longitude = data.getExtras().getDouble("Lon");
                    et_address.setText(data.getExtras().getString("name"));
                    province = data.getExtras().getString("province");
                    district = data.getExtras().getString("district");
                    city = data.getExtras().getString("city");
                    break;
                default:
                    break;
            }
            // Runs after every successful result, including unrecognised request codes.
            refreshState();
        }
    }

    @Override
    public void onClick(View v) {
        // Both branches follow the same steps for their own list: set welfareSelected to mark
        // which list is open, copy each entry's isChecked into checkStates in order, then open the
        // dialog with the tip text view that the confirm listener receives.
        switch (v.getId()) {
            case R.id.stationsubmit_rb_fulilotterytip:
                welfareSelected = true;
                checkStates.clear();
                for (StationLotery data : welfareLotteries) {
                    checkStates.add(data.isChecked);
                }
                showLotteryDialog(welfareLotteries, fulilotterytv);
                break;
            case R.id.stationsubmit_rb_tiyulotterytip:
                welfareSelected = false;
                checkStates.clear();
                for (StationLotery data : sportsLotteries) {
                    checkStates.add(data.isChecked);
                }
                showLotteryDialog(sportsLotteries, tiyulotterytv);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views bound by the ViewBinder are used right after this call, so they must already be
        // bound when it returns.
        setContentView(R.layout.activity_stationsubmit);

        // Loads the agreement page into the web view; agreeProtocal later hides ll_protocal.
        webView.loadUrl("http://t.station-portal.example/lottery/cpdjRegiste/agreement.jsp");

        // machineNos starts as a single empty entry, which joinMachineNos skips, so with no
        // further entries a new station submits an empty machine number.
        machineNos = new ArrayList<>();
        machineNos.add("");
        if (getIntent().getExtras() != null) {
            stationInfo = getIntent().getExtras().getParcelable("stationinfo");
            if (stationInfo != null) {
                et_address.setText(stationInfo.getAddress());
                et_phonenum.setText(stationInfo.getPhone());
                et_stationnum.setText(stationInfo.getMerchantNo());
                // A non-empty comma list such as "A1,B2" replaces the list with ["A1","B2",""],
                // keeping the trailing empty entry.
                if (stationInfo.getLotteryMechineNo().length() != 0) {
                    String[] nos = stationInfo.getLotteryMechineNo().split(",");
                    machineNos.clear();
                    machineNos.addAll(Arrays.asList(nos));
                    machineNos.add("");
                }

                // An existing certificate is shown in place of the upload button; submit reuses
                // its URL when no new picture is picked.
                if (!TextUtils.isEmpty(stationInfo.getCertificateUrl())) {
                    btn_upload.setVisibility(View.GONE);
                    img_pic.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(this, stationInfo.getCertificateUrl(), img_pic, -1);
                }

                // The stored value is read longitude first, then latitude, the same order the
                // request builders write: "116.4,39.9" sets longitude 116.4 and latitude 39.9.
                if (!TextUtils.isEmpty(stationInfo.latitude_longitude) && stationInfo.latitude_longitude.contains(",")) {
                    String[] lanlon = stationInfo.latitude_longitude.split(",");
                    if (lanlon.length >= 2) {
                        longitude = Double.valueOf(lanlon[0]);
                        latitude = Double.valueOf(lanlon[1]);
                    }
                }
            }
            // Validation first runs here only when the intent carried extras; otherwise it waits
            // for the first edit or result.
            refreshState();
        }
        // The lottery list is fetched for both new and existing stations. Its result goes to
        // StationLotteryListAction on the main thread.
        showLoadingView();
        // getLotteryInfo is sent with an empty parameter table; failures go to
        // StationSubmitErrorSubscriber.
        dataManager.requestCaiboApi(new Hashtable<String, String>(), "getLotteryInfo", StationLotteryList.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StationLotteryListAction(this), new StationSubmitErrorSubscriber(this, this));

        // Any edit to the station number, address or phone triggers StationSubmitTextWatcher.
        et_stationnum.addTextChangedListener(new StationSubmitTextWatcher(this));
        et_address.addTextChangedListener(new StationSubmitTextWatcher(this));
        et_phonenum.addTextChangedListener(new StationSubmitTextWatcher(this));

        // init location manager sdk
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationListener); //注册监听函数

        LocationClientOption mOption = new LocationClientOption();
        //设置是否使用gps
        mOption.setOpenGps(true);

        //设置是否需要地址信息
        mOption.setIsNeedAddress(true);

        //设置定位模式：高精度
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //设置返回经纬度坐标类型，bd09ll：百度经纬度坐标
        mOption.setCoorType("bd09ll");

        //设置发起定位请求的间隔，单位ms
        mOption.setScanSpan(1000);

        locationClient.setLocOption(mOption);

        // ADJUST_RESIZE shrinks the window when the keyboard opens so that lower fields stay
        // reachable, and STATE_HIDDEN keeps the keyboard closed on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // The tip texts route to this activity's onClick, which opens the lottery dialog for their
        // list.
        tiyulotterytv.setOnClickListener(this);
        fulilotterytv.setOnClickListener(this);
    }

    /**
     * Reruns validation whenever a BoolHolder is delivered; the holder's value is not read.
     */
    public void onEvent(BoolHolder boolHolder) {
        refreshState();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // picPath is restored from "uploadpic"; when the key is missing, the current value is kept
        // as the default.
        picPath = savedInstanceState.getString("uploadpic", picPath);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving picPath keeps the chosen picture path if the activity is recreated while another
        // screen is in front.
        outState.putString("uploadpic", picPath);
        super.onSaveInstanceState(outState);
    }

    private void showLotteryDialog(ArrayList<StationLotery> lotteries, final TextView textview) {
        // show() creates and displays the dialog first; setContentView then replaces its whole
        // content with the lotterydialog layout.
        lotteryDialog = new AlertDialog.Builder(this).show();
        View view = LayoutInflater.from(this).inflate(R.layout.lotterydialog, null);
        lotteryDialog.setContentView(view);
        lotteryTypeText = (TextView) view.findViewById(R.id.lotterytype);
        lotteryRecycler = (RecyclerView) view.findViewById(R.id.stationsubmit_lottery_recyview);
        cancelBtn = (Button) view.findViewById(R.id.cancle_btn);
        confirmBtn = (Button) view.findViewById(R.id.confirm_btn);
        // Three columns per row; the divider spacing is 10dp converted to pixels with the screen
        // density.
        lotteryRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, (int) (10 * getResources().getDisplayMetrics().density));
        lotteryRecycler.addItemDecoration(dividerItemDecoration);
        lotteryRecycler.setAdapter(new StationSubmitLotteryAdapter(lotteries));
        lotteryDialog.setCanceledOnTouchOutside(false);

        if (lotteries.equals(welfareLotteries))
            lotteryTypeText.setText("福彩彩种");
        else if (lotteries.equals(sportsLotteries))
            lotteryTypeText.setText("体彩彩种");

        // 行数：每行3个，向上取整
        int i = Math.max(lotteries.size(), 3);
        // Rounds the row count up, with a floor of one row: 7 lotteries give 7/3 = 2 plus 1 = 3
        // rows, and 0 to 3 lotteries give 1 row.
        int j = i / 3;
        if (i % 3 != 0)
            j++;

        float dimen = getResources().getDisplayMetrics().density;

        // Height is one 10dp gap above each row plus one below the last, plus 30dp per row: 3 rows
        // give (4*10 + 3*30)dp = 130dp, which is 260px at density 2.
        int k = (int) ((1 + j) * 10 * dimen + j * 30 * dimen);
        lotteryRecycler.getLayoutParams().height = k;

        // Cancel and confirm get separate listener objects; confirm also receives the shown list
        // and the tip text view.
        cancelBtn.setOnClickListener(new StationSubmitSelectAllClickListener(this));
        confirmBtn.setOnClickListener(new StationSubmitLotteryFilterClickListener(this, lotteries, textview));
    }

    @OnClick(R.id.stationsubmit_rb_tiyulottery)
    void tiyuLotteryClicked() {
        mViewPager.setCurrentItem(1);
    }

    @OnClick(R.id.stationsubmit_rl_locate)
    public void openMap(View view) {
        // Request code 3 brings the chosen place back through onActivityResult.
        Intent intent = new Intent(this, BaiduMapActivity.class);
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.stationsubmit_img_pic)
    void picClicked() {
        uploadPic();
    }

    boolean welfareSelected = true;

    @OnClick(R.id.stationsubmit_btn_uploadpic)
    void uploadPic() {
        // The dialog is built on the action bar's themed context, so getSupportActionBar must
        // return a bar here.
        new android.support.v7.app.AlertDialog.Builder(getSupportActionBar().getThemedContext())
                .setItems(pickOptions, new StationSubmitPhotoDialogListener(this))
                .setTitle("请选择")
                .create()
                .show();
    }

    void pickFromAlbum() {
        // Request code 2 routes the picked image to the album branch of onActivityResult.
        startActivityForResult(ImageUtils.getPickImageIntent(), 2);
    }

    StationInfo stationInfo;

    @OnClick(R.id.stationsubmit_btn_submit)
    void submit() {
        // For an existing station with no new picture, the update is sent at once with the stored
        // certificate URL; with a new picture, the picture is uploaded first and the result goes
        // to StationSubmitStringAction. For a new station, only a picked picture starts the
        // upload, handled by StationSubmitMessageAction; without one, nothing happens and no
        // loading view is shown.
        if (stationInfo != null) {
            showLoading("正在提交，请稍后");
            if (TextUtils.isEmpty(picPath)) {
                updateStation(stationInfo.getCertificateUrl());
            } else {
                // subscribeOn puts the upload on the io scheduler wherever it appears in the
                // chain, while observeOn delivers results on the main thread.
                dataManager.uploadPic(picPath).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(new StationSubmitStringAction(this), new StationSubmitLoadErrorSubscriber(this, this));
            }
        } else {
            if (!TextUtils.isEmpty(picPath)) {
                showLoading("正在提交，请稍后");
                dataManager.uploadPic(picPath)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new StationSubmitMessageAction(this), new StationSubmitLoadErrorSubscriber(this, this));
            }
        }
    }

    /**
     * Builds the registration request for a new station from the form, the lottery selections, the
     * region strings and the coordinates, then sends it with saveMasterInfo. Hashtable rejects
     * null values, so every value put here must be non-null.
     */
    void saveStation(String url) {
        String userId = CaiboApp.getInstance().getCurrentAccount().userName;
        String userName = CaiboApp.getInstance().getCurrentAccount().trueName;
        String phone = et_phonenum.getText().toString();
        String address = et_address.getText().toString();
        String addressDetail = et_address_street.getText().toString();
        // The detail text is appended with no separator: "Main St" and "No. 5" give "Main StNo.
        // 5".
        if (!StringUtils.isEmpty(addressDetail))
            address = address.concat(addressDetail);
        String stationId = et_stationnum.length() == 0 ? "" : et_stationnum.getText().toString();
        // When only sports lotteries are checked and the station number is blank, the first
        // machine number replaces it below: with machineNos ["A1","B2",""] the merchant_no becomes
        // "A1"; with only [""] it stays empty.
        String referees = et_referees.length() == 0 ? "" : et_referees.getText().toString();
        // 只选了体彩且未填站点号时，用第一个机器号作为站点号
        if (hasSportsChecked() && !hasWelfareChecked() && et_stationnum.length() == 0 && machineNos.size() > 0)
            stationId = machineNos.get(0);

        String lotteryTypes = getLotteryTypes();
        String lotteryIds = getLotteryIds();
        String province = this.province;
        String city = this.city;
        String district = this.district;
        String machineNo = joinMachineNos();

        // Concatenating the Doubles gives, for example, "116.4,39.9": longitude first, the order
        // onCreate parses.
        String coordinate = longitude + "," + latitude;

        Hashtable<String, String> params = new Hashtable<>();
        params.put("username", userId);
        params.put("merchant_username", userName);
        params.put("lottery", lotteryTypes);
        params.put("lottery_id", lotteryIds);
        params.put("phone", phone);
        params.put("merchant_no", stationId);
        params.put("province", province);
        params.put("city", city);
        params.put("distict", district);
        params.put("address", address);
        params.put("lottery_mechine_no", machineNo);
        params.put("certificate_url", url);
        params.put("latitude_longitude", coordinate);
        params.put("recommended", referees);

        // Success goes to StationSubmitAccountResultAction and errors go to
        // StationSubmitSaveErrorSubscriber, both on the main thread.
        dataManager.requestCaiboApi(params, "saveMasterInfo", StationSubmitBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StationSubmitAccountResultAction(this), new StationSubmitSaveErrorSubscriber(this, this));
    }

    /**
     * Sends the edited station with updateMasterInfo; unlike saveStation, it does not put a
     * machine number in place of a blank station number.
     */
    final void updateStation(String url) {
        String userId = CaiboApp.getInstance().getCurrentAccount().userName;
        String userName = CaiboApp.getInstance().getCurrentAccount().trueName;
        String phone = et_phonenum.getText().toString();
        String address = et_address.getText().toString();
        String addressDetail = et_address_street.getText().toString();
        if (!StringUtils.isEmpty(addressDetail))
            address = address.concat(addressDetail);
        String stationId = et_stationnum.length() == 0 ? "" : et_stationnum.getText().toString();
        String referees = et_referees.length() == 0 ? "" : et_referees.getText().toString();

        dataManager.requestCaiboApi(makeUpgradeStationParams(userId, userName, phone,
                address, stationId, referees, url), "updateMasterInfo", StationSubmitBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new StationSubmitResultAction(this), new StationSubmitAccountErrorSubscriber(this, this));
    }

    /**
     * Uses the same keys as saveStation plus merchant_id taken from stationInfo, so stationInfo
     * must be set; submit only reaches this path when it is.
     */
    final Hashtable<String, String> makeUpgradeStationParams(String userId, String userName, String phone, String address,
                                                             String stationId, String referees, String picUrl) {
        String merchantId = "" + stationInfo.getMerchantId();
        String lotteryTypes = getLotteryTypes();
        String lotteryIds = getLotteryIds();
        String province = this.province;
        String city = this.city;
        String district = this.district;
        String machineNo = joinMachineNos();

        String coordinate = longitude + "," + latitude;

        Hashtable<String, String> params = new Hashtable<>();
        params.put("merchant_id", merchantId);
        params.put("username", userId);
        params.put("merchant_username", userName);
        params.put("lottery", lotteryTypes);
        params.put("lottery_id", lotteryIds);
        params.put("phone", phone);
        params.put("merchant_no", stationId);
        params.put("province", province);
        params.put("city", city);
        params.put("distict", district);
        params.put("address", address);
        params.put("lottery_mechine_no", machineNo);
        params.put("certificate_url", picUrl);
        params.put("latitude_longitude", coordinate);
        params.put("recommended", referees);
        return params;
    }

    /**
     * Comma-joins the non-empty machine numbers, so ["","A1","","B2"] gives "A1,B2" and a list of
     * only empty entries gives "".
     */
    final String joinMachineNos() {
        StringBuilder builder = new StringBuilder();
        for (String no : machineNos) {
            if (TextUtils.isEmpty(no)) continue;
            if (builder.length() > 0) builder.append(",");
            builder.append(no);
        }
        return builder.toString();
    }

    /**
     * "0" marks a checked welfare lottery and "1" a checked sports one: both give "0,1", only
     * sports gives "1", and none gives "".
     */
    final String getLotteryTypes() {
        StringBuilder builder = new StringBuilder();
        if (hasWelfareChecked()) {
            builder.append("0");
        }
        if (hasSportsChecked()) {
            if (builder.length() > 0) builder.append(",");
            builder.append("1");
        }
        return builder.toString();
    }

    /**
     * Welfare IDs come before sports IDs, each in list order and joined with commas; no checked
     * entries gives "".
     */
    final String getLotteryIds() {
        StringBuilder builder = new StringBuilder();

        for (StationLotery welfareLottery : welfareLotteries) {
            if (!welfareLottery.isChecked) continue;
            if (builder.length() > 0) builder.append(",");
            builder.append(welfareLottery.lotteryID);
        }

        for (StationLotery sportsLottery : sportsLotteries) {
            if (!sportsLottery.isChecked) continue;
            if (builder.length() > 0) builder.append(",");
            builder.append(sportsLottery.lotteryID);
        }
        return builder.toString();
    }

    private void showPicture() {
        int targetWidth = img_pic.getWidth();
        int targetHeight = img_pic.getHeight();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
        opts.inJustDecodeBounds = true;
        // 先取出要显示的图片的宽度和高度
        BitmapFactory.decodeFile(picPath, opts);
        int originWidth = opts.outWidth;
        int originHeight = opts.outHeight;
        // Each side is divided as integers and the larger ratio wins: a 3000x2000 image in a
        // 300x400 view gives max(10, 5) = 10; an image smaller than the view gives 0, which the
        // decoder treats as 1.
        int scale = 1;
        // If the view has not been laid out yet (either size 0), scale stays 1 and the full-size
        // image is decoded.
        if (targetWidth > 0 && targetHeight > 0) {
            // 计算缩放比例，原始图片的大小除以控件相应的宽度或者高度,scale值是在BitmapFactory.Options的
            // 一个属性,option.inSampleSize主要是生成一个缩略图返回，Memory -Trick节约一些内存
            scale = Math.max(originWidth / targetWidth, originHeight
                    / targetHeight);
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = scale;
        opts.inPurgeable = true;

        Bitmap mBitmap = BitmapFactory.decodeFile(picPath, opts);
        // 设置图片，此时是一张按比例缩小的图片
        img_pic.setImageBitmap(mBitmap);
        // Swaps the upload button for the preview, the same state that onCreate sets for an
        // existing certificate.
        btn_upload.setVisibility(View.GONE);
        img_pic.setVisibility(View.VISIBLE);

    }

    /**
     * Joins lotteryInfo of the checked entries with two spaces, so checked A and C of [A, B, C]
     * give "A  C"; nothing checked gives "".
     */
    public static String joinLotteryInfo(ArrayList<StationLotery> lotteries) {
        StringBuilder builder = new StringBuilder();
        for (StationLotery lottery : lotteries) {
            if (!lottery.isChecked) continue;
            if (builder.length() > 0) builder.append("  ");
            builder.append(lottery.lotteryInfo);
        }
        return builder.toString();
    }
}
