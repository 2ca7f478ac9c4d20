/*
 * Keeps one process-wide CMConfig, created by the nested holder class on the first getInstance
 * call; its path stays null until setPath is called.
 */
package cn.zenratix.chongmingandroid.config;

/**
 * 文件说明：app配置，用于服务端上传文件时文件命名规则
 */

public class CMConfig {
    /**
     * Both prefixes are public and non-final, so any code can reassign them.
     */
    public static String UPLOAD_PATH_RELEASE = "prod/APP/";
    public static String UPLOAD_PATH_DEV = "test/APP/";
    private String path;

    public static CMConfig getInstance() {
        return CMConfigHolder.INSTANCE;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    private static class CMConfigHolder {
        private static final CMConfig INSTANCE = new CMConfig();
    }
}
