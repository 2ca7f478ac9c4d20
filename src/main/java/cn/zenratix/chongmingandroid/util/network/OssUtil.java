/*
 * Uploads a local file to the OSS bucket through one cached SDK client and reports the resulting
 * address through OssUploadListener. client() builds the OSSClient on first use and again whenever
 * the effective endpoint changes, with a credentials provider that fetches temporary credentials
 * from the base URL plus STS_PATH. When CMBaseUrl has a backend URL, the client speaks plain http
 * to the real endpoint through that backend as its proxy, and the success address is built on the
 * backend instead of coming from the SDK.
 */
package cn.zenratix.chongmingandroid.util.network;

import android.content.Context;

import cn.zenratix.chongmingandroid.config.CMBaseUrl;

import java.net.URI;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Uploads pictures to the object storage (Aliyun OSS) with temporary credentials that the app's
 * server hands out at STS_PATH; the listener is called on the SDK's thread. With a backend set in
 * CMBaseUrl the SDK sends its requests over http through that host as its proxy: the backend then
 * keeps the object at "/" + objectKey.
 */
public class OssUtil {

    private static final String ENDPOINT = "https://oss-cn-shanghai.aliyuncs.com";
    private static final String BUCKET = "chongming-app";
    private static final String STS_PATH = "/api/oss/sts";

    /**
     * sOss and sEndpoint change together inside the synchronized client(); sEndpoint is the key
     * that decides whether the cached client is reused.
     */
    private static OSS sOss;
    private static String sEndpoint;

    public interface OssUploadListener {
        void onUploadSuccess(String url);

        void onUploadError(String message);
    }

    private static synchronized OSS client(Context context) {
        // In proxy mode the key is the backend URL, so switching to another backend, or back to
        // none, drops the old client and builds a new one.
        String endpoint = CMBaseUrl.getBackendUrl() != null ? CMBaseUrl.getBackendUrl() : ENDPOINT;
        if (sOss == null || !endpoint.equals(sEndpoint)) {
            sEndpoint = endpoint;
            ClientConfiguration configuration = new ClientConfiguration();
            if (CMBaseUrl.getBackendUrl() != null) {
                // Only the host and port of the backend URL are used; its path is ignored.
                configuration.setProxyHost(URI.create(endpoint).getHost());
                configuration.setProxyPort(URI.create(endpoint).getPort());
            }
            // The credentials URL is fixed when the client is built, so a change of base URL alone
            // does not rebuild it, since only the endpoint is compared.
            sOss = new OSSClient(context.getApplicationContext(),
                    CMBaseUrl.getBackendUrl() != null ? ENDPOINT.replace("https:", "http:") : ENDPOINT,
                    new OSSAuthCredentialsProvider(CMBaseUrl.getBaseUrl() + STS_PATH), configuration);
        }
        return sOss;
    }

    /**
     * Puts the local file under objectKey and reports the object's public address.
     */
    public static void uploadFile(Context context, final String objectKey, String filePath, final OssUploadListener listener) {
        // client() is synchronized, so parallel uploads share one client; the put itself runs
        // asynchronously and this method returns at once.
        final OSS oss = client(context);
        oss.asyncPutObject(new PutObjectRequest(BUCKET, objectKey, filePath),
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // In proxy mode the address is backend + "/" + objectKey, e.g. key
                        // "img/1.jpg" ends in "/img/1.jpg"; otherwise it is the SDK's public URL
                        // for the bucket and key, without a signature.
                        listener.onUploadSuccess(CMBaseUrl.getBackendUrl() != null ? CMBaseUrl.getBackendUrl() + "/" + objectKey
                                : oss.presignPublicObjectURL(BUCKET, objectKey));
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // The server's raw message takes precedence over the client-side one, and
                        // with neither present a fixed generic failure text is sent.
                        listener.onUploadError(serviceException != null ? serviceException.getRawMessage()
                                : clientException != null ? clientException.getMessage() : "上传失败");
                    }
                });
    }
}
