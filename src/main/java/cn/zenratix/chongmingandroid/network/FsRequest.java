/*
 * Holds one HTTP request. FsRequest.Builder collects the URL, method, query and form parameters,
 * headers, files, streams, a JSON or XML body and per-request flags, and build() wraps the builder
 * itself in an FsRequest. The getters read the builder's fields directly, and the set, add and
 * clear methods write into them, so a request can still be adjusted after it is built. The builder
 * also derives the content type from which body methods were called. Private checks keep JSON or
 * XML bodies from being mixed with form or file data.
 */
package cn.zenratix.chongmingandroid.network;

import cn.zenratix.chongmingandroid.network.utils.FsLogUtils;
import cn.zenratix.chongmingandroid.network.utils.NetworkStringUtils;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class FsRequest {
    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";
    public static final String METHOD_PUT = "PUT";
    public static final String METHOD_DELETE = "DELETE";
    public static final String METHOD_PROPPATCH = "PROPPATCH";
    public static final String METHOD_PATCH = "PATCH";
    public static final String METHOD_REPORT = "REPORT";
    /**
     * The request keeps a reference to its builder rather than a copy. Any later builder call or
     * setter therefore changes this request, and two requests built from one builder share state.
     */
    private final Builder builder;

    private FsRequest(Builder builder) {
        this.builder = builder;
    }

    public boolean isEnableDefaultParams() {
        return builder.enableDefaultParams;
    }

    public void setEnableDefaultParams(boolean enabled) {
        this.builder.enableDefaultParams = enabled;
    }

    public String getJsonBody() {
        return builder.jsonBody;
    }

    public String getXmlBody() {
        return builder.xmlBody;
    }

    /**
     * Returns an empty string only while no custom config has been added. Once the map exists, a
     * missing key yields the map's null.
     */
    public String getCustomConfig(String key) {
        if (builder.customConfig == null) {
            return "";
        }
        return builder.customConfig.get(key);
    }

    public Map<String, InputStream> getUriFiles() {
        return builder.uriFiles;
    }

    public void setUriFiles(Map<String, InputStream> uriFiles) {
        this.builder.uriFiles = uriFiles;
    }

    public String getVersion() {
        return builder.version;
    }

    public void setReturnType(Type returnType) {
        this.builder.returnType = returnType;
    }

    public Type getReturnType() {
        return builder.returnType;
    }

    public void setEnableErrorDialog(boolean enableInfoDialog) {
        builder.enableErrorDialog = enableInfoDialog;
    }

    /**
     * Boxed so callers can tell an unset flag (null) from an explicit false.
     */
    public Boolean getEnableErrorDialog() {
        return builder.enableErrorDialog;
    }

    /**
     * Treats the unset case as false, so this returns true only after enableErrorDialog(true).
     */
    public boolean isEnableErrorDialog() {
        return builder.enableErrorDialog == null ? false : builder.enableErrorDialog;
    }

    public boolean isEnableMock() {
        return builder.enableMock;
    }

    public String getHostKey() {
        return builder.hostKey;
    }

    public String getMethod() {
        return builder.method;
    }

    /**
     * Returns the builder's live map, so entries a caller adds become part of the request.
     */
    public Map<String, String> getHeader() {
        return builder.header;
    }

    public void addHeader(Map<String,String> header) {
        if (header == null) {
            return;
        }
        builder.header.putAll(header);
    }

    public String getFullUrl() {
        return builder.fullUrl;
    }

    public void setFullUrl(String url) {
        builder.fullUrl = url;
    }

    public void setHostKey(String hostKey) {
        builder.hostKey = hostKey;
    }

    public String getUrl() {
        return builder.url;
    }

    public Map<String, String> getQueryParams() {
        return builder.queryParams;
    }

    public void addQueryParams(Map<String, String> queryParams) {
        if (queryParams == null) {
            return;
        }
        builder.queryParams.putAll(queryParams);
    }

    /**
     * A null key or a null value makes the call do nothing. Unlike Builder.queryParam, a null
     * value is not replaced by an empty string.
     */
    public void addQueryParams(String key,String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            return;
        }
        builder.queryParams.put(key,value);
    }

    public void clearQueryParams(){
        builder.queryParams.clear();
    }

    public void clearPostParams(){
        builder.postParams.clear();
    }

    public void clearHeader(){
        builder.header.clear();
    }

    public Map<String, String> getPostParams() {
        return builder.postParams;
    }

    public void addPostParams(Map<String, String> postParams) {
        if (postParams == null) {
            return;
        }
        builder.postParams.putAll(postParams);
    }

    public void addPostParams(String key,String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            return;
        }
        builder.postParams.put(key,value);
    }

    public Map<String, File> getFiles() {
        return builder.files;
    }

    public String getContentType() {
        return builder.contentType;
    }

    public void setContentType(String contentType) {
        builder.contentType = contentType;
    }

    /**
     * Content type is never set directly; it follows from the body and parameter methods called.
     * Among postParam, file and uriFile, the most recent call decides between form-urlencoded and
     * multipart.
     */
    public static class Builder {
        private String contentType;
        /**
         * Query parameters and headers never touch the content type, so they combine with any kind
         * of body.
         */
        private final Map<String, String> queryParams = new HashMap<>();
        private final Map<String, String> postParams = new HashMap<>();
        private final Map<String, String> header = new HashMap<>();
        private String fullUrl;
        private String url;
        /**
         * Default method is GET, and method() cannot select DELETE, PROPPATCH or REPORT.
         */
        private String method = "GET";
        private final Map<String, File> files = new HashMap<>();
        private boolean enableDefaultParams = true;//默认启用
        private String hostKey;
        private Map<String, InputStream> uriFiles;
        private Boolean enableErrorDialog;
        private Type returnType;
        private String jsonBody;
        private String xmlBody;
        private String version;
        private boolean enableMock;
        /**
         * Created lazily by customConfig(), so it stays null until the first entry is added.
         */
        private Map<String, String> customConfig;

        public Builder() {
            uriFiles = new HashMap<>();
        }

        public Builder enableDefaultParams(boolean enabled) {
            enableDefaultParams = enabled;
            return this;
        }


        public Builder returnType(Type returnType) {
            this.returnType = returnType;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        /**
         * 添加要以 multipart/form-data 上传的文档流
         */
        public Builder uriFile(String fileName, InputStream in) {
            // Even a null stream switches the content type to multipart/form-data. The stream is
            // stored only when non-null, and a second stream under the same name replaces the
            // first.
            checkFrom();
            contentType = "multipart/form-data";
            if (in != null) {
                uriFiles.put(fileName, in);
            }
            return this;
        }


        /**
         * 添加要以 multipart/form-data 上传的文档流
         */
        public Builder uriFile(Map<String, InputStream> fileNames) {
            checkFrom();
            contentType = "multipart/form-data";
            if (fileNames != null) {
                uriFiles.putAll(fileNames);
            }
            return this;
        }

        /**
         * Builds a parameterized type with one type argument, so passing List.class and User.class
         * describes List<User>.
         */
        public Builder returnType(Class rawClass, Class genericOrParamModelClass) {
            returnType = new ParameterizedTypeImpl(rawClass, new Type[]{genericOrParamModelClass});
            return this;
        }

        public Builder enableErrorDialog(boolean enableInfoDialog) {
            this.enableErrorDialog = enableInfoDialog;
            return this;
        }

        public Builder enableMock(boolean enableMock) {
            this.enableMock = enableMock;
            return this;
        }

        public Builder fullUrl(String fullUrl) {
            this.fullUrl = fullUrl;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * String.replace substitutes every occurrence of oldUrl. For url "user/{id}/info",
         * postUrl("{id}", "7") gives "user/7/info". A key that is not found only logs a warning.
         */
        public Builder postUrl(String oldUrl, String newUrl) {
            if (url.contains(oldUrl)) {
                url = url.replace(oldUrl, newUrl);
            } else {
                FsLogUtils.w("Your url do not contains this key:" + oldUrl);
            }
            return this;
        }

        public Builder jsonBody(String json) {
            // The check runs before the content type is set. A second jsonBody call therefore
            // passes and just replaces the body, while an earlier postParam, file, uriFile or
            // xmlBody makes it throw.
            checkApplicationJson();
            this.jsonBody = json;
            contentType = "application/json;charset=utf-8";

            return this;
        }

        /**
         * Mirrors jsonBody: once a content type exists, only repeated xmlBody calls are allowed.
         */
        public Builder xmlBody(String xml) {
            checkTextXml();
            this.xmlBody = xml;
            contentType = "text/xml";
            return this;
        }

        public Builder queryParam(String key, String val) {
            // Null values become empty strings so the key is still sent, while an empty key is
            // rejected.
            if (NetworkStringUtils.isEmpty(key)) {
                throw new IllegalArgumentException("the key couldn't be null");
            }
            queryParams.put(key, val == null ? "" : val);
            return this;
        }

        public Builder queryParam(Map<String, String> params) {
            if (params == null) {
                return this;
            }
            queryParams.putAll(params);
            return this;
        }

        public Builder postParam(String key, String val) {
            // checkFrom has to run before the content type is overwritten. Otherwise an earlier
            // JSON or XML type would be replaced silently instead of raising.
            checkFrom();
            contentType = "application/x-www-form-urlencoded";
            if (NetworkStringUtils.isEmpty(key)) {
                throw new IllegalArgumentException("the key couldn't be null");
            }
            postParams.put(key, val == null ? "" : val);
            return this;
        }

        public Builder postParam(Map<String, String> params) {
            checkFrom();
            contentType = "application/x-www-form-urlencoded";
            if (params == null) {
                return this;
            }
            postParams.putAll(params);
            return this;
        }

        public Builder header(String key, String val) {
            if (NetworkStringUtils.isEmpty(key)) {
                throw new IllegalArgumentException("the key couldn't be null");
            }
            header.put(key, val == null ? "" : val);
            return this;
        }

        public Builder header(Map<String, String> params) {
            if (params == null) {
                return this;
            }
            header.putAll(params);
            return this;
        }

        /**
         * The comparison is case-sensitive, and any name outside the four listed is ignored, so
         * method("post") keeps the current method.
         */
        public Builder method(String method) {
            if (FsRequest.METHOD_GET.equals(method)
                    || FsRequest.METHOD_POST.equals(method)
                    || FsRequest.METHOD_PUT.equals(method)
                    || FsRequest.METHOD_PATCH.equals(method)) {
                this.method = method;
            }
            return this;
        }

        public Builder customConfig(String key, String value) {
            if (customConfig == null) {
                customConfig = new HashMap<>();
            }
            customConfig.put(key, value);
            return this;
        }

        public Builder file(String key, File file) {
            // The content type switches to multipart/form-data before the null checks, so
            // file(null, f) still changes it while adding nothing.
            checkFrom();
            contentType = "multipart/form-data";
            if (key == null) {
                return this;
            }
            if (file == null) {
                return this;
            }
            files.put(key, file);
            return this;
        }

        public Builder file(Map<String, File> params) {
            checkFrom();
            contentType = "multipart/form-data";
            if (params == null) {
                return this;
            }
            files.putAll(params);
            return this;
        }

        public Builder hostKey(String flag) {
            this.hostKey = flag;
            return this;
        }

        public FsRequest build() {
            // At least one of fullUrl or url must be non-empty; otherwise construction fails.
            if (NetworkStringUtils.isEmpty(fullUrl) && NetworkStringUtils.isEmpty(url)) {
                throw new IllegalArgumentException("Please set a mFullUrl or a mUrl");
            }
            // Form parameters on a GET only produce a warning, and the request is still built.
            if ("GET".equalsIgnoreCase(method) && postParams.size() != 0) {
                FsLogUtils.w("You will perform a get http,but you set post params!");
            }
            return new FsRequest(this);
        }

        /**
         * 检查是否调用了jsonBody或者xmlBody然后其他方法
         */
        private void checkFrom() {
            // Form and file methods may follow each other, but neither may follow a JSON or XML
            // body, because only one content type can be kept.
            if (contentType != null
                    && (contentType.equals("application/json;charset=utf-8") || contentType.equals("text/xml"))) {
                throw new IllegalStateException("You can't call this method after you already called jsonBody() or xmlBody()");
            }
        }

        /**
         * 检查是否调用了其他方法然后调用jsonBody
         */
        private void checkApplicationJson() {
            // Null means no body method has run yet. Any other type, including form or multipart,
            // triggers the exception.
            if (contentType != null) {
                if (!contentType.equals("application/json;charset=utf-8")) {
                    throw new IllegalStateException("You can't call this method after you already called" +
                            "one of [postParam(),file(),uriFile(),xmlBody()]");
                }
            }
        }

        /**
         * 检查是否调用了其他方法然后调用xmlBody
         */
        private void checkTextXml() {
            // Same rule as for JSON, with text/xml as the only type that may already be set.
            if (contentType != null) {
                if (!contentType.equals("text/xml")) {
                    throw new IllegalStateException("You can't call this method after you already called" +
                            "one of [postParam(),file(),uriFile(),jsonBody()]");
                }
            }
        }
    }
}
