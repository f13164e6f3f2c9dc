/*
 * Logs in as the station master, builds QrCodeActivity and waits until its code image is drawn. It
 * then checks the address and station-number labels, decodes the activity's bitmap with ZXing to
 * read the link it encodes, and picks the second entry of the menu dialog. Finally it reads that
 * same link back from the clipboard.
 */
package com.sylevo.cp365.ui.activity;

import static com.sylevo.cp365.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sylevo.cp365.TestServer;
import com.sylevo.o2o.master.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The station's QR code: fetched for the logged-in station, shown, and its link copied. (Saving it
 * to the gallery decodes the picture again, which Robolectric's legacy graphics can't.)
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeActivityTest {

    @Rule
    public final TestServer standIn = new TestServer();

    @Test
    public void showsTheStationsCodeAndCopiesItsLink() throws Exception {
        LoginActivityTest.logIn("stationmaster", "abc123");
        final QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        // The code is fetched asynchronously, so the labels and qrBitmap are read only after the
        // image view has a drawable; waitFor polls the condition until it holds.
        waitFor(() -> qr.img_qrcode.getDrawable() != null);

        assertEquals("地址：南大街1号", qr.tv_address.getText().toString());
        assertEquals("第61010001号投注站", qr.tv_stationno.getText().toString());
        Bitmap code = qr.qrBitmap;
        // getPixels fills a row-major ARGB array of width × height with a stride of one row, the
        // layout RGBLuminanceSource expects; HybridBinarizer then gives QRCodeReader the black and
        // white matrix it decodes, so the assertion checks the encoded text, not the picture.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        assertEquals("http://127.0.0.1/station/61010001", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());

        shadowOf(qr).clickMenuItem(R.id.qrcode_menu_dialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ClipboardManager clipboard = (ClipboardManager) qr.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1/station/61010001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
