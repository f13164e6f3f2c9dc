/*
 * Shows a map centred on the device's position and lets the user search for places, then either
 * lists nearby places or hands one chosen place back to the calling screen. onCreate creates the
 * suggestion, geocoding and POI search objects and registers their listeners, then starts a
 * location client that keeps reporting fixes. onClick either runs a keyword search inside a city
 * or restarts location. Reverse-geocode results fill searchResults for the list, or, while
 * pickingLocation is set, build a result Intent from the place and suggestions[selectedIndex] and
 * finish. onDestroy releases the search objects and the location client, and the
 * pause/resume/destroy calls are forwarded to the MapView.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.caibodata.MapResultData;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;

/**
 * Geocode and suggestion callbacks arrive on this activity itself, while POI search results go to
 * the separate poiListener.
 */
public class BaiduMapActivity extends Activity implements View.OnClickListener, OnGetGeoCoderResultListener, OnGetSuggestionResultListener {

    GeoCoder geoCoder = null;
    MapView mapView = null;
    LocationClient locationClient = null;
    /**
     * Rebuilt from scratch on each successful reverse geocode that is not a pick, and cleared on a
     * failed one; the list adapter is notified after each change.
     */
    ArrayList<MapResultData> searchResults = new ArrayList<MapResultData>();
    /**
     * Read only when a pick succeeds, to supply the "name" extra at selectedIndex.
     */
    ArrayList<MapResultData> suggestions = new ArrayList<MapResultData>();
    String keyword = "";
    SuggestionSearch suggestionSearch = null;
    private ArrayAdapter<String> suggestionArrayAdapter = null;
    BaiduMap baiduMap = null;

    /**
     * Chooses what a successful reverse geocode does: false lists nearby places, true returns one
     * place and finishes. It is reset to false only after a successful result; a failed lookup
     * leaves it set.
     */
    boolean pickingLocation = false;
    //选中的搜索结果列表的第几项
    int selectedIndex = -1;

    /**
     * Registered with the location client in onCreate and unregistered in onDestroy.
     */
    public LocationReceiver locationListener = new LocationReceiver(this);// 用来接收定位结果

    // 搜索界面控件
    AutoCompleteTextView searchEdit; //关键字搜索框
    ListView searchResultListView; //搜索结果显示列表
    LinearLayout btnLayout;
    ImageView locationButton;// 定位按钮，点击之后重新定位
    Button searchButton; //搜索按钮，点击之后搜索关键字对应的结果
    ListView suggestionListView;//搜索提示显示列表
    EditText cityEdit; //城市输入框

    BaseAdapter searchResultAdapter;
    BaseAdapter suggestionAdapter;

    PoiSearch poiSearch;
    /**
     * Created with the field so it already exists when onCreate attaches it to poiSearch.
     */
    OnGetPoiSearchResultListener poiListener = new PoiSearchResultListener(this);

    @Override
    public void onClick(View v) {
        // The search button does two jobs, and its label decides which: "搜索" runs a search and any
        // other text acts as cancel.
        if (v.equals(searchButton)) {
            if (searchButton.getText().toString().equals("搜索")) {
                // An empty keyword does nothing, so no request is sent and the keyboard stays
                // open.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty city field falls back to the field's hint text as the city. The
                    // request asks for the first page of at most 20 results, which arrive at
                    // poiListener.
                    poiSearch.searchInCity((new PoiCitySearchOption())
                            .city(StringUtils.isEmpty(cityEdit.getText()) ? cityEdit.getHint().toString() : cityEdit.getText().toString())
                            .keyword((searchEdit.getText().toString()))
                            .pageNum(0)
                            .pageCapacity(20));
                }
            } else {//取消按钮
                // Cancel hides the button row and puts the label back to "搜索", so the next tap
                // searches again.
                btnLayout.setVisibility(View.GONE);
                searchButton.setText("搜索");
            }
        }
        if (v.equals(locationButton)) {
            // Restarts the client that was started in onCreate. Fixes then keep arriving at the
            // 1000 ms scan interval set there.
            if (locationClient != null)
                locationClient.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_baidu_maplayout);

        //初始化地图控件
        mapView = (MapView) this.findViewById(R.id.bdmapView);
        baiduMap = mapView.getMap();
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(30.0f));
        locationButton = (ImageView) this.findViewById(R.id.location_btn);
        searchEdit = (AutoCompleteTextView) this.findViewById(R.id.search_edit);
        searchResultListView = (ListView) this.findViewById(R.id.searchresult_listview);

        btnLayout = (LinearLayout) this.findViewById(R.id.btnll);
        searchButton = (Button) this.findViewById(R.id.search_btn);
        suggestionListView = (ListView) this.findViewById(R.id.btnsearch_listview);
        cityEdit = (EditText) this.findViewById(R.id.city_edit);


        searchButton.setOnClickListener(this);
        locationButton.setOnClickListener(this);

        // Starts empty; onGetSuggestionResult refills it, and the AutoCompleteTextView shows its
        // items as a dropdown.
        suggestionArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line);
        searchEdit.setAdapter(suggestionArrayAdapter);
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        searchEdit.addTextChangedListener(new MapSearchTextWatcher(this));
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(poiListener);

        locationClient = new LocationClient(this);
        //注册监听函数
        locationClient.registerLocationListener(locationListener);
        // A scan span of 1000 ms makes the client report a fix every second while it is started,
        // not just once. The "bd09ll" coordinate type returns Baidu coordinates, so fixes can be
        // placed on this map without conversion.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开gps
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationMode.Hight_Accuracy);//设置定位模式，可选值：Hight_Accuracy（高精度）、Battery_Saving（低功耗）和Device_Sensors（仅设备）；默认值Hight_Accuracy
        option.setCoorType("bd09ll");//返回的定位结果是百度经纬度，默认值gcj02
        option.setScanSpan(1000);//设置发起定位请求的时间间隔，单位毫秒
        locationClient.setLocOption(option);
        searchResultAdapter = new NearbyPoiAdapter(this);
        searchResultListView.setAdapter(searchResultAdapter);
        searchResultListView.setOnItemClickListener(new NearbyPoiClickListener(this));

        suggestionAdapter = new SearchPoiAdapter(this);
        suggestionListView.setAdapter(suggestionAdapter);
        suggestionListView.setOnItemClickListener(new SearchPoiItemClickListener(this));

        baiduMap.setOnMapTouchListener(new MapTouchKeyboardHider(this));
        baiduMap.setOnMapStatusChangeListener(new MapStatusChangeHandler(this));

        //启动定位
        locationClient.start();
    }

    @Override
    protected void onDestroy() {
        // Each search object is destroyed once here, and the location listener is removed so no
        // callbacks reach the finished activity.
        suggestionSearch.destroy();
        poiSearch.destroy();
        geoCoder.destroy();
        locationClient.stop();
        locationClient.unRegisterLocationListener(locationListener);
        if (locationClient.isStarted()) {
            locationClient.cancleError();
        }
        // The MapView is destroyed before super.onDestroy, which matches the per-lifecycle
        // forwarding in onPause and onResume.
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result, an error code or a missing POI list all count as failure. Outside pick
        // mode the old list is cleared so stale places do not stay on screen, and the toast is
        // shown in both modes.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getPoiList() == null) {
            if (!pickingLocation) {
                searchResults.clear();
                searchResultAdapter.notifyDataSetChanged();
            }
            Toast.makeText(BaiduMapActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        } else {
            if (pickingLocation) {
                // Pick mode: the address, administrative parts and coordinates come from the
                // geocoded point, but the name comes from the chosen suggestion. They go back
                // under the extras keys "Lan", "Lon", "Address", "province", "district", "city"
                // and "name" with RESULT_OK.
                String Address = result.getAddress();
                String district = result.getAddressDetail().district;
                String province = result.getAddressDetail().province;
                String city = result.getAddressDetail().city;
                double lan = result.getLocation().latitude;
                double lon = result.getLocation().longitude;
                LatLng location = result.getLocation();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putDouble("Lan", lan);
                bundle.putDouble("Lon", lon);
                bundle.putString("Address", Address);
                bundle.putString("province", province);
                bundle.putString("district", district);
                bundle.putString("city", city);
                bundle.putString("name", suggestions.get(selectedIndex).name);
                intent.putExtras(bundle);
                BaiduMapActivity.this.setResult(RESULT_OK, intent);
                BaiduMapActivity.this.finish();
            } else {
                // One MapResultData is built per returned POI. Name, address and coordinates are
                // per POI, while district, province and city are those of the geocoded point and
                // so are the same for every entry. Because the list was just cleared, add(i, …)
                // appends in order.
                searchResults.clear();
                for (int i = 0; i < result.getPoiList().size(); i++) {
                    String name = result.getPoiList().get(i).name;
                    String Address = result.getPoiList().get(i).address;
                    String district = result.getAddressDetail().district;
                    String province = result.getAddressDetail().province;
                    String city = result.getAddressDetail().city;
                    double lan = result.getPoiList().get(i).location.latitude;
                    double lon = result.getPoiList().get(i).location.longitude;
                    LatLng location = result.getPoiList().get(i).location;
                    MapResultData mapData = new MapResultData();
                    mapData.address = Address;
                    mapData.location = location;
                    mapData.lat = lan;
                    mapData.lon = lon;
                    mapData.district = district;
                    mapData.province = province;
                    mapData.city = city;
                    mapData.name = name;
                    searchResults.add(i, mapData);
                }
                searchResultAdapter.notifyDataSetChanged();
            }
            pickingLocation = false;
        }

    }

    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
        // A null response keeps the previous suggestions instead of emptying the dropdown.
        if (res == null || res.getAllSuggestions() == null) {
            return;
        }
        suggestionArrayAdapter.clear();
        for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions()) {
            // Suggestions without a key are dropped, so the count can be lower than the number
            // returned.
            if (info.key != null)
                suggestionArrayAdapter.add(info.key);
        }
        // With no entries the data is invalidated rather than just changed, which tells the
        // dropdown that the old data is gone.
        if (suggestionArrayAdapter.getCount() == 0) {
            suggestionArrayAdapter.notifyDataSetInvalidated();
        } else {
            suggestionArrayAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onPause() {
        // The MapView needs the activity's pause and resume forwarded to it; these two methods do
        // only that.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }
}
