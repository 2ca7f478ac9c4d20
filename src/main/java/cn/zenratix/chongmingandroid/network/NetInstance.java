/*
 * Builds the shared network stack. env selects the debug or release FsNetUtils setup and the store
 * and upload config, then builds a UrlManager with one host per environment. An FsClient follows,
 * using that env, GsonUtils for JSON and a logging interceptor, then common headers and a global
 * error listener. The static getters return null until init has run, so init must come before any
 * request.
 */
package cn.zenratix.chongmingandroid.network;

import android.app.Application;

import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.config.CMConfig;
import cn.zenratix.chongmingandroid.config.YouZanConfig;
import cn.zenratix.chongmingandroid.network.utils.GsonUtils;
import cn.zenratix.chongmingandroid.util.APPUtils;

import cn.zenratix.chongmingandroid.util.SPUtils;
import com.youzan.androidsdk.YouzanSDK;

import java.util.Objects;

public class NetInstance {

    private static FsClient fsClient;
    private static FsHttpUtils mHttpUtils;
    private static NetInstance instance;
    private static UrlManager urlManager;

    private NetInstance() {
    }

    /**
     * Double-checked lazy creation; the instance holds no state itself, because all shared objects
     * are static fields set by init.
     */
    public static NetInstance getInatance() {
        if (instance == null) {
            synchronized (NetInstance.class) {
                if (instance == null) {
                    instance = new NetInstance();
                }
            }
        }
        return instance;
    }

    public void init(Application application, final String env) {
        // Only the exact string release selects production settings; any other value, including
        // pre or null, takes the dev branch.
        if ("release".equals(env)) {
            FsNetUtils.init(false, application);
            YouZanConfig.getInstance().setShopId(YouZanConfig.SHOP_ID_RELEASE);
            YouZanConfig.getInstance().setShopNum(YouZanConfig.SHOP_NUM_RELEASE);
            CMConfig.getInstance().setPath(CMConfig.UPLOAD_PATH_RELEASE);
        } else {
            FsNetUtils.init(true, application);
            YouZanConfig.getInstance().setShopId(YouZanConfig.SHOP_ID_DEV);
            YouZanConfig.getInstance().setShopNum(YouZanConfig.SHOP_NUM_DEV);
            CMConfig.getInstance().setPath(CMConfig.UPLOAD_PATH_DEV);
        }

        // All three environments use the host key fushine_api, which is also the client's default
        // key, so env decides which base URL requests resolve to.
        urlManager = new UrlManager.Builder()
                .addHost("debug", "fushine_api", "http://api-test.petapp.example")
                .addHost("pre", "fushine_api", "http://api-pre.petapp.example")
                .addHost("release", "fushine_api", "http://api.petapp.example")
                .build();


        fsClient = new FsClient.Builder()
                .defaultHostKey("fushine_api")
                .env(env)
                .jsonUtil(new GsonUtils())
                .urlHandler(urlManager)
                .addInterceptor(new LogInterceptor())
                .build();

        // The token header is read from SPUtils once, here, with an empty-string default. The
        // requireNonNull calls throw NullPointerException if BaseApplication.getInstance() or the
        // stored value is null.
        fsClient.addDefaultCommonHeaderParams("platform", "Android")
                .addDefaultCommonHeaderParams("version", "2.2.8")
                .addDefaultCommonHeaderParams("token", (String) Objects.requireNonNull(SPUtils.get(Objects.requireNonNull(BaseApplication.getInstance()), "token", "")));

        mHttpUtils = new FsHttpUtils(fsClient);
        // Runs for every reported error. Code 30003 calls APPUtils.forbid and logs out of
        // YouzanSDK when it is ready, 20004 calls APPUtils.invalidToken, and other codes are
        // ignored here.
        fsClient.addErrorListeners((String errorCode, String errorMess, boolean isShow) -> {
            if ("30003".equals(errorCode)) {
                APPUtils.forbid(BaseApplication.getContext());
                if (YouzanSDK.isReady()) {
                    YouzanSDK.userLogout(BaseApplication.getContext());
                }
            } else if ("20004".equals(errorCode)) {
                APPUtils.invalidToken(BaseApplication.getContext());
            }
        });
    }

    public static FsClient getFsClient() {
        return fsClient;
    }

    public static FsHttpUtils getHttpUtils() {
        return mHttpUtils;
    }

    public static UrlManager getUrlManager() {
        return urlManager;
    }

}
