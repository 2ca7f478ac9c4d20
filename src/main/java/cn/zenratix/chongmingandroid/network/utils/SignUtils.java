/*
 * Signs requests by sorting parameter names, joining each name directly to its value, appending
 * the secret and hashing with Md5Utils. signBossApi checks required names, drops any parameter
 * named like the secret, then delegates to server. signGateWay is a separate variant that skips
 * different keys and values and lowercases the hash.
 */
package cn.zenratix.chongmingandroid.network.utils;

import cn.zenratix.chongmingandroid.network.SignException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 描述:  签名生成工具类
 */

public class SignUtils {
    /**
     * Names signBossApi requires in the map; each absent one raises SignException.
     */
    private static final String[] SYSTEM_PARAMS = new String[]{};


    /**
     * boss平台的签名方式
     *
     * @param secret  签名密钥
     * @param paramsMap 请求参数
     * @return 当前请求的签名字符串
     */
    public static String signBossApi(String secret, Map<String, String> paramsMap) throws SignException {
        for (String param : SYSTEM_PARAMS) {
            if (!paramsMap.containsKey(param)) {
                throw new SignException("没有" + param);
            }
        }
        // 排除与密钥同名的参数
        if(paramsMap.containsKey(secret)){
            paramsMap.remove(secret);
        }
        return server(secret,paramsMap);
    }

    /**
     * 正向代理方式（网关方式）的签名
     *
     * @param paramsMap 请求参数
     * @param secret 签名密钥
     * @return 当前请求的签名字符串
     */
    public static String signGateWay(Map<String, String> paramsMap,String secret) {
        String[] keys = paramsMap.keySet().toArray(new String[]{});
        // Natural String order is case-sensitive, so "Z" sorts before "a" and the signature
        // depends on exact key case.
        Arrays.sort(keys);
        StringBuilder query = new StringBuilder();
        for (String key : keys) {
            // 排除sing字段
            if("sing".equals(key)){
                continue;
            }
            //忽略空值参数
            Object value = paramsMap.get(key);
            // Only null is skipped here; an empty string still adds its key. Example: {b=2, a=1}
            // with secret s hashes "a1b2s".
            if (value != null) {
                query.append(key)
                        .append(value);
            }
        }
        query.append(secret);
        // Lowercased here, whereas server returns Md5Utils output with its case unchanged.
        String sign = Md5Utils.encode(query.toString()).toLowerCase();
        return sign;
    }

    /**
     * boss平台的签名
     *
     */
    public static String server(String secret, Map<String, String> paramMap) {
        List<String> keys = new ArrayList<String>(paramMap.keySet());
        Collections.sort(keys);
        // 参数拼接时忽略sign、method、appKey、v、format、timestamp字段及空值
        StringBuffer query = new StringBuffer();
        for (String param : keys) {
            if (!("sign".equals(param)||"method".equals(param)||"appKey".equals(param)||"v".equals(param)||"format".equals(param)||"timestamp".equals(param))) {
                String value = paramMap.get(param);
                //忽略空值参数
                if (!NetworkStringUtils.isEmpty(param) && !NetworkStringUtils.isEmpty(value)) {
                    query.append(param).append(value);
                }
            }
        }

        query.append(secret);

        String sign = Md5Utils.encode(query.toString());
        return sign;
    }
}
