package com.lanrobex.router.app.nohttp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.cloud.CloudStandIn;

@RunWith(RobolectricTestRunner.class)
public class NoHttpRequestManagerTest {
    /**
     * Filled by the listener: a JSONObject on success, the response's exception on failure.
     */
    private final List<Object> answers = new ArrayList<>();

    @Test
    public void feedbackWithAPictureReachesTheServerAndItsAnswerTheListener() throws Exception {
        CloudStandIn.start();
        CloudStandIn.reset();
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getCacheDir(), "screen.png");
        // A three-byte picture in the app's cache directory is enough for the upload.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});

        // The picture goes as a list of file paths.
        NoHttpRequestManager.requestUploadPictureFb(app, "-1", "alice", "The WiFi drops at night", "alice@example.com",
                new ArrayList<>(Collections.singletonList(picture.getPath())), new HttpListener<JSONObject>() {
                    @Override
                    public void onSucceed(int what, Response<JSONObject> response) {
                        answers.add(response.get());
                    }

                    @Override
                    public void onFailed(int what, Response<JSONObject> response) {
                        answers.add(response.getException());
                    }
                });
        // Polls up to 500 times, 10 ms apart, about five seconds, idling the main looper each time
        // so the listener's callback is run.
        for (int i = 0; i < 500 && answers.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // If nothing arrived, get(0) throws; if the request failed, the cast of its exception
        // fails the test.
        assertEquals("成功", ((JSONObject) answers.get(0)).getString("error"));
        JSONObject kept = CloudStandIn.state().feedback().getJSONObject(0);
        assertEquals("The WiFi drops at night", kept.getString("content"));
        assertEquals("alice@example.com", kept.getString("contact_way"));
        // The attachment is stored by its file name, without the cache directory.
        assertEquals("screen.png", kept.getString("file0"));
        CloudStandIn.stop();
    }
}
