/*
 * Logs requests and responses for debugging through FsLogUtils. before stores a start time. after
 * stores an end time, reads the body without consuming it and prints the request summary followed
 * by the response. error prints the same summary with the throwable's stack trace at error level.
 * The timing fields live on the instance, so the printed time reflects the latest before and after
 * pair.
 */
package cn.zenratix.chongmingandroid.network;

import cn.zenratix.chongmingandroid.network.utils.FsLogUtils;
import cn.zenratix.chongmingandroid.network.utils.NetworkStringUtils;
import cn.zenratix.chongmingandroid.network.utils.RequestUtils;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;

import okio.Buffer;
import okio.BufferedSource;

public class LogInterceptor implements FsInterceptor {
    /**
     * Set in before and after respectively, and their difference is the duration printed by
     * getRequestInfo.
     */
    private long mStartTime;
    private long mEndTime;
    private static final String TYPE_JSON = "json";
    private static final String TYPE_TEXT = "text";

    @Override
    public void before(FsRequest request) {
        mStartTime = System.currentTimeMillis();
    }

    @Override
    public void after(FsRequest request, FsResponse response) {
        // Outside debug mode the body is neither buffered nor formatted.
        if (!FsNetUtils.isDebug()) {
            return;
        }
        String content = "";
        try {
            content = getResponse(response);
        } catch (IOException e) {
            e.printStackTrace();
            content = e.getMessage();
        }
        mEndTime = System.currentTimeMillis();
        printHttpCmd(request, content, false);
    }


    @Override
    public void error(FsRequest request, Throwable throwable) {
        printHttpCmd(request, NetworkStringUtils.getStackTrace(throwable), true);
    }


    /**
     * 获取响应的json文本和xml文本
     */
    private String getResponse(FsResponse response) throws IOException {
        BufferedSource source = response.source();
        // Requesting Long.MAX_VALUE bytes makes okio buffer the whole body. Reading a clone of
        // that buffer leaves the bytes in place for whoever consumes the response later.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = Charset.defaultCharset();
        String contentType = response.getContentType();
        // A body is shown when it has no content type, or one containing json or text, such as
        // application/json or text/xml. Others, for example image/png, log an empty string.
        if (NetworkStringUtils.isEmpty(contentType)
                || contentType.contains(TYPE_JSON)
                || contentType.contains(TYPE_TEXT)) {
            // Decoded with the platform default charset, not a charset declared by the response.
            return NetworkStringUtils.formatJson(buffer.clone().readString(charset));
        }
        return "";
    }

    private void printHttpCmd(FsRequest request, String content, boolean isError) {
        StringBuilder consoleText = new StringBuilder("\n");
        consoleText.append(getRequestInfo(request));
        consoleText.append("---------------------Response------------------------\n");
        consoleText.append(content);
        if (isError) {
            FsLogUtils.e(consoleText.toString());
        } else {
            FsLogUtils.d(consoleText.toString());
        }
    }


    private String getRequestInfo(FsRequest request) {
        // The method appears inside the URL divider, and the URL itself is appended at the very
        // end.
        String requestTime = "Time: " + (mEndTime - mStartTime) + " ms \n" + " contentType: " + request.getContentType() + "";
        StringBuilder sb = new StringBuilder("" + requestTime + "\n--------------------URL--------" + request.getMethod() + "-----------------\n");
        StringBuilder cmd = new StringBuilder();
        // Section headers appear only when a map has entries, while the loops run either way and
        // add nothing for an empty map.
        if (request.getQueryParams().size() > 0) {
            cmd.append("---------------------Url Params------------------------\n");
        }
        Set<Map.Entry<String, String>> entries = request.getQueryParams().entrySet();
        for (Map.Entry<String, String> set : entries) {
            cmd.append(set.getKey()).append(" : ").append(set.getValue()).append("\n");
        }
        if (request.getPostParams().size() > 0) {
            cmd.append("---------------------Params----------------------------\n");
        }
        if (ObjectUtils.isNotEmpty(request.getJsonBody())){
            cmd.append("---------------------JsonBody----------------------------\n");
            cmd.append(request.getJsonBody()).append("\n");
        }
        StringBuilder sbP = new StringBuilder("'");
        Set<Map.Entry<String, String>> entries1 = request.getPostParams().entrySet();
        for (Map.Entry<String, String> set : entries1) {
            cmd.append(set.getKey()).append(" : ").append(NetworkStringUtils.formatJson(set.getValue())).append("\n");
            sbP.append(set.getKey()).append("=").append(set.getValue()).append("&");
        }
        if (ObjectUtils.isNotEmpty(request.getJsonBody())){
            sbP.append(request.getJsonBody());
        }
        if (sbP.length() != 1) {
            sbP.deleteCharAt(sbP.length() - 1).append("'");
        } else {
            //长度为1代表没东西
            sbP.deleteCharAt(sbP.length() - 1);
        }
        // The quoted URL is fullUrl with the query parameters attached by RequestUtils; the
        // relative url is not shown.
        return sb.append(" \"")
                .append(RequestUtils.getUrlWithParams(request.getFullUrl(), request.getQueryParams()))
                .append("\"")
                .append("\n").append(cmd.toString()).toString();
    }
}
