/*
 * Builds every request the app sends and returns it as an rx Observable. A JSON call flattens
 * key-value pairs into one object, adds the method name and access token, then AES-encrypts and
 * Base64-encodes the text. A binary call is framed as a short id followed by length-prefixed UTF-8
 * strings. Each frame is stored in requestCache under its id before sending. sendTypedData reads
 * the session preference on every call, so a cached frame can be resent after queryDataByName
 * renews the session. The constructor needs CaiboApp running, as it reads the server URL from it,
 * and each call reads the token or account from it.
 */
package com.sylevo.cp365.api;

import android.util.Base64;
import android.util.SparseArray;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.caibodata.BatchData;
import com.sylevo.cp365.caibodata.CheckNewData;
import com.sylevo.cp365.caibodata.EvaluationBean;
import com.sylevo.cp365.caibodata.GetAuthenticationData;
import com.sylevo.cp365.caibodata.GetUserIdByUserName;
import com.sylevo.cp365.caibodata.HandleOrderData;
import com.sylevo.cp365.caibodata.LoginData;
import com.sylevo.cp365.caibodata.Mail;
import com.sylevo.cp365.caibodata.OfficalMsgListData;
import com.sylevo.cp365.caibodata.OrderData;
import com.sylevo.cp365.caibodata.StationInfo;
import com.sylevo.cp365.caibodata.UpdateData;
import com.sylevo.cp365.caibodata.UploadPicData;
import com.sylevo.cp365.crypto.AesEncryptor;
import com.sylevo.o2o.master.R;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedFile;

/**
 * 网络请求. Every job reaches the server through this class, on four channels that share the base
 * URL of the string resource server_url: the JSON channel (CaiboApi2), the binary LotteryService
 * channel (LotteryApi), the QR-code image (QrCodeApi) and the picture uploads (UploadApi). How a
 * JSON request is packed and a binary request framed is written down in stubs/server/PROTOCOL.md.
 */
public class CaiboApi {

    /** Key of the JSON envelope (AES/ECB/PKCS5, Base64). */
    static final String ENVELOPE_KEY = "AES_KEY_16_BYTES";
    /** Key of the user name and password of log-in, as register sends them. */
    static final String CREDENTIAL_KEY = "<ENCRYPTION_KEY>";
    /** Request id of the relogin request; ReloginOnNext drops its cache entry. */
    static final short RELOGIN = 1560;

    final CaiboApi2 caiboApi2;
    final LotteryApi lotteryApi;
    final QrCodeApi qrCodeApi;
    final UploadApi uploadApi;
    /** The bytes of each binary request that awaits its reply, keyed by request id, for the relogin resend. */
    final SparseArray<TypedByteArray> requestCache = new SparseArray<>();

    /**
     * All four adapters share an interceptor and error mapper built around this instance; only the
     * converter differs, one per channel.
     */
    public CaiboApi() {
        String server = CaiboApp.getInstance().getString(R.string.server_url);
        caiboApi2 = adapter(server, new SerializedStringConverter()).create(CaiboApi2.class);
        lotteryApi = adapter(server, new SerializedBytesConverter()).create(LotteryApi.class);
        qrCodeApi = adapter(server, new SerializedBytesConverter()).create(QrCodeApi.class);
        uploadApi = adapter(server, new GsonConverter(new com.google.gson.Gson())).create(UploadApi.class);
    }

    private RestAdapter adapter(String server, retrofit.converter.Converter converter) {
        return new RestAdapter.Builder()
                .setEndpoint(server)
                .setRequestInterceptor(new HeaderInterceptor(this))
                .setErrorHandler(new ErrorMapper(this))
                .setConverter(converter)
                .build();
    }

    /**
     * Returns the live map, not a copy, so a caller that removes entries changes what a later
     * resend can find.
     */
    public SparseArray<TypedByteArray> getRequestCache() {
        return requestCache;
    }

    // ---------------------------------------------------------------- encoding helpers

    /** Base64 (no line breaks) of AES/ECB/PKCS5 over the UTF-8 bytes of value. */
    public static String aesEncrypt(String value, String key) {
        // Any failure, including a null value or key, surfaces as an unchecked
        // IllegalStateException rather than an error Observable.
        try {
            return Base64.encodeToString(AesEncryptor.encrypt(key.getBytes("UTF-8"), value.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt(String value, String key) {
        return aesEncrypt(value, key);
    }

    /** UTF-8 URL encoding of one parameter; the server decodes it once more. */
    public static String encodeParam(String value) {
        try {
            // Spaces become "+" and non-ASCII characters become percent-encoded UTF-8 bytes. UTF-8
            // is always supported, so the fallback of returning the raw value does not occur in
            // practice.
            return URLEncoder.encode(value, "UTF-8");
        } catch (IOException e) {
            return value;
        }
    }

    // ---------------------------------------------------------------- JSON channel

    /**
     * Sends methodName with params (and the access token once logged in) as one encrypted JSON
     * object, and parses the reply into type.
     */
    public <T> rx.Observable<T> requestCaiboApi(Hashtable<String, String> params, String methodName, Class<T> type) {
        // Delegates to the Type overload so that plain classes and list types built from type
        // tokens share one path.
        return requestCaiboApi(params, methodName, (Type) type);
    }

    @SuppressWarnings("unchecked")
    <T> rx.Observable<T> requestCaiboApi(Hashtable<String, String> params, String methodName, Type type) {
        JSONObject json = new JSONObject();
        try {
            // Caller pairs go in first, so a caller key named methodName or accesstoken is
            // overwritten by the puts that follow; the caller's table itself is never changed.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            json.put("methodName", methodName);
            String token = CaiboApp.getInstance().getAccessToken();
            // Before log-in the token is null and an empty string is sent instead, so every
            // request carries the key.
            json.put("accesstoken", token == null ? "" : token);
        } catch (Exception e) {
            // A failure while building comes back as an error Observable; this method itself does
            // not throw.
            return rx.Observable.error(e);
        }
        // The whole JSON text, such as {"methodName":"checkNewMsg","accesstoken":""}, becomes one
        // Base64 string, which is the only argument the JSON service receives.
        String payload = aesEncrypt(json.toString(), ENVELOPE_KEY);
        return rx.Observable.create(new TypedResponseOnSubscribe<T>(caiboApi2.getCaiboResponse(payload), type));
    }

    /**
     * Keys and values alternate, and a null value becomes "": params("a", "1", "b", null) gives
     * {a=1, b=}. An odd count throws ArrayIndexOutOfBoundsException on the last key, and Hashtable
     * rejects a null key.
     */
    private static Hashtable<String, String> params(String... keysAndValues) {
        Hashtable<String, String> params = new Hashtable<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1]);
        }
        return params;
    }

    public rx.Observable<LoginData> login(String userName, String password) {
        // The name and password are each encrypted with the credential key and then again inside
        // the envelope, so they travel encrypted twice.
        return requestCaiboApi(params("nickName", aesEncrypt(userName, CREDENTIAL_KEY), "password", aesEncrypt(password, CREDENTIAL_KEY),
                "macCode", CaiboApp.getInstance().getMacCode()), "login", LoginData.class);
    }

    public rx.Observable<CheckNewData> checkNewMsg() {
        // With no parameters, only methodName and accesstoken are sent.
        return requestCaiboApi(params(), "checkNewMsg", CheckNewData.class);
    }

    public rx.Observable<UpdateData> checkUpdate(Hashtable<String, String> versionInfo) {
        // The caller's table is read as it is; methodName and accesstoken are added only to the
        // JSON copy.
        return requestCaiboApi(versionInfo, "checkUpdate", UpdateData.class);
    }

    public rx.Observable<OrderData> getOrderList(String merchantNo, String type, int page, int timeRange, String filter, int orderType) {
        // Numbers are sent as decimal strings, and a null filter is sent as "".
        return requestCaiboApi(params("merchant_no", merchantNo, "type", type, "page", String.valueOf(page),
                "timeRange", String.valueOf(timeRange), "filter", filter, "orderType", String.valueOf(orderType)),
                "getOrderList", OrderData.class);
    }

    public rx.Observable<OrderData> searchOrders(String merchantNo, int page, String keyword) {
        return requestCaiboApi(params("merchant_no", merchantNo, "page", String.valueOf(page), "keyword", keyword),
                "searchOrder", OrderData.class);
    }

    public rx.Observable<HandleOrderData> handleOrder(String hande, String id, String merchantNo, String userName, String orderId) {
        return requestCaiboApi(params("hande", hande, "id", id, "merchant_no", merchantNo, "username", userName, "orderid", orderId),
                "handleOrderInfo", HandleOrderData.class);
    }

    public rx.Observable<BatchData> checkBonus(String owner, String userName, String orderId, String bonus, String lotteryType) {
        return requestCaiboApi(params("owerner_user", owner, "username", userName, "orderid", orderId, "bonus", bonus,
                "lottery_type", lotteryType), "setBonus", BatchData.class);
    }

    public rx.Observable<GetUserIdByUserName> getUserIdByUserName(String userName) {
        return requestCaiboApi(params("userName", userName), "getUserIdByUserName", GetUserIdByUserName.class);
    }

    public rx.Observable<GetAuthenticationData> getAuthentication(String password, String type) {
        return requestCaiboApi(params("password", password, "type", type), "getAuthentication", GetAuthenticationData.class);
    }

    public rx.Observable<EvaluationBean> getCommentList(String userName, int page) {
        return requestCaiboApi(params("userName", userName, "page", String.valueOf(page)), "getCommentList", EvaluationBean.class);
    }

    public rx.Observable<OfficalMsgListData> getOfficalMsgList(String userName, int page) {
        return requestCaiboApi(params("username", userName, "page", String.valueOf(page)), "getOfficalMsgList", OfficalMsgListData.class);
    }

    public rx.Observable<ArrayList<Mail>> getPrivateLetterList(String userId, int page) {
        // A generic list cannot be passed as a Class, so the Type taken from a type token selects
        // the Type overload.
        return requestCaiboApi(params("userId", userId, "page", String.valueOf(page)), "getPrivateLetterList",
                new MailListTypeTokenA(this).getType());
    }

    public rx.Observable<ArrayList<Mail>> getUsersMailList(String userId, String toUserId, int page) {
        return requestCaiboApi(params("userId", userId, "taUserId", toUserId, "page", String.valueOf(page)), "getUsersMailList",
                new MailListTypeTokenB(this).getType());
    }

    public rx.Observable<StationInfo> getStationInfo(String userName) {
        return requestCaiboApi(params("username", userName), "getMasterInfo", StationInfo.class);
    }

    // ---------------------------------------------------------------- binary channel

    /** A request is its 16-bit id followed by each argument as a string, in the reader's format. */
    static TypedByteArray frame(short requestId, String... args) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // The id comes first as two big-endian bytes; each argument follows as a two-byte
            // big-endian length and its UTF-8 bytes. For example, frame((short) 1025, "3") gives
            // 04 01 00 01 33.
            out.writeShort(requestId);
            for (String arg : args) {
                // A null argument is written as an empty string of length 0, so it still takes its
                // slot in the frame.
                byte[] utf8 = (arg == null ? "" : arg).getBytes("UTF-8");
                // The length counts bytes, not characters: a common Chinese character adds three
                // bytes.
                out.writeShort(utf8.length);
                out.write(utf8);
            }
            return new TypedByteArray(null, bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private String sessionId() {
        // The preference key is spelled sessiondId; when no session is stored, an empty string is
        // sent.
        String sessionId = PreferenceUtils.getString(CaiboApp.getInstance(), "sessiondId");
        return sessionId == null ? "" : sessionId;
    }

    /** Sends raw request bytes (a cached request after a relogin) with the current session. */
    public rx.Observable<TypedByteArray> sendTypedData(TypedByteArray data) {
        // The session is read on each call, so a cached frame resent after a relogin carries the
        // new session, not the one from its first send.
        return lotteryApi.getCaipiaoData(sessionId(), data);
    }

    /** The relogin request: the user name and the access token of the JSON log-in buy a new session. */
    public rx.Observable<TypedByteArray> queryDataByName(String userName) {
        // The access token comes from the JSON log-in; before that it is null and is framed as an
        // empty string.
        TypedByteArray data = frame(RELOGIN, userName, CaiboApp.getInstance().getAccessToken());
        requestCache.put(RELOGIN, data);
        return sendTypedData(data);
    }

    @SuppressWarnings("unchecked")
    rx.Observable<SocketPacket> socketRequest(int requestId, String... args) {
        // The int id is narrowed to a short. Every id used below fits in a short, so none of them
        // changes.
        TypedByteArray data = frame((short) requestId, args);
        // The frame is cached before sending, so it exists by the time any reply arrives. A second
        // request with the same id replaces the first one's bytes.
        requestCache.put(requestId, data);
        return rx.Observable.create(new SocketRequestOnSubscribe(sendTypedData(data), this, (short) requestId));
    }

    public rx.Observable<SocketPacket> getAccountInfo(String userName) {
        return socketRequest(1423, userName);
    }

    public rx.Observable<SocketPacket> getCashInfo(int page) {
        return socketRequest(1025, String.valueOf(page));
    }

    public rx.Observable<SocketPacket> getFreezeDetails(int page) {
        return socketRequest(1421, String.valueOf(page));
    }

    public rx.Observable<SocketPacket> getRechargeRecords(int page) {
        return socketRequest(1425, String.valueOf(page));
    }

    public rx.Observable<SocketPacket> getTiKuanRecords(String startDate, String endDate, String state, String order, int pageSize, int page) {
        return socketRequest(1404, startDate, endDate, state, order, String.valueOf(pageSize), String.valueOf(page));
    }

    public rx.Observable<SocketPacket> changePassword(String oldPassword, String newPassword) {
        return socketRequest(1105, oldPassword, newPassword);
    }

    public rx.Observable<SocketPacket> getBindCardInfo(String operateType, String realName, String idNumber) {
        return socketRequest(1457, operateType, realName, idNumber);
    }

    public rx.Observable<SocketPacket> bindBankCard(String realName, String type, String idNumber, String cardNo, String province,
                                                    String city, String bankCode, String bankName, String reserve) {
        return socketRequest(1621, realName, type, idNumber, cardNo, province, city, bankCode, bankName, reserve);
    }

    public rx.Observable<SocketPacket> getWithdrawInfo(String type, String reserve) {
        return socketRequest(1619, type, reserve);
    }

    public rx.Observable<SocketPacket> queryTixianBangDing() {
        // Takes no arguments, so the frame is just the two id bytes.
        return socketRequest(1409);
    }

    public rx.Observable<SocketPacket> getBankCardList(String type, String reserve) {
        return socketRequest(1620, type, reserve);
    }

    public rx.Observable<SocketPacket> setDefaultBankCard(String card, String type, String reserve) {
        return socketRequest(1622, card, type, reserve);
    }

    public rx.Observable<SocketPacket> requestWithdraw(String cardNo, String bankId, String province, String city, String bankName,
                                                       String bankFullName, String amount, String userType) {
        return socketRequest(1410, cardNo, bankId, province, city, bankName, bankFullName, amount, userType);
    }

    public rx.Observable<SocketPacket> getRechargeControl(String userName, String reserve) {
        return socketRequest(1658, userName, reserve);
    }

    public rx.Observable<SocketPacket> getDiscountList(String type) {
        return socketRequest(1635, type);
    }

    public rx.Observable<SocketPacket> getUnionPayNoCard(String userName, String amount) {
        return socketRequest(1586, userName, amount);
    }

    public rx.Observable<SocketPacket> submitRecharge(String userName, String amount, String couponCode) {
        return socketRequest(1450, userName, amount, couponCode);
    }

    public rx.Observable<SocketPacket> getAlipayOrder(String userName, String amount, String reserve) {
        return socketRequest(1659, userName, amount, reserve);
    }

    public rx.Observable<SocketPacket> getTicketList(int page, String userName, String orderId, String reserve) {
        return socketRequest(1657, String.valueOf(page), userName, orderId, reserve);
    }

    public rx.Observable<SocketPacket> getOrderDetail(String userName, String orderId) {
        return socketRequest(1571, userName, orderId);
    }

    // ---------------------------------------------------------------- QR code and uploads

    public rx.Observable<TypedByteArray> getQrCodeImage(StationInfo stationInfo) {
        // Needs a logged-in account, since getCurrentAccount() supplies the user name, and a
        // non-null StationInfo, which supplies the merchant number.
        return qrCodeApi.getQrCode(CaiboApp.getInstance().getSid(), CaiboApp.getInstance().getCurrentAccount().userName,
                stationInfo.getMerchantNo());
    }

    /** A ticket or letter picture; the access token goes as the key part. */
    public rx.Observable<UploadPicData> uploadPicture(String path) {
        String token = CaiboApp.getInstance().getAccessToken();
        // Every file is sent as image/jpeg whatever its real format. A null token is sent as "",
        // and the user id and version name are read from the app at call time.
        return uploadApi.newUpLoadPic(new TypedFile("image/jpeg", new File(path)), token == null ? "" : token,
                CaiboApp.getInstance().getCurrentAccount().userId, CaiboApp.getInstance().getVersionName());
    }

    /** The station certificate; the reply is the picture's address. */
    public rx.Observable<String> uploadPic(String path) {
        // Unlike uploadPicture, only the file is sent: no token, user id or version.
        return uploadApi.uploadPic(new TypedFile("image/jpeg", new File(path)));
    }
}
