package cn.zenratix.chongmingandroid.network;

/**
 * 地址管理者接口
 */
public interface UrlHandler {
    /**
     * 通过传递环境(env)、host(host)、接口路径地址（path）和接口版本号（version） 获取实际的完整的URL
     * @param env 环境（比如dev，test，beta）
     * @param hostKey host的标识, 用来配置或获取host
     * @param path 接口路径
     * @param version 接口版本号
     * @return 返回值是一个实际的完整的URL
     */
    String getUrl(String env, String hostKey, String path, String version);

    /**
     * 通过传递接口host(host)、 接口路径地址（path）和接口版本号（version） 获取模拟的完整的URL
     * @param hostKey host的标识
     * @param path 接口路径
     * @param version 接口版本号
     * @return 返回值是一个模拟的完整的URL
     */
    String getMockUrl(String hostKey, String path, String version);

    /**
     * 设置完整的URL
     * @param env 环境
     * @param hostKey host的标识
     * @param host 完整的host, 格式exp: https://api.example/或者https://api.example
     */
    void setUrl(String env, String hostKey, String host);
}
