/*
 * Builds request URLs from a table of hosts indexed by environment and then host key, filled once
 * through Builder. getUrl looks up the host, lets a non-null CMBaseUrl.getBackendUrl() replace it,
 * adds the path, then replaces the host key's placeholder with the version. A null version falls
 * back to the builder's default for that key. getMockUrl does the same against one mock host, and
 * setUrl only overwrites hosts under keys that already exist, so the key sets checked by build
 * stay the same.
 */
package cn.zenratix.chongmingandroid.network;

import cn.zenratix.chongmingandroid.config.CMBaseUrl;
import cn.zenratix.chongmingandroid.network.utils.NetworkStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UrlManager implements UrlHandler {
    private static final String HTTP = "http";
    private static final String HTTPS = "https";
    private static final String URL_END = "/";
    @SuppressWarnings(value = "all")
    private final Map<String, Map<String, String>> mHostCenter;
    private final String mMockHost;
    @SuppressWarnings(value = "all")
    private final Map<String, String> mUrlPlaceHolder;
    @SuppressWarnings(value = "all")
    private final Map<String, String> mDefaultVersions;

    @Override
    public String getUrl(String env, String hostKey, String path, String version) {
        final Map<String, String> hosts = mHostCenter.get(env);
        if (hosts == null) {
            throw new IllegalArgumentException("Wrong environment");
        }
        // Both the environment and the key are checked before any backend override, so an override
        // still needs a known key.
        String host = hosts.get(hostKey);
        if (host == null) {
            throw new IllegalArgumentException("Wrong host key");
        }
        if (CMBaseUrl.getBackendUrl() != null) {
            host = CMBaseUrl.getBackendUrl();
        }
        // Host and path are joined as given, with no slash added or removed.
        String url = host + path;
        // Example: placeholder "{v}" with default "v1" and path "/api/{v}/user" gives
        // "/api/v1/user" when version is null. With no default, the placeholder is left in place.
        if (version == null) {
            if (!mDefaultVersions.containsKey(hostKey)) {
                return url;
            }
            version = mDefaultVersions.get(hostKey);
        }
        if (mUrlPlaceHolder.containsKey(hostKey)) {
            // String.replace swaps every occurrence. A host key registered with a null default
            // version makes replace throw NullPointerException when version is also null.
            return url.replace(mUrlPlaceHolder.get(hostKey), version);
        }
        return url;
    }

    @Override
    public String getMockUrl(String hostKey, String path, String version) {
        // Builder.mockHost trims one trailing slash, so the path is expected to begin with "/".
        String url = mMockHost + path;
        if (version == null) {
            if (!mDefaultVersions.containsKey(hostKey)) {
                return url;
            }
            version = mDefaultVersions.get(hostKey);
        }
        if (mUrlPlaceHolder.containsKey(hostKey)) {
            return url.replace(mUrlPlaceHolder.get(hostKey), version);
        }
        return url;
    }

    @Override
    public void setUrl(String env, String hostKey, String host) {
        // Empty arguments, unknown environments and unknown keys are ignored silently instead of
        // throwing.
        if (NetworkStringUtils.isEmpty(env) || NetworkStringUtils.isEmpty(hostKey) || NetworkStringUtils.isEmpty(host)) {
            return;
        }
        Map<String, String> hosts = mHostCenter.get(env);
        if (hosts == null) {
            return;
        }
        if (hosts.containsKey(hostKey)) {
            hosts.put(hostKey, host);
        }
    }

    public String getMockHost() {
        return mMockHost;
    }

    /**
     * Returns "" instead of null for an unknown environment or key, and applies no backend
     * override.
     */
    public String getHost(String env, String hostKey) {
        if (mHostCenter == null) {
            return "";
        }
        Map<String, String> hosts = mHostCenter.get(env);
        if (hosts == null) {
            return "";
        }
        String host = hosts.get(hostKey);
        return host == null ? "" : host;
    }

    /**
     * The builder's maps are kept by reference, not copied.
     */
    private UrlManager(Builder builder) {
        this.mHostCenter = builder.hostCenter;
        this.mMockHost = builder.mockHost;
        this.mUrlPlaceHolder = builder.urlPlaceHolder;
        this.mDefaultVersions = builder.defaultVersions;
    }

    public static Builder with() {
        return new Builder();
    }

    public static class Builder {
        private final Map<String, Map<String, String>> hostCenter = new HashMap<>();
        /**
         * Environments in the order first added; build uses the first one as the reference for key
         * checks.
         */
        private final List<String> mEnvironments = new ArrayList<>();
        private final Map<String, String> defaultVersions = new HashMap<>();
        private final Map<String, String> urlPlaceHolder = new HashMap<>();
        private String mockHost;

        public Map<String, Map<String, String>> getHostCenter() {
            return hostCenter;
        }

        /**
         * @param env 环境, 当存在dev、test、beta、formal的时候，该字段相当于枚举
         * @param key host key, 用来标识host
         * @param host host, 格式exp: https://api.example/或者https://api.example
         *             <br>注意⚠ 这个方法建议在application中进行url的维护，最好不要公开上传
         * @return this builder
         */
        public Builder addHost(String env, String key, String host) {
            if (NetworkStringUtils.isEmpty(env)) {
                throw new IllegalArgumentException("Env couldn't be empty!");
            }
            if (NetworkStringUtils.isEmpty(key)) {
                throw new IllegalArgumentException("host key couldn't be empty!");
            }
            if (NetworkStringUtils.isEmpty(host)) {
                throw new IllegalArgumentException("host couldn't be empty!");
            }
            // Recorded once per environment, however many hosts it gets.
            if (!mEnvironments.contains(env)) {
                mEnvironments.add(env);
            }
            Map<String, String> hosts = hostCenter.get(env);
            if (hosts == null) {
                hosts = new HashMap<>(20);
                hosts.put(key, host);
                hostCenter.put(env, hosts);
            } else {
                // Adding the same key twice in one environment replaces the earlier host.
                hosts.put(key, host);
            }
            return this;
        }

        /**
         * @param host mock host, 格式exp: https://api.example/或者https://api.example
         * @return this builder
         */
        public Builder mockHost(String host) {
            // A null host throws NullPointerException here.
            if (!host.startsWith(HTTP) && !host.startsWith(HTTPS)) {
                throw new IllegalArgumentException("host is not a http or https address!");
            }
            this.mockHost = host.endsWith(URL_END) ? host.substring(0, host.length() - 1) : host;
            return this;
        }

        /**
         * @param hostKey 服务名 hostKey
         * @param urlPlaceHolder url里占位符
         * @param defaultVersion url的default版本号
         * @return this builder
         */
        public Builder addUrlPlaceHolder(String hostKey, String urlPlaceHolder, String defaultVersion) {
            // No checks are made, and a later call for the same host key replaces both the
            // placeholder and the default version.
            this.urlPlaceHolder.put(hostKey, urlPlaceHolder);
            this.defaultVersions.put(hostKey, defaultVersion);
            return this;
        }

        /**
         * Requires every environment to have the same number of keys and every key of the first
         * environment. Equal size plus containment means equal key sets. Example: dev {a, b} and
         * test {a, c} have equal sizes, but b is missing from test, so build throws. With no
         * environments, build passes and getUrl always throws "Wrong environment".
         */
        public UrlManager build() {
            int count = -1;
            Set<String> firstSet = null;
            Set<String> tempSet;
            Map<String, String> tempMap;
            for (int i = 0; i < mEnvironments.size(); i++) {
                tempMap = hostCenter.get(mEnvironments.get(i));
                if (i == 0) {
                    count = tempMap.size();
                    firstSet = tempMap.keySet();
                } else {
                    if (tempMap.size() != count) {
                        throw new IllegalArgumentException("The count of hosts in every one of env should be the same");
                    }
                    tempSet = tempMap.keySet();
                    for (String s : firstSet) {
                        if (!tempSet.contains(s)) {
                            throw new IllegalArgumentException("This key of the host is unique,and this is not allowed!");
                        }
                    }
                }
            }
            return new UrlManager(this);
        }
    }

}
