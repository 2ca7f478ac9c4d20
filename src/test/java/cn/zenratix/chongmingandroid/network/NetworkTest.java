/*
 * Robolectric tests of the app's two HTTP paths: the Retrofit Api from ApiFactory and the FsClient
 * and FsHttpUtils stack, both talking to the test backend. setUp adds a user and obtains a sign-in
 * token. The tests compare reply codes with and without that token and check that envelope
 * failures reach both the per-call handler and the client's global error listeners. They also
 * check that a non-JSON page fails calls with the server-error text, and that RxExceptionUtil
 * turns exceptions into messages.
 */
package cn.zenratix.chongmingandroid.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.model.entity.UnreadBean;
import cn.zenratix.chongmingandroid.network.utils.GsonUtils;
import cn.zenratix.chongmingandroid.network.utils.MultiNetUtils;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.util.SPUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Both HTTP stacks against the backend stand-in, through the one backend setting of CMBaseUrl.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private String token;

    @Before
    public void setUp() {
        BackendServer server = TestBackend.server();
        int userId = server.store().addUser("13800000001", "mimi").get("id").getAsInt();
        // The token is only kept here; each test decides whether its calls carry it.
        token = server.store().signIn(userId);
    }

    @Test
    public void apiSendsTheStoredTokenAndHandsOnTheEnvelopeCode() {
        Api api = ApiFactory.getInstance().getApi(Api.class);

        // Without a stored token the reply carries code 20004, which arrives as data rather than
        // as an error.
        assertEquals("20004", api.getMessageUnread().blockingFirst().code);

        // The next call is answered with 200 only after the token is stored under "token".
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", token);
        UnreadBean unread = api.getMessageUnread().blockingFirst();
        assertEquals("200", unread.code);
        // A new user has no unread messages, so total is 0.
        assertEquals(0, unread.data.total);
    }

    @Test
    public void envelopeCodesReachTheResultHandlers() {
        FsNetUtils.init(false, RuntimeEnvironment.getApplication());
        // This test builds its own client with a single release host mapped under the key
        // fushine_api.
        FsClient client = new FsClient.Builder()
                .defaultHostKey("fushine_api")
                .env("release")
                .jsonUtil(new GsonUtils())
                .urlHandler(new UrlManager.Builder().addHost("release", "fushine_api", "http://api.petapp.example").build())
                .build();
        List<String> globalErrors = new ArrayList<>();
        // Collects every code reported to the client-wide error listener.
        client.addErrorListeners((code, message, show) -> globalErrors.add(code));
        FsHttpUtils http = new FsHttpUtils(client);

        Result failed = request(http);
        assertEquals("20004", failed.failCode);
        assertEquals("token invalid", failed.failMessage);
        // The failed call reports once to the global listener as well as to its own handler.
        assertEquals(1, globalErrors.size());

        // With the token header added, the same request succeeds, and the global list stays at one
        // entry.
        client.addDefaultCommonHeaderParams("token", token);
        Result succeeded = request(http);
        assertNull(succeeded.failCode);
        assertEquals(0, succeeded.data.total);
        assertEquals(1, globalErrors.size());
    }

    @Test
    public void anAnswerThatIsNoJsonFailsTheCall() {
        // the stand-in answers an H5 page's path with the page, not with the envelope
        List<String> fails = new ArrayList<>();
        HttpResultHandler<UnreadBean.DataBean> handler = new HttpResultHandler<UnreadBean.DataBean>() {
            @Override
            public void success(UnreadBean.DataBean data) {
            }

            @Override
            public void fail(String code, String msg) {
                fails.add(msg);
            }
        };
        // -1 means the start callback has not run yet; after it runs, it holds the count of failed
        // concurrent requests.
        int[] failedCalls = {-1};
        new MultiNetUtils(NetInstance.getFsClient()).prepare()
                .addConcurrent(new FsRequest.Builder().url("/privacy.html").build(), handler)
                .start(failed -> failedCalls[0] = failed);
        // The same page fetched through the shared FsHttpUtils must also fail, which gives the
        // second message.
        NetInstance.getHttpUtils().start().url("/privacy.html").build().collect(new ArrayList<>()).enqueue(handler);

        // Both paths are asynchronous, so the test waits for the batch callback and for both fail
        // messages.
        TestBackend.await(() -> failedCalls[0] != -1 && fails.size() == 2);
        assertEquals(1, failedCalls[0]);
        // A body that is not JSON surfaces as 服务器出错了 on both paths.
        assertEquals(Arrays.asList("服务器出错了", "服务器出错了"), fails);
    }

    @Test
    public void failuresBecomeMessages() {
        assertEquals("网络不可用，请检查网络设置", RxExceptionUtil.exceptionHandler(new UnknownHostException()));
        assertEquals("请求网络超时", RxExceptionUtil.exceptionHandler(new SocketTimeoutException()));
        assertEquals("网络连接失败，请稍后重试", RxExceptionUtil.exceptionHandler(new ConnectException()));
        assertEquals("数据解析错误", RxExceptionUtil.exceptionHandler(new JsonParseException("x")));
        assertEquals("请求地址不存在", RxExceptionUtil.exceptionHandler(httpError(404)));
        assertEquals("服务器处理请求出错", RxExceptionUtil.exceptionHandler(httpError(502)));
        // An exception outside the handled types falls back to the unknown-error message.
        assertEquals("未知错误", RxExceptionUtil.exceptionHandler(new IllegalStateException()));
    }

    private static HttpException httpError(int status) {
        // The HttpException is built from an error Response, so only the status differs between
        // the 404 and 502 cases.
        return new HttpException(Response.error(status, ResponseBody.create(null, "")));
    }

    private static class Result {
        UnreadBean.DataBean data;
        String failCode;
        String failMessage;
        /**
         * Set by either callback; request waits on this flag.
         */
        boolean done;
    }

    /** Sends the unread count request of MainProtocol and waits for its main-thread callback. */
    private static Result request(FsHttpUtils http) {
        Result result = new Result();
        // A GET to the unread-count path, with the reply parsed as UnreadBean.DataBean.
        http.start().url(NetApi.GET_MESSAGE_UNREAD).method("GET").build().collect(new ArrayList<>())
                .enqueue(new HttpResultHandler<UnreadBean.DataBean>() {
                    @Override
                    public void success(UnreadBean.DataBean data) {
                        result.data = data;
                        result.done = true;
                    }

                    @Override
                    public void fail(String code, String msg) {
                        result.failCode = code;
                        result.failMessage = msg;
                        result.done = true;
                    }
                });
        // Waits until either callback has set done, so the returned fields are already filled.
        TestBackend.await(() -> result.done);
        return result;
    }
}
