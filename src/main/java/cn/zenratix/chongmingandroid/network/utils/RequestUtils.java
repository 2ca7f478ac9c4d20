/*
 * Fills in an FsRequest before it is sent, and builds URLs. preHandleRequest applies client
 * defaults for the error dialog, content type and host key, then rebuilds query, post and header
 * params so the host's common values (or the client defaults when the host has none) come first
 * and the request's own come after, and finally settles the full URL.
 */
package cn.zenratix.chongmingandroid.network.utils;

import cn.zenratix.chongmingandroid.network.FsClient;
import cn.zenratix.chongmingandroid.network.FsRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Description: 请求相关工具类
 */
public class RequestUtils {

    /**
     * Mutates and returns the same request; the host key is resolved first because every
     * common-params lookup and the URL depend on it.
     */
    public static FsRequest preHandleRequest(FsRequest request, FsClient fsClient) {
        //如果没有设置是否弹出错误提示框，那么使用fsClient中的默认值
        if (request.getEnableErrorDialog() == null) {
            request.setEnableErrorDialog(fsClient.isDefaultEnableErrorDialog());
        }

        //如果没有设置ContentType，那么使用默认的 application/x-www-form-urlencoded
        if (request.getContentType() == null) {
            request.setContentType("application/x-www-form-urlencoded");
        }

        //如果request里面没有hostKey，那么就使用fsClient中定义的默认hostKey，如果没有设置默认hostKey，那么就抛出异常
        if (request.getHostKey() == null) {
            // With no host key on either the request or the client, this throws
            // IllegalArgumentException.
            String defaultHostKey = fsClient.getDefaultHostKey();
            if (defaultHostKey != null) {
                request.setHostKey(defaultHostKey);
            } else {
                throw new IllegalArgumentException("Please set a default hostKey in FsClient or a hostKey in FsRequest!");
            }
        }

        //获取common query params
        Map<String, String> commonQueryParamsMap = fsClient.getHostCommonQueryParams(request.getHostKey());
        //先拿到request中原有的参数
        Map<String, String> queryParams = new HashMap<>(request.getQueryParams());
        //清空参数，重新添加
        request.clearQueryParams();

        // The request's own params were copied before clearing so they can be re-added after the
        // common ones; with default params disabled, neither common set is added and only the
        // request's own remain.
        if ((commonQueryParamsMap == null || commonQueryParamsMap.size() == 0) && request.isEnableDefaultParams()) {
            //先添加默认参数
            request.addQueryParams(fsClient.getDefaultCommonQueryParams());
        } else if (commonQueryParamsMap != null && commonQueryParamsMap.size() != 0 && request.isEnableDefaultParams()) {
            //先添加FsClient的参数
            request.addQueryParams(commonQueryParamsMap);
        }

        //再添加request原来的参数
        request.addQueryParams(queryParams);


        //post请求的时候，自动将post params中添加上common params
        if (request.getContentType().equals("application/x-www-form-urlencoded") ||
            request.getContentType().equals("multipart/form-data")) {
            // Only form bodies get common post params, and here isEnableDefaultParams is not
            // consulted.
            Map<String, String> commonPostParamsMap = fsClient.getHostCommonPostParams(request.getHostKey());

            Map<String, String>  postParams = new HashMap<>(request.getPostParams());
            //清空参数, 重新添加
            request.clearPostParams();

            // Empty or missing host post params fall back to the client's defaults.
            if (commonPostParamsMap == null || commonPostParamsMap.size() == 0) {
                request.addPostParams(fsClient.getDefaultCommonPostParams());
            } else {
                request.addPostParams(commonPostParamsMap);
            }
            //添加请求内的参数
            request.addPostParams(postParams);
        }

        //添加 Header 中的参数
        Map<String, String> commonHeaderMap = fsClient.getHostCommonHeaderParams(request.getHostKey());

        //先拿到request中原有的参数
        Map<String, String> headerMap = new HashMap<>(request.getHeader());
        //清空参数，重新添加
        request.clearHeader();

        // Headers follow the same order and fallback as query params.
        if ((commonHeaderMap == null || commonHeaderMap.size() == 0) && request.isEnableDefaultParams()) {
            //先添加默认参数
            request.addHeader(fsClient.getDefaultCommonHeaderParams());
        } else if (commonHeaderMap != null && commonHeaderMap.size() != 0 && request.isEnableDefaultParams()) {
            //先添加FsClient的参数
            request.addHeader(commonHeaderMap);
        }

        //再添加request原来的参数
        request.addHeader(headerMap);

        //获取Full Url
        String url;
        //如果设置了Mock，那么进行mock Url的获取
        if (request.isEnableMock() && fsClient.isEnableMock()) {
            // Mock URLs are built from the relative path, so it must be set.
            if (NetworkStringUtils.isEmpty(request.getUrl())) {
                throw new IllegalArgumentException("the url(not full url) could not be empty when the mock is on");
            }

            // Mock takes priority when both the request and the client enable it; otherwise an
            // explicit full URL is used, and failing that, one built by getUrl.
            url = fsClient.getUrlHandler().getMockUrl(request.getHostKey(), request.getUrl(), request.getVersion());
        } else if (!NetworkStringUtils.isEmpty(request.getFullUrl())){
            url = request.getFullUrl();
        } else {
            url = getUrl(fsClient, request);
        }
        request.setFullUrl(url);

        return request;
    }

    /**
     * Returns the full URL if set; otherwise builds one from env, host key, path and version
     * through the client's URL handler, and throws without a host key.
     */
    static String getUrl(FsClient fsClient, FsRequest request) {
        String url;
        if (request.getFullUrl() != null) {
            url = request.getFullUrl();
        } else if (request.getHostKey() != null) {
            url = fsClient.getUrlHandler().getUrl(fsClient.getEnv(), request.getHostKey(), request.getUrl(), request.getVersion());
        } else {
            throw new IllegalArgumentException("Please set a default hostKey in FsClient or a hostKey in FsRequest!");
        }
        return url;
    }

    //获得Url + Get的参数
    public static String getUrlWithParams(String url, Map<String, String> queryParams) {
        if (queryParams == null || queryParams.size() == 0) {
            return url;
        }
        StringBuilder stringBuilder = new StringBuilder(url);
        if (url.contains("?")) {
            stringBuilder.append("&");
        } else {
            stringBuilder.append("?");
        }
        try {
            for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                stringBuilder.append(entry.getKey());
                stringBuilder.append("=");
                stringBuilder.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                stringBuilder.append("&");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    /**
     * 判断请求方法是否需要添加 body
     */
    public static boolean isNeedBody(String method) {
        // Compares exact upper-case names; any other method, including GET, sends no body.
        return method.equals("DELETE") || method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT");
    }
}
