/*
 * Calls Api methods directly with a callback that records what arrives, then checks both the
 * parsed result and the rows and files the Backend stored. Got keeps onResponse and onError, and
 * await polls until a response arrives. The backend starts once per class and its data is reset
 * before and after each test. Two further tests cover a 401 answer, which must clear the token and
 * stored user and start LoginActivity, and a stopped backend, which must reach onError with no
 * result.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.example.com.fangzhi.api.Api;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.app.LoginActivity;
import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.bean.FileBean;
import com.example.com.fangzhi.bean.MessageBean;
import com.example.com.fangzhi.bean.PostFileBean;
import com.example.com.fangzhi.bean.ResignCodeBean;
import com.example.com.fangzhi.bean.ServiceBean;
import com.example.com.fangzhi.bean.UserInfo;
import com.example.com.fangzhi.bean.getTheDataBean;
import com.example.com.fangzhi.config.SpKey;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.Backend;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.ApiRequestCallBackNew;
import jsd.lib.http.Result;
import jsd.lib.http.ResultE;
import jsd.lib.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Api methods no screen calls, through ApiFactory, NetApi and NetHelper against the stand-in; and NetHelper's
 * error paths: a 401 ends the session, an unreachable backend reaches onError.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    /**
     * ApiFactory gives the Api bound to this application context, built anew for each test
     * instance.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Api api = ApiFactory.getApi(app);

    /** Keeps what NetHelper hands to the callback. */
    static class Got<T> extends ApiRequestCallBack<T> {
        /**
         * A failed call leaves result null and sets error instead.
         */
        Result<T> result;
        Exception error;

        @Override
        public void onResponse(Result<T> r) {
            result = r;
        }

        @Override
        public void onError(Exception e) {
            error = e;
        }

        /**
         * Only waits for result, so a test expecting failure must poll error itself.
         */
        Result<T> await() {
            TestUtil.waitUntil(() -> result != null);
            return result;
        }
    }

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    /**
     * Resetting on both sides makes each test start from the seeded data and leaves none of its
     * writes behind.
     */
    @Before
    @After
    public void seed() {
        Backend.reset();
    }

    /**
     * Each file's content names the file, so its stored bytes can be matched back to it below.
     */
    private File file(String name) throws Exception {
        File f = new File(app.getCacheDir(), name);
        Files.write(f.toPath(), ("content of " + name).getBytes());
        return f;
    }

    @Test
    public void unscreenedMethodsReachTheirEndpointsAndParse() throws Exception {
        // Signs in user 13800000001 on the backend and installs the returned token, so the calls
        // below are made as that user; the CreatorId u1 checked at the end comes from it.
        AppContext.putToken(Backend.signIn("13800000001"));

        Got<getTheDataBean> type = new Got<>();
        api.getServceTypeData(type, app, "1001");
        assertEquals("智能制造", type.await().getData().getIndustrName());

        // getServiceData reports through onResponseE, so an AtomicReference collects the result
        // instead of Got.
        AtomicReference<ResultE<List<ServiceBean>>> services = new AtomicReference<>();
        api.getServiceData(new ApiRequestCallBackNew<List<ServiceBean>>() {
            @Override
            public void onResponseE(ResultE<List<ServiceBean>> r) {
                services.set(r);
            }
        }, app, "1002", "1", "");
        TestUtil.waitUntil(() -> services.get() != null);
        assertEquals(List.of("产能大数据看板", "经营数据分析", "纺织排产APP"),
                services.get().getData().stream().map(ServiceBean::getServiceName).collect(Collectors.toList()));

        Got<List<MessageBean>> messages = new Got<>();
        // Page 1 of size 10 sorted by CreateTime descending, which is why m2 comes before m1.
        api.getMessageData(messages, app, 1, 10, "CreateTime", "desc", "u1", "e1", "10");
        List<MessageBean> list = messages.await().getData();
        assertEquals(List.of("m2", "m1"), list.stream().map(MessageBean::getId).collect(Collectors.toList()));
        // m2 starts unread (0); EditUnreadStatus below must turn it into 1.
        assertEquals(Integer.valueOf(0), list.get(0).getIscheck());

        Got<ResignCodeBean> read = new Got<>();
        api.EditUnreadStatus(read, app, "m2");
        assertTrue(read.await().isSuccess());
        Got<ResignCodeBean> delete = new Got<>();
        api.MessageDelete(delete, app, "m1");
        assertTrue(delete.await().isSuccess());
        // Backend's tables are read while holding the Backend class lock.
        synchronized (Backend.class) {
            assertEquals(1, Backend.row("messages", "Id", "m2").get("ischeck").getAsInt());
            assertNull(Backend.row("messages", "Id", "m1"));
        }

        Got<FileBean> place = new Got<>();
        // Sends one photo with the address, place number R002, coordinates and a flag; the answer
        // is the stored place, whose name comes from the seeded data.
        api.upLoadFile(place, app, Collections.singletonList(file("door.png")), "西街12号", "R002", "26.07", "119.29", "1");
        FileBean saved = place.await().getData();
        assertEquals("西街社区", saved.getName());
        assertEquals("西街12号", saved.getLocale());
        String url = saved.getFiles().get(0).getFileUrl();
        assertTrue(url, url.endsWith("door.png"));

        Got<List<PostFileBean>> upload = new Got<>();
        // The returned paths are backend keys: b.pdf's is checked against the stored bytes below,
        // and a.pdf's is attached to the application.
        api.PostFile(upload, app, List.of(file("a.pdf"), file("b.pdf")));
        List<PostFileBean> files = upload.await().getData();
        assertEquals(List.of("a.pdf", "b.pdf"), files.stream().map(PostFileBean::getFileName).collect(Collectors.toList()));

        JsonArray names = new JsonArray();
        names.add("设备清单.pdf");
        Got<ResignCodeBean> apply = new Got<>();
        // files.get(0).getPath() attaches the first upload, and names goes along as the JSON array
        // of file names.
        api.sendApply(apply, app, "e1", "福建华纺科技有限公司", "Y", "N", "N", 12, 30, 0, 0, files.get(0).getPath(), names);
        assertEquals("申请已提交", apply.await().getMsg());

        synchronized (Backend.class) {
            JsonObject row = Backend.row("places", "no", "R002");
            assertEquals("西街12号", row.get("locale").getAsString());
            assertEquals("26.07", row.get("latitude").getAsString());
            // Backend.files is keyed by the part of the URL from /upload/ on, so that suffix finds
            // the stored photo.
            assertEquals("content of door.png", new String(Backend.files.get(url.substring(url.indexOf("/upload/")))));
            assertEquals("content of b.pdf", new String(Backend.files.get(files.get(1).getPath())));
            List<JsonObject> subsidies = Backend.table("subsidies");
            // The last subsidy row is the one sendApply just added.
            JsonObject s = subsidies.get(subsidies.size() - 1);
            assertEquals("e1", s.get("EnterpriseDID").getAsString());
            assertEquals("12", s.get("EquipmentQty").getAsString());
            assertEquals("u1", s.get("CreatorId").getAsString());
            // Compared as a JsonArray, so both the order and the values must match.
            assertEquals(names, s.get("EquipmentFileName"));
        }
    }

    @Test
    public void unauthorizedAnswerEndsTheSession() {
        AppContext.putToken(Backend.signIn("13800000001"));
        // A stored user is saved first so that its removal can be checked.
        SpUtils.saveObj2SP(app, new UserInfo(), SpKey.USER_KEY);
        synchronized (Backend.class) {
            Backend.tokens.clear(); // the session ends on the backend's side
        }
        Got<getTheDataBean> type = new Got<>();
        api.getServceTypeData(type, app, "1001");
        type.await();
        // After the 401 the token is empty, the stored user is gone and LoginActivity has been
        // started on the application.
        assertEquals("", AppContext.getToken());
        assertNull(AppContext.getUser(app));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreachableBackendReachesOnError() {
        Got<getTheDataBean> type = new Got<>();
        // Stopped after Got is built and before the call; the finally restarts it so later tests
        // reach the backend even if the wait fails.
        Backend.stop();
        try {
            api.getServceTypeData(type, app, "1001");
            TestUtil.waitUntil(() -> type.error != null);
        } finally {
            Backend.start();
        }
        // The error path must not also deliver a response.
        assertNull(type.result);
    }
}
