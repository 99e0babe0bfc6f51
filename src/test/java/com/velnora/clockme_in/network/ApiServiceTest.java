package com.velnora.clockme_in.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velnora.clockme_in.MyCustomApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubs.server.StandInServer;

/** The server calls through ApiService as MyCustomApplication builds it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // The base URL property outlives this class in the JVM. Clearing it keeps later classes
        // from reaching a stopped server.
        System.clearProperty(MyCustomApplication.BASE_URL_PROPERTY);
    }

    /**
     * Arguments are read as key, value pairs: body("mobile", "9000000001") gives
     * {"mobile":"9000000001"}. An odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static JsonObject body(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    @Test
    public void ownerLogsInWithTheOtpTheServerMade() {
        ApiService api = MyCustomApplication.apiServiceNew;
        // The account row comes back under the key "0", not as the top-level object.
        JsonObject account = api.loginDetail(body("mobile", "9000000001")).blockingFirst().getAsJsonObject("0");
        assertEquals("success", account.get("message").getAsString());
        assertEquals("false", account.get("expiry_flag").getAsString());
        assertEquals("phone", account.get("login_type").getAsString());

        assertEquals("success", api.generateOTP(body("method", "GenerateOTP", "mobile", "9000000001",
                "userType", "primary")).blockingFirst().get("response").getAsString());
        // A wrong OTP is tried first and must fail. Only then does the OTP the server made for
        // this mobile succeed.
        JsonObject wrong = api.verifyOTP(body("userType", "primary", "uuqid", "C100", "login_type", "phone",
                "OTP", "x")).blockingFirst();
        assertEquals("failure", wrong.get("response").getAsString());
        JsonObject verified = api.verifyOTP(body("userType", "primary", "uuqid", "C100", "login_type", "phone",
                "OTP", server.otp("9000000001"))).blockingFirst();
        assertEquals("success", verified.get("response").getAsString());
        // A token is only checked to be longer than 8 characters, not for its form.
        assertTrue(verified.get("token").getAsString().length() > 8);
    }

    @Test
    public void expiredCompanyIsFlagged() {
        JsonObject account = MyCustomApplication.apiServiceNew.loginDetail(body("mobile", "9000000003"))
                .blockingFirst().getAsJsonObject("0");
        assertEquals("true", account.get("expiry_flag").getAsString());
        // The expired company's account carries its expiry date inside the message text.
        assertTrue(account.get("expiry_message").getAsString().contains("2020-01-31"));
    }

    @Test
    public void addedScheduleComesBack() {
        ApiService api = MyCustomApplication.apiServiceNew;
        // id_schedule goes in as "0". The id the server answers with is the one the day's list
        // must carry.
        JsonObject added = api.AddScheduleCalls(body("method", "AddScheduleCalls", "uuqid", "C100",
                "uuqid_sec", "S101", "id_customer", "1", "id_schedule", "0", "appointdt", "2030-05-04 10:00")).blockingFirst();
        assertEquals("success", added.get("response").getAsString());
        JsonArray rows = api.GetScheduleCalls(body("method", "GetScheduleCalls", "uuqid", "C100",
                "appointment_dt", "2030-05-04")).blockingFirst();
        JsonObject row = rows.get(0).getAsJsonObject();
        assertEquals(added.get("id_schedule").getAsString(), row.get("id_schedule").getAsString());
        assertEquals("Sunrise Stores", row.get("customer_name").getAsString());
    }

    @Test
    public void fileGoesToTheUrlTheServerHandsOut() throws Exception {
        String url = MyCustomApplication.apiServiceNew.GenerateUrlToUpload(body("method", "GenerateUrlToUpload",
                "file_name", "photo.jpg")).blockingFirst().get(0).getAsJsonObject().get("upload_url").getAsString();
        byte[] bytes = {1, 2, 3, 4};
        MyCustomApplication.apiServiceMultipartNew.postImage2(url,
                RequestBody.create(MediaType.parse("image/jpeg"), bytes)).blockingFirst();
        // The key lies between "/upload/" and the first '?': ".../upload/abc?x=1" gives "abc". A
        // URL with no '?' makes indexOf return -1 and substring throw.
        String key = url.substring(url.indexOf("/upload/") + "/upload/".length(), url.indexOf('?'));
        // Checked for null first, so a missing upload fails here and not inside the array
        // comparison.
        assertNotNull(server.upload(key));
        assertArrayEquals(bytes, server.upload(key));
    }
}
