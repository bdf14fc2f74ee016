/*
 * Robolectric tests of three things: the lookup flow against LookupServer on port 8089,
 * NetworkUtil's shared loading dialog, and the form body that RDRetrofit's request converter
 * writes for an annotated class.
 */
package com.branolio.inquiryexpress;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.util.Base64;
import android.view.*;
import android.widget.*;

import com.branolio.inquiryexpress.activitys.AddressDetailActivity;
import com.branolio.inquiryexpress.network.*;
import com.branolio.inquiryexpress.network.annotation.*;
import com.google.gson.annotations.SerializedName;
import com.greendao.gen.RDDatabaseLoader;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.lang.annotation.Annotation;
import java.net.URLDecoder;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import lookup.LookupServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class InquiryExpressTest {

    /**
     * Builds the activity that the given one last started, consuming that intent, and returns the
     * text of its first row, for example "t\ns".
     */
    private static String detail(Activity activity) {
        return Robolectric.buildActivity(AddressDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup()
                .get().getListAdapter().getItem(0).toString();
    }

    private static void lookUp(ActivityController<?> controller, String no) throws Exception {
        ((EditText) controller.get().findViewById(R.id.et_no)).setText(no);
        controller.get().findViewById(R.id.btn_query).performClick();
        // Idles the main looper every 10 ms, for at most 500 rounds (about 5 s), until the
        // callback has closed the loading dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 500 && dialog != null && dialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startLooksUpStoresUnsignedNewestFirstAndRemovesSigned() throws Exception {
        LookupServer.start(8089);
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        var activity = controller.get();
        ViewGroup list = activity.findViewById(R.id.rv_unsign);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_unsign_empty).getVisibility());
        // Inserts an older stored waybill in the same JSON form that UnsignBeanDao writes.
        RDDatabaseLoader.getDaoSession().getDatabase().execSQL("INSERT INTO UNSIGN_BEAN (NO, ADDRESS_LIST) VALUES (?, ?)",
                new Object[]{"780012345678", "[{\"time\":\"t\",\"status\":\"s\"}]"});
        // The second lookup of the same number must not add a second row, because MainActivity
        // deletes before it inserts.
        lookUp(controller, "780098765432");
        lookUp(controller, "780098765432");
        assertEquals("12-16 18:40\nIn Hangzhou", detail(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_unsign_empty).getVisibility());
        // The newest lookup is expected at row 0 and the SQL-inserted one at row 1.
        assertEquals("780098765432", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText());
        assertEquals("t\ns", ((TextView) list.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals("t\ns", detail(activity));
        // Looking up the inserted number again removes it, which leaves one row.
        lookUp(controller, "780012345678");
        assertEquals(1, list.getChildCount());

        // There is no waybill file for this number, so LookupServer answers with status 205 and
        // this msg, which the test expects as the toast.
        lookUp(controller, "404");
        assertEquals("No record of this waybill", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RDDatabaseLoader.getDaoSession().getUnsignBeanDao().deleteAll();
        // Blank input trims to empty and is refused before any call, so the toast changes and the
        // emptied table shows no rows.
        lookUp(controller, " ");
        assertEquals("Enter a waybill number", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void loadingDialogIsSharedAndCancelCancelsCall() {
        Robolectric.setupActivity(MainActivity.class);
        // The test expects a second show to reuse the dialog, a plain dismiss to leave it open,
        // and dismissCutscenes(true) to close it.
        NetworkUtil.showCutscenes(null, null, true, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        NetworkUtil.showCutscenes("title", "message", true, false);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        NetworkUtil.dismissCutscenes();
        assertTrue(dialog.isShowing());
        NetworkUtil.dismissCutscenes(true);
        assertFalse(dialog.isShowing());
        var call = RDRetrofit.get(RuntimeEnvironment.getApplication()).create(HomeService.class).getInfo("", "1");
        NetworkUtil.showCutscenes(call);
        // Cancelling the dialog is expected to cancel the call it was shown for.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(call.isCanceled());
    }

    static class Form {
        /**
         * Expected on the wire as waybill_no=780012: the field is renamed, and every space is
         * removed, not only those at the ends.
         */
        @SerializedName("waybill_no") @SerializedTrim String no = " 7800 12 ";
        @SerializedIgnore String token = "secret";
        /**
         * Empty values, like the ignored token, are missing from the expected body.
         */
        String empty = "";
        /**
         * Expected as city=%E6%9D%AD+a%26b, which is UTF-8 URL encoding with the space as + and &
         * as %26.
         */
        String city = "杭 a&b";
        @SerializedEncryption String phone = "138";
        @SerializedEncryption(type = "AES") String password = "pw";
    }

    @Test
    public void requestBodyIsFormOfSerializedFields() throws Exception {
        var key = new SecretKeySpec("key of 16 bytes!".getBytes(), "AES");
        SerializedUtil.init(key);
        var buffer = new Buffer();
        RDRetrofit.get(RuntimeEnvironment.getApplication()).<Form>requestBodyConverter(Form.class,
                new Annotation[0], new Annotation[0]).convert(new Form()).writeTo(buffer);
        // password comes last, so the text before it is compared whole and its value is decrypted
        // separately.
        String[] body = buffer.readUtf8().split("&password=");
        assertEquals("waybill_no=780012&city=%E6%9D%AD+a%26b&phone=MTM4", body[0]);
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, key);
        assertEquals("pw", new String(cipher.doFinal(Base64.decode(URLDecoder.decode(body[1], "UTF-8"), 0))));
    }
}
